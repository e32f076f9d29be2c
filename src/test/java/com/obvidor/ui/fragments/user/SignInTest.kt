/*
 * Walks phone sign-in end to end against a local BackendServer: splash, then language, then
 * sign-in. A number the server does not hold as subscribed gets a prompt to subscribe by SMS. A
 * subscribed number gets an SMS code that signs it in. The code is read back from the log line the
 * PhoneAuthProvider replacement writes, then typed into the OTP fragment. Each test starts and
 * stops its own server. A last test calls LoginViewModel directly to see which progress field the
 * password reset answers on.
 */
package com.obvidor.ui.fragments.user

import com.obvidor.startBackend
import com.obvidor.runUntil
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obvidor.R
import com.obvidor.ui.activities.LanguageActivity
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.activities.SignInActivity
import com.obvidor.ui.activities.SplashActivity
import com.obvidor.ui.viewModels.LoginViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.OTPView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()


    // Lets the app's delayed routing run and opens the screen it started, which must be type.
    private fun <T : Activity> next(type: Class<T>): T {
        // nextStartedActivity removes the intent from Robolectric's queue, so the next call checks
        // the screen started after this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The screen is built from the started intent, so it receives the extras the app put
        // there.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun newUserIsAskedToSubscribeAndSubscriberSignsInWithTheSmsCode() {
        val server = startBackend()
        // a phone's id and SIM, which the sign-in screens read
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f3c9e7b2d4f60")
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("et")

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val language = next(LanguageActivity::class.java)
        language.findViewById<View>(R.id.englishLanguage).performClick()
        language.findViewById<View>(R.id.btnContinue).performClick()
        val signIn = next(SignInActivity::class.java)
        signIn.findViewById<EditText>(R.id.et_Mobile).setText("0911234567")
        signIn.findViewById<View>(R.id.btn_Submit).performClick()

        // not subscribed: the app asks to send OK to 8253
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.top_text) != null }
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.register_ethio_msg), prompt.findViewById<TextView>(R.id.top_text).text)
        prompt.findViewById<View>(R.id.btn_okay).performClick()
        val sms = shadowOf(app).nextStartedActivity
        assertEquals("smsto:8253", sms.dataString)
        assertEquals("OK", sms.getStringExtra("sms_body"))

        // subscribed: the number gets an SMS code, and entering it signs the user in
        server.users.create("911234567").subscribed = true
        signIn.findViewById<View>(R.id.btn_Submit).performClick()
        // The provider logs one line per verification request; the last one belongs to this
        // Submit.
        runUntil { ShadowLog.getLogsForTag("PhoneAuthProvider").isNotEmpty() }
        val text = ShadowLog.getLogsForTag("PhoneAuthProvider").last().msg
        // The number typed with a leading 0 must reach the provider as +251 followed by the
        // remaining nine digits. The log text doubles as the failure message.
        assertTrue(text, text.startsWith("SMS to +251911234567: "))
        val otp = signIn.supportFragmentManager.findFragmentByTag(OTPFragment.TAG)!!.requireView()
        // The line reads "SMS to <number>: <code> is ...", so the six characters after the first
        // ": " are the code.
        otp.findViewById<OTPView>(R.id.etOTP).value = text.substringAfter(": ").take(6)
        otp.findViewById<View>(R.id.btn_Submit).performClick()
        // peekNextStartedActivity waits without consuming the intent, so the assertion below can
        // still take it.
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Sign-in must store both the login flag and a token; the splash routing reads the login
        // flag.
        assertTrue(AppUtils.getPrefBoolean(AppConstant.IS_LOGIN, app))
        assertNotNull(AppUtils.getPref(AppConstant.TOKEN, app))
        server.stop()
    }

    // A phone without an SMS app: okay on the subscribe prompt says so instead of crashing.
    @Test
    fun subscribePromptWithoutAnSmsApp() {
        val server = startBackend()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f3c9e7b2d4f60")
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("et")
        // With checkActivities(true), Robolectric throws when no activity resolves an intent, as
        // on a phone with no SMS app.
        shadowOf(app).checkActivities(true)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<EditText>(R.id.et_Mobile).setText("0911234567")
        signIn.findViewById<View>(R.id.btn_Submit).performClick()
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.top_text) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_okay).performClick()
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        server.stop()
    }

    // The e-mail reset's answer (here the backend's refusal) ends the reset's own progress.
    @Test
    fun passwordResetByEmailAnswersOnItsOwnFields() {
        val server = startBackend()
        // The view model is built on the Application, with nothing observing it.
        val viewModel = LoginViewModel(app)
        viewModel.resetPassword("abebe@example.com", "newsecret1")
        // resetPassword_progress turning false marks the reset's answer; otpValidation_progress
        // must still be null, so that answer did not touch the OTP fields.
        runUntil { viewModel.resetPassword_progress.value == false }
        assertEquals(null, viewModel.otpValidation_progress.value)
        server.stop()
    }
}
