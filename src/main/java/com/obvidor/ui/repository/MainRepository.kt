/*
 * Wraps four Retrofit calls in one repository. Each method builds a Call, enqueues it, and reports
 * back by setting the MutableLiveData objects the caller passes in, not by returning a value.
 * Every callback sets dataProgress to Event(true), whether the call succeeded or failed, so
 * observers can end a loading state. Successful bodies go to the caller's response LiveData. Error
 * bodies are parsed as ErrorResponse JSON into mError, except in setUserSubscription, which maps
 * HTTP codes to fixed messages.
 */
package com.obvidor.ui.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvidor.models.AmoleDataModel
import com.obvidor.models.AmolePayResponse
import com.obvidor.models.SetSubscriptionPlanModel
import com.obvidor.ui.data.ErrorResponse
import com.obvidor.ui.data.ForgotPasswordResponse
import com.obvidor.ui.data.OtpResponse
import com.obvidor.utils.Api
import com.obvidor.utils.ApiService
import com.obvidor.utils.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainRepository {

    //define api
    val apiService: ApiService


    /**
     * Built once per repository instance from Api.client; only reportError uses this field, while
     * the other methods create their own local service per call.
     */
    init {
        apiService = Api.client.create(
            ApiService::class.java
        )
    }

    fun reportError(
        token: String,
        title: String,
        description: String,
        reportResponse: MutableLiveData<ForgotPasswordResponse>,
        dataProgress: MutableLiveData<Event<Boolean>>,
        mError: MutableLiveData<Event<String>>,
    ) {
        val call: Call<ForgotPasswordResponse> = apiService.reportError(
            token,
            title,
            description,
        )
        // Retrofit on Android delivers enqueue callbacks on the main thread, which is what allows
        // the direct .value assignments below instead of postValue.
        call.enqueue(object : Callback<ForgotPasswordResponse?> {
            // Reached on transport failures or exceptions, with no HTTP response; only
            // dataProgress is updated, so observers see loading end with no error message and no
            // result.
            override fun onFailure(call: Call<ForgotPasswordResponse?>, t: Throwable) {
                println(t)
                dataProgress.value = (Event(true))
            }

            override fun onResponse(
                call: Call<ForgotPasswordResponse?>,
                response: Response<ForgotPasswordResponse?>,
            ) {
                // Set before branching so the progress event fires for both the success and the
                // error path.
                dataProgress.value = (Event(true))
                if (response.isSuccessful) {
                    reportResponse.value = (response.body())
                } else {
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    // Gson streams the error body into ErrorResponse, and its message text is
                    // wrapped in an Event for the error observer; the !! throws if Retrofit
                    // supplies no error body.
                    mError.value = Event(gson.fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type).message.toString())
                }
            }
        })
    }

    fun generateAmoleOtp(
        amoleDataModel: AmoleDataModel?,
        amoleResponse: MutableLiveData<ArrayList<AmolePayResponse>>,
        dataProgress: MutableLiveData<Event<Boolean>>,
        mError: MutableLiveData<Event<String>>,
    ) {


        // This local service shadows the field and comes from Api.getAmoleClient, a separate
        // client from Api.client, so the request goes through that client's configuration instead.
        val apiService: ApiService = Api.getAmoleClient.create(
            ApiService::class.java
        )
        // The safe calls mean a null model still sends the request, with every field passed as
        // null.
        val call: Call<ArrayList<AmolePayResponse>?> = apiService.generateAmolePayOtp(
            amoleDataModel?.BODY_CardNumber,
            amoleDataModel?.BODY_OrderDescription,
            amoleDataModel?.BODY_SourceTransID,
            amoleDataModel?.BODY_AmountX,
        )
        call.enqueue(object : Callback<ArrayList<AmolePayResponse>?> {
            // As in reportError, a failure here only ends the progress state and never sets
            // amoleResponse or mError.
            override fun onFailure(call: Call<ArrayList<AmolePayResponse>?>, t: Throwable) {
                println(t)
                dataProgress.value = (Event(true))
            }

            override fun onResponse(
                call: Call<ArrayList<AmolePayResponse>?>,
                response: Response<ArrayList<AmolePayResponse>?>,
            ) {
                dataProgress.value = (Event(true))
                if (response.isSuccessful) {
                    val otpResp: ArrayList<AmolePayResponse>? = response.body()
                    // The body may be null even on a successful status, so observers of
                    // amoleResponse can receive null.
                    amoleResponse.value = otpResp
                } else {
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    mError.value = Event(gson.fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type).message.toString())
                }
            }
        })
    }

    fun amolePayViaCard(
        amoleDataModel: AmoleDataModel?,
        amoleResponse: MutableLiveData<ArrayList<AmolePayResponse>>,
        dataProgress: MutableLiveData<Event<Boolean>>,
        mError: MutableLiveData<Event<String>>,
    ) {
        val apiService: ApiService = Api.getAmoleClient.create(
            ApiService::class.java
        )
        // Sends the same card, description, transaction id and amount fields as the OTP request,
        // plus the expiration date and PIN.
        val call: Call<ArrayList<AmolePayResponse>?> = apiService.amolePayViaCard(
            amoleDataModel?.BODY_CardNumber,
            amoleDataModel?.BODY_OrderDescription,
            amoleDataModel?.BODY_ExpirationDate,
            amoleDataModel?.BODY_PIN,
            amoleDataModel?.BODY_SourceTransID,
            amoleDataModel?.BODY_AmountX,
        )
        call.enqueue(object : Callback<ArrayList<AmolePayResponse>?> {
            override fun onFailure(call: Call<ArrayList<AmolePayResponse>?>, t: Throwable) {
                println(t)
                dataProgress.value = (Event(true))
            }

            override fun onResponse(
                call: Call<ArrayList<AmolePayResponse>?>,
                response: Response<ArrayList<AmolePayResponse>?>,
            ) {
                dataProgress.value = (Event(true))
                if (response.isSuccessful) {
                    //set to response
                    amoleResponse.value = response.body()
                } else {
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    mError.value = Event(gson.fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type).message.toString())
                }
            }
        })
    }

    fun setUserSubscription(
        mTOken: String?,
        amoleDataModel: SetSubscriptionPlanModel?,
        amoleResponse: MutableLiveData<OtpResponse?>,
        dataProgress: MutableLiveData<Event<Boolean>>,
        mError: MutableLiveData<Event<String>>,
    ) {
        // A fresh service from Api.client is created here rather than reusing the apiService
        // field, though both come from the same client.
        val apiService: ApiService = Api.client.create(
            ApiService::class.java
        )
        // Forwards the token and subscription id together with the HDR_ and BODY_ values held in
        // SetSubscriptionPlanModel.
        val call: Call<OtpResponse?> = apiService.setUsrSubscription(
            mTOken,
            amoleDataModel?.subscription_id,
            amoleDataModel?.HDR_ResponseDate,
            amoleDataModel?.HDR_Acknowledge,
            amoleDataModel?.HDR_ReferenceNumber,
            amoleDataModel?.BODY_Amount,
            amoleDataModel?.BODY_PaymentAction
        )
        call.enqueue(object : Callback<OtpResponse?> {
            override fun onFailure(call: Call<OtpResponse?>, t: Throwable) {
                println(t)
                dataProgress.value = (Event(true))
            }

            override fun onResponse(
                call: Call<OtpResponse?>,
                response: Response<OtpResponse?>,
            ) {
                dataProgress.value = (Event(true))
                if (response.isSuccessful) {
                    amoleResponse.value = (response.body())
                } else {
                    // Unlike the other methods, the error body is never read: a 401 yields the
                    // session-expired text, and any other non-success code, such as a 500, yields
                    // the generic message.
                    if (response.code() == 401) {
                        mError.value = (Event("Session expired please login again"))
                    } else {
                        mError.value = (Event("Something went wrong"))
                    }
                }
            }
        })
    }
}
