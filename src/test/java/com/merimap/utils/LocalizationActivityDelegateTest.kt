/*
 * Picks a language in LanguageActivity through its delegate, then starts SignInActivity and checks
 * that the new activity uses that language. The check covers the delegate's current language, the
 * locale of both the activity and application resources, and a string resolved from that locale.
 */
package com.merimap.utils

import android.provider.Settings
import com.obvidor.R
import com.obvidor.ui.activities.LanguageActivity
import com.obvidor.ui.activities.SignInActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalizationActivityDelegateTest {

    /**
     * Configuration.locale is deprecated, but it is the field these assertions read.
     */
    @Suppress("DEPRECATION")
    @Test
    fun languageSetThroughTheDelegateIsTheNextActivitysLocale() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(Locale.ENGLISH, language.resources.configuration.locale)

        // The underscore form "am_ET" is expected to come back as Locale("am", "ET") on the next
        // activity.
        language.setLanguage("am_ET")
        // a phone's id, which the sign-in screen reads
        Settings.Secure.putString(language.contentResolver, Settings.Secure.ANDROID_ID, "5a1f3c9e7b2d4f60")

        val next = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertEquals(Locale("am", "ET"), next.getCurrentLanguage())
        assertEquals(Locale("am", "ET"), next.resources.configuration.locale)
        // The application context is checked too, so its resources must also switch, not just the
        // activity's.
        assertEquals(Locale("am", "ET"), next.applicationContext.resources.configuration.locale)
        assertEquals("ቀጥል", next.getString(R.string.continue_))
    }
}
