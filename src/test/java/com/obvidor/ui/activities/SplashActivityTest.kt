package com.obvidor.ui.activities

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The screen the splash starts once its delay has run, and that it starts no other.
    private fun route(): String? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(app).nextStartedActivity
        assertNull(shadowOf(app).nextStartedActivity)
        return next?.component?.className
    }

    @Test
    fun routesByFirstLaunchAndSignIn() {
        assertEquals(LanguageActivity::class.java.name, route())

        AppUtils.putPrefBoolean(AppConstant.FIRST_TIME, true, app)
        assertEquals(SignInActivity::class.java.name, route())

        AppUtils.putPrefBoolean(AppConstant.IS_LOGIN, true, app)
        assertEquals(MainActivity::class.java.name, route())
    }
}
