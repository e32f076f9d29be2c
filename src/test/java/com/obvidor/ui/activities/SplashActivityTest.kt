/*
 * Checks where the splash screen routes once its delay has run. A first launch goes to the
 * language screen, a set first-launch flag goes to sign-in, and a set login flag goes to the main
 * screen. A VIEW intent with a location link must reach the main screen with its coordinates as
 * extras, even with no active network. Preference flags written in one step stay set for the next
 * route call in the same test.
 */
package com.obvidor.ui.activities

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The screen the splash starts once its delay has run, and that it starts no other.
    private fun start(intent: Intent = Intent()): Intent? {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // idleFor runs only tasks due within three seconds; a longer splash delay would leave no
        // started activity, and route would then return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(app).nextStartedActivity
        assertNull(shadowOf(app).nextStartedActivity)
        return next
    }

    private fun route(): String? = start()?.component?.className

    @Test
    fun routesByFirstLaunchAndSignIn() {
        assertEquals(LanguageActivity::class.java.name, route())

        AppUtils.putPrefBoolean(AppConstant.FIRST_TIME, true, app)
        assertEquals(SignInActivity::class.java.name, route())

        AppUtils.putPrefBoolean(AppConstant.IS_LOGIN, true, app)
        assertEquals(MainActivity::class.java.name, route())
    }

    @Test
    fun sharedLocationLinkOpensTheMapThereOffline() {
        // A null active network info makes the device appear offline, and the link routing must
        // still deliver the coordinates.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        AppUtils.putPrefBoolean(AppConstant.FIRST_TIME, true, app)
        AppUtils.putPrefBoolean(AppConstant.IS_LOGIN, true, app)
        // The location URL is percent-encoded as the value of the link parameter. Its lat and lang
        // values, 9.1 and 38.8, must come out as the LATITIUDE and LONGITUDE extras.
        val link = "https://links.example/?link=" + Uri.encode("https://links.example/location?z=16&lat=9.1&lang=38.8")

        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))!!

        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra(AppConstant.IS_DYNAMIC_LINK, false))
        assertEquals("9.1", main.getStringExtra(AppConstant.LATITIUDE))
        assertEquals("38.8", main.getStringExtra(AppConstant.LONGITUDE))

        // a link without the link parameter opens the map with no place
        val plain = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/location?lat=9.1")))!!
        assertEquals(MainActivity::class.java.name, plain.component?.className)
        assertFalse(plain.getBooleanExtra(AppConstant.IS_DYNAMIC_LINK, true))
    }
}
