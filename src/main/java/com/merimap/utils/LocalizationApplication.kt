package com.merimap.utils

import android.app.Application
import android.content.Context
import java.util.Locale

/**
 * Application whose context and resources use the language chosen through
 * LocalizationActivityDelegate, or defaultLanguage while none has been chosen.
 */
abstract class LocalizationApplication : Application() {

    abstract val defaultLanguage: Locale

    override fun attachBaseContext(base: Context) {
        LocalizationActivityDelegate.defaultLanguage = defaultLanguage
        super.attachBaseContext(LocalizationActivityDelegate.applyLanguage(base))
    }
}
