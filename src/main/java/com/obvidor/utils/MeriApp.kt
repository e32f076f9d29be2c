/*
 * Application subclass that sets up shared state when the process starts. It stores itself in the
 * static instance and starts a background load of the category list. It then starts Firebase,
 * requests the messaging token, and registers activity callbacks that track which activity is
 * resumed. isAppInBackground reads that tracked activity. Other code reaches the database and
 * repository through instance, so onCreate must run before instance is read.
 */
package com.obvidor.utils

import android.app.Activity
import android.app.Application
import android.location.Location
import android.os.Bundle
import androidx.work.Configuration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.obvidor.db.MeriRoomDatabase
import com.obvidor.ui.repository.SearchRepository
import com.merimap.utils.LocalizationApplication
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeriApp : LocalizationApplication(), Configuration.Provider {
    /**
     * Scope with no parent job, so its coroutines run for the life of the process on the Default
     * pool and are never cancelled here.
     */
    val applicationScope = CoroutineScope(Dispatchers.Default)

    companion object {
        // Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
        lateinit var instance: MeriApp

        // Holds the resumed activity: it is set on resume and cleared on pause.
        private var mCurrentActivity: Activity? = null
        var mCurrentLocation: Location? = null
        // Stays null until a token task succeeds with a non-empty token.
        var deviceToken: String? = null
    }

    private var repository: SearchRepository? = null
    private var mIsInBackground = true

    /**
     * To check the app is running in background
     */
    val isAppInBackground: Boolean
        get() {
            // True only when no activity is resumed and the stored flag, which starts true, is
            // set. For example, while A hands over to B, A's pause clears the activity before B's
            // resume sets it.
            return if (mCurrentActivity == null) {
                instance != null && instance!!.mIsInBackground
            } else false
        }

    /**
     * Entries are activity toString() values, added on create and removed on destroy.
     */
    private val mCreatedActivities = ArrayList<String>()


    override val defaultLanguage: Locale
        get() = Locale.ENGLISH


    override fun onCreate() {

        super.onCreate()
        // Assigned first so anything started below that reads MeriApp.instance finds it set.
        instance = this
        // Runs off the main thread, so onCreate returns without waiting for the category list.
        applicationScope.launch {
            searchRepository.getCategoryList()
        }
        // Firebase's init provider starts it on a phone; a host that runs no library providers
        // (Robolectric) starts it here. On a phone this returns the running instance.
        FirebaseApp.initializeApp(this)
        // Called after initializeApp because FirebaseMessaging.getInstance needs the default
        // FirebaseApp.
        saveFirebaseToken()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Keyed by activity toString(), matching the keys used on resume and destroy.
            internal val mLocalesByActivity: MutableMap<String, String> = HashMap()
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mCreatedActivities.add(activity.toString())
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                setCurrentActivity(activity)
                val key = activity.toString()
                if (mLocalesByActivity.containsKey(key)) {
                    val langCode = mLocalesByActivity[key]
                }
            }

            override fun onActivityPaused(activity: Activity) {
                setCurrentActivity(null)
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                mCreatedActivities.remove(activity.toString())
                mLocalesByActivity.remove(activity.toString())
            }
        })
    }

    // WorkManager's start-up provider initialises it on a phone; a host that runs no library
    // providers (Robolectric) initialises it on first use with this configuration. Work runs in
    // the process named after the package, the app's only one.
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()

    /**
     * Each read asks MeriRoomDatabase.getDatabase with the application context.
     */
    val roomDb: MeriRoomDatabase
        get() = MeriRoomDatabase.getDatabase(applicationContext)

    /**
     * Returns the held repository when set; otherwise it builds one from this app and roomDb.
     */
    val searchRepository: SearchRepository get() {
        return repository ?: SearchRepository(this, roomDb)
    }

    private fun setCurrentActivity(activity: Activity?) {
        mCurrentActivity = activity
    }

    /**
     * The token is fetched asynchronously and the listener runs later on the main thread. A failed
     * task leaves deviceToken as it was, and a null or empty token is ignored.
     */
    fun saveFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener<String?> { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                val token = task.result
                if (!token.isNullOrEmpty()) {
                    println("samToken>$token")
                    deviceToken = token
                }
            })
    }

}
