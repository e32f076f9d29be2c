/*
 * Base activity that passes locale handling to a LocalizationActivityDelegate. The delegate wraps
 * the base context, the application context and the resources so they reflect the chosen language.
 * It also backs the public setLanguage and getCurrentLanguage helpers. The activity registers
 * itself as the delegate's listener, and the empty before/after hooks let subclasses react to a
 * language change.
 */
package com.obvidor.ui.activities

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvidor.utils.OnLocaleChangedListener
import com.merimap.utils.LocalizationActivityDelegate
import java.util.Locale

abstract class LocalizationActivity : AppCompatActivity() , OnLocaleChangedListener {


    /**
     * Created on first use, which can be attachBaseContext, since that runs before onCreate.
     */
    private val localizationDelegate by lazy { LocalizationActivityDelegate(this) }

    /**
     * The listener and the delegate's onCreate are set up before super.onCreate, so they come
     * before any subclass inflates views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The delegate's resume step runs after the platform's onResume.
        localizationDelegate.onResume(this)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase))
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    /**
     * Empty by default; subclasses override it to act before a change.
     */
    override fun onBeforeLocaleChanged() {
        //for subClassess
    }

    override fun onAfterLocaleChanged() {
        //for subClassess
    }

    fun setLanguage(language: String) {
        localizationDelegate.setLanguage(this, language)
    }

    fun setLanguage(language: String, country: String) {
        localizationDelegate.setLanguage(this, language, country)
    }

    fun setLanguage(locale: Locale) {
        localizationDelegate.setLanguage(this, locale)
    }

    fun getCurrentLanguage(): Locale {
        return localizationDelegate.getLanguage(this)
    }

}
