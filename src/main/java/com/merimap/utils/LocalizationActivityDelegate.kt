package com.merimap.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.obvidor.utils.OnLocaleChangedListener
import java.util.Locale

/**
 * Gives an activity the chosen language: its base context, application context and resources
 * follow the language stored by setLanguage, which persists across starts. A change recreates the
 * activity; an activity that comes back after another one changed the language recreates itself.
 */
class LocalizationActivityDelegate(private val activity: Activity) {

    private val localeChangedListeners = ArrayList<OnLocaleChangedListener>()

    // The language the activity was created in.
    private var currentLanguage: Locale? = null

    fun addOnLocaleChangedListener(onLocaleChangedListener: OnLocaleChangedListener) {
        localeChangedListeners.add(onLocaleChangedListener)
    }

    fun onCreate() {
        currentLanguage = getLanguage(activity)
    }

    fun onResume(context: Context) {
        if (currentLanguage != null && currentLanguage != getLanguage(context)) {
            changeLocale(getLanguage(context))
        }
    }

    fun attachBaseContext(newBase: Context): Context = applyLanguage(newBase)

    // The Application itself (view-model factories look for it), its resources in the chosen language.
    fun getApplicationContext(applicationContext: Context): Context =
        applicationContext.also { getResources(it.resources) }

    fun getResources(resources: Resources): Resources {
        val locale = getLanguage(activity)
        @Suppress("DEPRECATION")
        if (resources.configuration.locale != locale) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    fun setLanguage(context: Context, language: String) {
        setLanguage(context, toLocale(language))
    }

    fun setLanguage(context: Context, language: String, country: String) {
        setLanguage(context, Locale(language, country))
    }

    fun setLanguage(context: Context, locale: Locale) {
        if (getLanguage(context) == locale) return
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toString()).apply()
        changeLocale(locale)
    }

    fun getLanguage(context: Context): Locale = storedLanguage(context)

    private fun changeLocale(locale: Locale) {
        localeChangedListeners.forEach { it.onBeforeLocaleChanged() }
        currentLanguage = locale
        Locale.setDefault(locale)
        activity.recreate()
        localeChangedListeners.forEach { it.onAfterLocaleChanged() }
    }

    companion object {
        private const val PREFERENCES = "localization"
        private const val KEY_LANGUAGE = "language"

        // Set by LocalizationApplication; the language used while none has been chosen.
        var defaultLanguage: Locale = Locale.getDefault()

        private fun preferences(context: Context) =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        private fun storedLanguage(context: Context): Locale {
            val stored = preferences(context).getString(KEY_LANGUAGE, null) ?: return defaultLanguage
            return toLocale(stored)
        }

        // "am_ET" -> language am, country ET; "en" -> language en
        private fun toLocale(language: String): Locale {
            val parts = language.split("_")
            return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(language)
        }

        /** A context whose configuration carries the stored language. */
        fun applyLanguage(context: Context): Context {
            val locale = storedLanguage(context)
            Locale.setDefault(locale)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            return context.createConfigurationContext(config)
        }
    }
}
