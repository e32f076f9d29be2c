/*
 * Changes a signed-in user's mobile number through the profile screen. It checks that the server
 * stores the new number once the SMS code is entered. A user is created on the local server and
 * its token is stored as the TOKEN preference, so HomeActivity, opened with the EDIT_PROFILE
 * extra, acts as that user.
 */
package com.obvidor.ui.fragments.user.changeMobile

import com.obvidor.startBackend
import com.obvidor.runUntil
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obvidor.R
import com.obvidor.ui.activities.HomeActivity
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.OTPView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MobileNumberChangeTest {


    @Test
    fun newNumberIsConfirmedBySmsCodeAndSaved() {
        val server = startBackend()
        val user = server.users.create("911000444")
        AppUtils.putPref(AppConstant.TOKEN, server.users.issueToken(user), ApplicationProvider.getApplicationContext<Application>())
        val intent = Intent().putExtra(AppConstant.HOME_INTENT, AppConstant.EDIT_PROFILE)
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().run {
            // the screen on top
            fun screen() = supportFragmentManager.findFragmentById(R.id.containerHome)!!.requireView()
            // The profile is filled in from the server after setup, so this polls until the stored
            // number shows.
            runUntil { screen().findViewById<TextView>(R.id.tvMobile).text.toString() == "911000444" }

            // screen() looks the container up on each use because the clicks replace the fragment
            // on top.
            screen().findViewById<View>(R.id.linearMobile).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            screen().findViewById<TextView>(R.id.et_Mobile).text = "0911000555"
            screen().findViewById<View>(R.id.btn_Submit).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // the code the SMS would deliver to the new number
            val sms = ShadowLog.getLogsForTag("PhoneAuthProvider").last().msg
            assertTrue(sms, sms.contains("911000555"))
            // The regex takes the six digits between ": " and the following space in the logged
            // SMS line.
            screen().findViewById<OTPView>(R.id.etOTP).value = Regex(": (\\d{6}) ").find(sms)!!.groupValues[1]
            screen().findViewById<View>(R.id.btn_Submit).performClick()
            // user is the record the server created, so its mobile changing shows that the update
            // reached the server.
            runUntil { user.mobile == "911000555" }
        }
        // The server must also find that same user under the new number.
        assertEquals(user, server.users.byMobile("911000555"))
        server.stop()
    }
}
