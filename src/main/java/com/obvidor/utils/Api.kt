package com.obvidor.utils

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/*
The Retrofit clients. Base URLs are settings, read on every access: the system properties
obvidor.api.url (main backend) and obvidor.amole.url (Amole payment gateway), defaulting to this
machine. Plain Gson: several bodies have no @Expose. Callbacks run on the main thread, where the
callers set their LiveData values, also where Retrofit does not detect Android (Robolectric).
 */
object Api {

    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.MINUTES)
            .build()
    }

    private fun build(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    val client: Retrofit
        get() = build(System.getProperty("obvidor.api.url", "http://localhost:8080/")!!)

    val getClient: Retrofit
        get() = client

    val getAmoleClient: Retrofit
        get() = build(System.getProperty("obvidor.amole.url", "http://localhost:8080/amole/")!!)
}
