package com.merimap.utils

import com.obvidor.R
import com.obvidor.ui.activities.LocalizationActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalizationActivityDelegateTest.App::class)
class LocalizationActivityDelegateTest {
    class App : LocalizationApplication() {
        override val defaultLanguage: Locale
            get() = Locale.ENGLISH
    }

    class Screen : LocalizationActivity()

    private fun start(): Screen {
        val controller = Robolectric.buildActivity(Screen::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Suppress("DEPRECATION")
    @Test
    fun languageSetThroughTheDelegateIsTheNextActivitysLocale() {
        val first = start()
        assertEquals(Locale.ENGLISH, first.resources.configuration.locale)

        first.setLanguage("am_ET")

        val next = start()
        assertEquals(Locale("am", "ET"), next.getCurrentLanguage())
        assertEquals(Locale("am", "ET"), next.resources.configuration.locale)
        assertEquals(Locale("am", "ET"), next.applicationContext.resources.configuration.locale)
    }
}
