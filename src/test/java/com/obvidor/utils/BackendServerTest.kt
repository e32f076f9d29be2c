/*
 * Calls RetrofitFactory methods directly against the local BackendServer; a fresh server is
 * started before each test and stopped after it. Each method hands its outcome to MutableLiveData
 * arguments, and answer waits for the first value set on the one given to it. The first test
 * chains the subscription check, the combined sign-in and registration call, and the token lookup.
 * The second checks that a rejected token arrives as an error and ends the progress flag.
 */
package com.obvidor.utils

import com.obvidor.startBackend
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.obvidor.models.RegisterModel
import com.obvidor.stubs.server.BackendServer
import com.obvidor.ui.data.ErrorResponse
import com.obvidor.ui.data.EthioStatusResponse
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's RetrofitFactory against the backend replacement server (stubs/server) on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() {
        server.stop()
    }

    // Runs call and runs the main looper until Retrofit's callback has set live.
    private fun <T> answer(live: MutableLiveData<T>, call: (MutableLiveData<T>) -> Unit): T? {
        val set = CountDownLatch(1)
        // observeForever needs no lifecycle owner. It is registered before call, so an early
        // answer still counts the latch down.
        live.observeForever { set.countDown() }
        call(live)
        val deadline = System.currentTimeMillis() + 10_000
        while (set.count > 0 && System.currentTimeMillis() < deadline) {
            // Retrofit on Android delivers callbacks on the main looper, which Robolectric runs
            // only when idled. The loop idles it every 20 ms until the latch opens or 10 seconds
            // pass.
            shadowOf(Looper.getMainLooper()).idle()
            set.await(20, TimeUnit.MILLISECONDS)
        }
        // A timeout fails here rather than returning a value that was never set.
        assertTrue("no answer", set.count == 0L)
        return live.value
    }

    @Test
    fun signInRoundCreatesTheUserAndATokenThatDetailByTokenAccepts() {
        val api = RetrofitFactory()
        val error = MutableLiveData<ErrorResponse>()
        val gate = answer(MutableLiveData<EthioStatusResponse>()) {
            api.isUserHaveActiveEthioPlan("911000111", it, MutableLiveData(), error)
        }
        // A number the server has not seen has no active plan, so status is false.
        assertFalse(gate!!.status)

        val login = answer(MutableLiveData<DetailByTokenResponse>()) {
            // Signing in with an unknown number creates the user. The result reports it as not
            // subscribed and carries a creation time.
            api.singleLoginRegisterUser(RegisterModel(mobile = "911000111", imei_no = "device-1", country_code = "+251"),
                it, MutableLiveData(), error)
        }!!
        assertTrue(login.status)
        assertFalse(login.result!!.isSubscribedEthio)
        assertTrue(login.result!!.createdAt!!.isNotEmpty())
        assertNotNull(server.users.byMobile("911000111"))

        val detail = answer(MutableLiveData<DetailByTokenResponse>()) {
            api.detailByToken(AppConstant.BEARER + login.token, it, MutableLiveData())
        }!!
        assertTrue(detail.status)
        // The token lookup must return the same user id and the stored mobile.
        assertEquals(login.result!!.id, detail.result!!.id)
        assertEquals("911000111", detail.result!!.mobile)
    }

    @Test
    fun badTokenReachesTheCallerAsAnErrorWithAMessage() {
        val progress = MutableLiveData<Boolean>()
        val error = answer(MutableLiveData<ErrorResponse>()) {
            // Arguments after the name and mobile are the success, progress and error live data;
            // only the error one, passed as it, is awaited.
            RetrofitFactory().userUpdateMobile(AppConstant.BEARER + "not-a-token", "Abebe", "911000222",
                MutableLiveData(), progress, it)
        }
        assertTrue(error!!.message!!.startsWith("Unauthenticated"))
        // Progress must be set to false even though the call failed.
        assertEquals(false, progress.value)
    }
}
