/*
 * Shows a splash layout and reads optional lat and lon values from an incoming deep link. After a
 * 3000 ms delay it opens the language, main or sign-in screen and finishes itself. onCreate calls
 * getDynamicLinkData before openNextScreen. Online, lat and lon are filled from an asynchronous
 * callback, so they reach MainActivity only if that callback runs before the delayed task. The
 * FIRST_TIME and IS_LOGIN preferences decide the screen, and handleIntent is reached only from
 * onNewIntent.
 */
package com.obvidor.ui.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.obvidor.R
import com.obvidor.ui.viewModels.LoginViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

class SplashActivity : AppCompatActivity() {
    private var progressDialog: Dialog? = null

    private var lat: String? = null
    private var lon: String? = null
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }
    }

    /**
     * For a VIEW intent, appends the URI's last path segment to a fixed content URI and prints the
     * result; nothing is stored.
     */
    private fun handleIntent(intent: Intent) {
        val appLinkAction = intent.action
        val appLinkData = intent.data

        if (Intent.ACTION_VIEW == appLinkAction) {
            appLinkData?.lastPathSegment?.also { recipeId ->
                Uri.parse("content://com.recipe_app/recipe/")
                    .buildUpon()
                    .appendPath(recipeId)
                    .build().also { appData ->
                        println(appData)
                    }
            }
        }
    }

    private lateinit var viewModel: LoginViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        println("onCreate:SplashActivity")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        getDynamicLinkData()
        openNextScreen()

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Routes to the next screen based on first launch and login state.
     */

    private fun openNextScreen() {
        val isFirstTime = AppUtils.getPrefBoolean(AppConstant.FIRST_TIME, this)

        // FIRST_TIME false sends the user to language selection; when it is true, IS_LOGIN chooses
        // between the main and sign-in screens.
        if (!isFirstTime) {
            goToLanguageActivity()
        } else {
            val isLogin: Boolean = AppUtils.getPrefBoolean(AppConstant.IS_LOGIN, this)
            if (isLogin) {

                goToMainActivity()
            } else {
                goToSignInActivity()
            }

        }

    }

    private fun goToLanguageActivity() {
        // Each route posts its start on the main looper after 3000 ms and then finishes the
        // splash, so Back from the next screen does not return here.
        Handler(mainLooper).postDelayed({
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
            finish()
        }, 3000)
    }

    private fun goToMainActivity() {
        Handler(mainLooper).postDelayed({
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(AppConstant.LATITIUDE, lat)
            intent.putExtra(AppConstant.LONGITUDE, lon)
            // IS_DYNAMIC_LINK is true only when both lat and lon are set. They are read when the
            // delayed task runs, so only link data that arrives within the 3000 ms delay is passed
            // on. The "lang" value goes out under the LONGITUDE key.
            if (lat != null && lon != null) {
                intent.putExtra(AppConstant.IS_DYNAMIC_LINK, true)
            } else {
                intent.putExtra(AppConstant.IS_DYNAMIC_LINK, false)
            }
            startActivity(intent)
            finish()
        }, 3000)
    }

    private fun goToSignInActivity() {
        // Stored shared data is cleared right away, before the delay, whenever the route leads to
        // sign-in.
        AppUtils.deletesharedData(this)
        Handler().postDelayed({
            val intent = Intent(this, SignInActivity::class.java)
            startActivity(intent)
            finish()
        }, 3000)
    }

    private fun getDynamicLinkData() {
        if (intent != null) {
            // When online, the link is resolved asynchronously through Firebase Dynamic Links.
            // When offline, lat and lon are read from the URI held in the intent's "link" query
            // parameter.
            if (AppUtils.checkNetworkConnection(this)) {
                // The listeners are tied to this activity, so Play services drops them once the
                // activity stops; a failure leaves lat and lon unchanged.
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                        println("pp")
                        var deepLink: Uri? = null
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.link
                        }
                        // lat and lon change only when link data was found. A null result leaves
                        // them null.
                        if (pendingDynamicLinkData != null) {

                            // For a link ending in ?lat=9.03&lang=38.74, lat becomes "9.03" and
                            // lon becomes "38.74"; a missing parameter gives null.
                            lat = deepLink?.getQueryParameter("lat")
                            lon = deepLink?.getQueryParameter("lang")
                            println("tomasLocation:$lat    $lon    ")
                        }
                    }
                    .addOnFailureListener(this) { e ->
                        println("pp")
                    }
            } else {
                if (intent.data != null) {
                    val uri = intent.data
                    if (uri != null) {

                        // Offline, the target link is taken from the intent URI's "link" parameter
                        // and parsed as a URI of its own. If that parameter is absent, linkUri is
                        // null and both coordinates stay null.
                        val link = uri.getQueryParameter("link")
                        val linkUri: Uri? = link?.let { Uri.parse(it) }
                        lat = linkUri?.getQueryParameter("lat")
                        lon = linkUri?.getQueryParameter("lang")
                        println("tomasLocation1:$lat    $lon $link")
                    }
                }
            }


        }
    }

}
