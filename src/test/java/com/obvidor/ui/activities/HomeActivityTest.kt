/*
 * Drives the signed-in user's screens in HomeActivity against a backend replacement that each test
 * starts on a free port. Before each test, the preferences are written as sign-in would leave
 * them. The test then opens a page the way the drawer does, through AppUtils.sendingIntent, and
 * works the views. runUntil waits on real HTTP and background work before the test checks the
 * server's UserStore, toasts, fragments and the next started activity. Some tests point the API or
 * payment URL system properties elsewhere partway through and then restore them. A fresh server is
 * started for each test and stopped afterwards.
 */
package com.obvidor.ui.activities

import com.obvidor.startBackend
import com.obvidor.runUntil
import com.obvidor.searchImports
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obvidor.R
import com.obvidor.stubs.server.BackendServer
import com.obvidor.stubs.server.UserStore
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.ui.fragments.ErrorReportViewModel
import com.obvidor.ui.fragments.PaymentOtpFragment
import com.obvidor.ui.fragments.TransactionFragment
import com.obvidor.ui.fragments.TransactionViewModel
import com.obvidor.utils.OTPView
import android.content.Intent
import android.webkit.WebView
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.messaging.RemoteMessage
import com.obvidor.ShadowGLMatrix
import com.obvidor.ui.fragments.user.SettingsFragment
import com.obvidor.utils.MeriApp
import com.obvidor.utils.MyFirebaseMessagingService
import com.obvidor.utils.SingleLiveEvent
import androidx.work.WorkInfo
import kotlinx.coroutines.runBlocking
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The signed-in user's screens that the drawer opens in HomeActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * This is the application whose preferences and started-activity queue the tests read.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: BackendServer
    private lateinit var user: UserStore.User

    @Before
    fun signIn() {
        // startBackend also points the API settings at this server's port, so each test talks to
        // its own server.
        server = startBackend()
        // The user exists only in the server's store, and the tests read its fields back directly
        // to see what the app sent.
        user = server.users.create("911234567").apply { name = "Abebe" }
        // what sign-in writes, and English chosen in Settings
        AppUtils.putPref(AppConstant.TOKEN, server.users.issueToken(user), app)
        AppUtils.putPref(AppConstant.USER_ID, user.id.toString(), app)
        AppUtils.putPrefBoolean(AppConstant.IS_LOGIN, true, app)
        AppUtils.putPrefBoolean(AppConstant.FIRST_TIME, true, app)
        AppUtils.putPref("settingTextLanguage", "en", app)
    }

    /**
     * The server is stopped after every test, so the next test's startBackend can bind a new port.
     */
    @After
    fun stop() = server.stop()


    // The drawer's way in: AppUtils.sendingIntent from an activity, then the HomeActivity it starts.
    private fun open(page: String) =
        Robolectric.buildActivity(HomeActivity::class.java, started(page)).setup().get()

    /**
     * A plain throwaway activity sends the intent, and the intent it started is taken from the
     * application's queue. If nothing was started, this is null.
     */
    private fun started(page: String): Intent {
        AppUtils.sendingIntent(Robolectric.buildActivity(Activity::class.java).setup().get(), page)
        return shadowOf(app).nextStartedActivity
    }

    // The screen on top in containerHome (fragments other than the first are added over it).
    private fun shown(home: HomeActivity): View {
        // Idling commits pending fragment transactions, so the lookup sees the latest page.
        shadowOf(Looper.getMainLooper()).idle()
        // findFragmentById returns the most recently added fragment in the container, which is the
        // page on top.
        return home.supportFragmentManager.findFragmentById(R.id.containerHome)!!.requireView()
    }

    @Test
    fun profileShowsTheAccountAndRenames() {
        val home = open(AppConstant.EDIT_PROFILE)
        val name = home.findViewById<TextView>(R.id.tvName)
        // The profile arrives over HTTP, so the test waits for the name instead of asserting it at
        // once.
        runUntil { name.text.toString() == "Abebe" }
        assertEquals("911234567", home.findViewById<TextView>(R.id.tvMobile).text.toString())

        home.findViewById<View>(R.id.linearName).performClick()
        // The latest dialog is the rename sheet that was just opened by the tap.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.et_FirstName).setText("Almaz")
        sheet.findViewById<Button>(R.id.btn_Submit).performClick()
        runUntil { name.text.toString() == "Almaz" }
        // The rename is checked on the server's record, not only on screen.
        assertEquals("Almaz", user.name)
    }

    @Test
    fun errorReportReachesTheServer() {
        val home = open(AppConstant.FM_ERROR_REPORT)
        home.findViewById<EditText>(R.id.etTitle).setText("Wrong street name")
        home.findViewById<EditText>(R.id.etLocation).setText("Bole Road is misspelt")
        home.findViewById<Button>(R.id.btn_Submit).performClick()
        runUntil { server.users.reports.isNotEmpty() }
        // Element 1 of the first stored report holds the title that was typed.
        assertEquals("Wrong street name", server.users.reports[0][1])
        runUntil { ShadowToast.getTextOfLatestToast() == "Thank you, your report was received" }
        // After a successful send the form is cleared.
        assertEquals("", home.findViewById<EditText>(R.id.etTitle).text.toString())

        // a session the backend no longer knows (401): the report stays on screen
        AppUtils.putPref(AppConstant.TOKEN, "expired", app)
        home.findViewById<EditText>(R.id.etTitle).setText("Again")
        home.findViewById<EditText>(R.id.etLocation).setText("Still misspelt")
        home.findViewById<Button>(R.id.btn_Submit).performClick()
        // The test waits for the progress dialog to close, which means the failed request is done.
        runUntil { !ShadowDialog.getLatestDialog().isShowing }
        shadowOf(Looper.getMainLooper()).idle()
        // The rejected report keeps its text, and the server still holds only the first report.
        assertEquals("Again", home.findViewById<EditText>(R.id.etTitle).text.toString())
        assertEquals(1, server.users.reports.size)
        val report = home.supportFragmentManager.findFragmentById(R.id.containerHome)!!
        // The error is read through contentIfNotHandled on the fragment's own
        // ErrorReportViewModel.
        assertEquals("Unauthenticated: please sign in again",
            ViewModelProviders.of(report)[ErrorReportViewModel::class.java]._error.value!!.contentIfNotHandled)
    }

    @Test
    fun transactionsOfAnUnpaidUserStayEmpty() {
        val home = open(AppConstant.FM_TRANSACTIONS)
        val list = home.findViewById<RecyclerView>(R.id.rcvTransaction)
        assertEquals(home.getString(R.string.transactions), home.supportActionBar!!.title)
        val seen = home.supportFragmentManager.findFragmentById(R.id.containerHome) as TransactionFragment
        val viewModel = ViewModelProviders.of(seen)[TransactionViewModel::class.java]
        // The test waits until the response has arrived, so an empty list means no transactions
        // rather than not yet loaded.
        runUntil { viewModel.transactionResponse.value != null }
        assertEquals(0, list.adapter!!.itemCount)
    }

    // A plan from the subscription screen, then CBE Birr, Amole and card: the billing stand-in refuses them.
    @Test
    fun choosingAPlanAndPayingEndsAtTheGatewaysRefusal() {
        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        runUntil {
            // The first plan row exists only once the plans have loaded and been laid out; the ?.
            // covers the list not being found yet.
            plans.findViewById<RecyclerView>(R.id.rcvFrature)?.findViewHolderForAdapterPosition(0) != null
        }
        plans.findViewById<RecyclerView>(R.id.rcvFrature).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.payNow).performClick()
        // The pay-now tap starts HomeActivity, and that exact intent is built here.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The plan label joins the plan name, its price and the currency string.
        assertEquals("Basic 30 ${home.getString(R.string.euthopian_currency)}",
            home.findViewById<TextView>(R.id.tvPlan).text.toString())

        // CBE Birr: plan chosen, order refused, no active plan
        home.findViewById<RadioButton>(R.id.rbCbeBirr).isChecked = true
        // shown() is called again for each step, because every step can add a new page over the
        // last.
        shown(home).findViewById<Button>(R.id.btn_Submit).performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "No active plan" }

        // Amole: a 13-character mobile number, the OTP request is declined
        home.findViewById<RadioButton>(R.id.rbAmole).isChecked = true
        shown(home).findViewById<Button>(R.id.btn_Submit).performClick()
        // This mobile number has 13 characters including the plus sign.
        shown(home).findViewById<EditText>(R.id.etCardOrMobile).setText("+251911234567")
        shown(home).findViewById<Button>(R.id.btn_Submit).performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "Payments are not available" }
        // the payment is refused as well, and the sheet takes the code again
        fun sheet() = home.supportFragmentManager.findFragmentByTag(PaymentOtpFragment.TAG) as PaymentOtpFragment
        val otp = sheet().requireView()
        // A six-digit code is entered into the OTP sheet.
        otp.findViewById<OTPView>(R.id.etOTP).value = "123456"
        otp.findViewById<Button>(R.id.btn_Submit).performClick()
        // The button is enabled again once the refusal has been handled, so the same sheet can
        // take another code.
        runUntil { otp.findViewById<Button>(R.id.btn_Submit).isEnabled }
        // a gateway answering with an HTTP error: its message is shown
        System.setProperty("obvidor.amole.url", "http://localhost:${server.port}/down/")
        otp.findViewById<Button>(R.id.btn_Submit).performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "No route POST /down/amole/pay" }
        // The payment URL is restored for the steps that follow.
        System.setProperty("obvidor.amole.url", "http://localhost:${server.port}/amole/")
        // a 16-digit card asks for its PIN
        sheet().dismiss()
        // With 16 digits the input is taken as a card, so the sheet asks for a PIN instead of an
        // OTP.
        shown(home).findViewById<EditText>(R.id.etCardOrMobile).setText("1234567812345678")
        shown(home).findViewById<Button>(R.id.btn_Submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(home.getString(R.string.plz_enter_pin_or_otp),
            sheet().requireView().findViewById<TextView>(R.id.tvTitle).text.toString())

        // Card: a 13-character mobile number, the OTP request is declined
        sheet().dismiss()
        // Going back removes the page added over the method choice, so another method can be
        // picked.
        home.onBackPressed()
        home.findViewById<RadioButton>(R.id.rbCard).isChecked = true
        shown(home).findViewById<Button>(R.id.btn_Submit).performClick()
        shown(home).findViewById<EditText>(R.id.etCardOrMobile).setText("+251911234567")
        shown(home).findViewById<Button>(R.id.btn_Submit).performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "Payments are not available" }
        // After every attempt the user is still unsubscribed and no activity has been started.
        assertEquals(false, user.subscribed)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun emailChangesAfterTheMailedCode() {
        val home = open(AppConstant.EDIT_PROFILE)
        runUntil { home.findViewById<TextView>(R.id.tvName).text.toString() == "Abebe" }
        home.findViewById<View>(R.id.linearEmail).performClick()
        shown(home).findViewById<EditText>(R.id.etEmail).setText("abebe@example.com")
        shown(home).findViewById<Button>(R.id.btn_Submit).performClick()
        // The test waits until the server has mailed a message and the OTP page has replaced the
        // email form.
        runUntil { server.users.outbox.isNotEmpty() && shown(home).findViewById<View>(R.id.etOTP) != null }
        // The six-digit code is taken from the last mailed message, as a user would read it.
        val code = Regex("code is (\\d{6})").find(server.users.outbox.last())!!.groupValues[1]
        shown(home).findViewById<OTPView>(R.id.etOTP).value = code
        shown(home).findViewById<Button>(R.id.btn_Submit).performClick()
        runUntil { home.isFinishing }
        assertEquals("abebe@example.com", user.email)
        // On success the screen finishes and reopens the profile page through the HOME_INTENT
        // extra.
        assertEquals(AppConstant.EDIT_PROFILE, shadowOf(app).nextStartedActivity.getStringExtra(AppConstant.HOME_INTENT))
    }

    // A password account (USING_SOCIAL "0", PASSWORD as registration stores them, a hash of the
    // password): the new password reaches the server and the user signs in again.
    @Test
    fun passwordChangeSignsOut() {
        AppUtils.putPref(AppConstant.USING_SOCIAL, "0", app)
        // The old password is stored as a hash of the password with the user id, the way
        // registration stores it.
        AppUtils.putPref(AppConstant.PASSWORD, AppUtils.passwordHash("oldsecret", user.id.toString()), app)
        // Each call opens a new HomeActivity and submits the same change.
        fun change(): HomeActivity {
            val home = open(AppConstant.EDIT_PROFILE)
            home.findViewById<View>(R.id.linearPassword).performClick()
            val page = shown(home)
            page.findViewById<EditText>(R.id.etOldPassword).setText("oldsecret")
            page.findViewById<EditText>(R.id.etNewPassword).setText("newsecret1")
            page.findViewById<EditText>(R.id.etCpassword).setText("newsecret1")
            page.findViewById<Button>(R.id.btn_Submit).performClick()
            return home
        }
        // a gateway in front of the backend answers with its own error page
        val gateway = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // This server answers every path with a 502 and an HTML body instead of the backend's
        // JSON.
        gateway.createContext("/") { it.sendResponseHeaders(502, 0); it.responseBody.use { b -> b.write("<html>Bad Gateway</html>".toByteArray()) } }
        gateway.start()
        System.setProperty("obvidor.api.url", "http://localhost:${gateway.address.port}/")
        val refused = change()
        // The HTML error page produces only the generic message, and the screen stays open.
        runUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        assertEquals(false, refused.isFinishing)
        gateway.stop(0)
        // The API URL is pointed back at the backend, so the second attempt reaches it.
        System.setProperty("obvidor.api.url", "http://localhost:${server.port}/")
        val home = change()
        // The server has stored a new password hash and the screen has finished.
        runUntil { user.passwordHash != null && home.isFinishing }
        assertEquals(SignInActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // After the change the app starts sign-in and clears the session token.
        assertEquals(null, AppUtils.getPref(AppConstant.TOKEN, app))
    }

    @Test
    fun settingsSwitchesTheLanguage() {
        // The controller is kept because switching the language recreates the activity, so the
        // fragment must be looked up again afterwards.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, started(AppConstant.SETTINGS)).setup()
        val settings = controller.get().supportFragmentManager.findFragmentById(R.id.containerHome) as SettingsFragment
        val language = settings.findPreference<ListPreference>("settingTextLanguage")!!
        // what the list dialog does with the picked entry
        if (language.callChangeListener("am_et")) language.value = "am_et"
        shadowOf(Looper.getMainLooper()).idle()
        val again = controller.get().supportFragmentManager.findFragmentById(R.id.containerHome) as SettingsFragment
        // The preference title now comes from the newly selected language's resources.
        assertEquals("ቋንቋ", again.findPreference<ListPreference>("settingTextLanguage")!!.title)
        assertEquals("am_et", AppUtils.getLanguagePref(app))
    }

    @Test
    fun aboutOpensTheLicencesAndPrivacyPolicyShowsItsText() {
        val about = open(AppConstant.FM_ABOUT_US)
        assertEquals(about.getString(R.string.about_us), about.supportActionBar!!.title)
        about.findViewById<View>(R.id.tvLink).performClick()
        // The link opens the licences screen from the play-services OSS library.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val privacy = open(AppConstant.PRIVACY_POLICY)
        // The Robolectric WebView shadow records the last page passed to loadDataWithBaseURL.
        val page = shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals(privacy.getString(R.string.privacy_policy_text), page.data)
    }

    @Test
    fun upArrowClosesTheCategoryResults() {
        val home = open(AppConstant.CATEGORY_SEARCH)
        val toolbar = home.binding.toolbarHome
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(home.isFinishing)
    }

    // The drawer's sign-out: prefs wiped except language and first-run flag, sign-in on a new task.
    @Test
    @Config(instrumentedPackages = ["org.oscim"], shadows = [ShadowGLMatrix::class])
    fun signOutFromTheDrawer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Triggers the menu item the way a tap in the drawer would.
        main.binding.navView.menu.performIdentifierAction(R.id.navSignOut, 0)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        // The clear-task flag means back cannot return to the signed-out screens.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(null, AppUtils.getPref(AppConstant.TOKEN, app))
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(app).getBoolean(AppConstant.IS_LOGIN, false))
        // Sign-out keeps the language and the first-run flag.
        assertEquals("en", AppUtils.getPref("settingTextLanguage", app))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(AppConstant.FIRST_TIME, false))
    }

    // A data push with is_deleted wipes the downloaded files and the session, then restarts at the splash.
    @Test
    fun remoteWipePush() {
        val files = app.getExternalFilesDir(null)!!
        // WorkManager outlives one test's application, so imports from earlier runs are recorded
        // and excluded.
        val earlier = searchImports(app)
        runBlocking {
            (app as MeriApp).searchRepository.downloadMap(SingleLiveEvent(), SingleLiveEvent(), SingleLiveEvent())
        }
        // The test waits for an import of this run to succeed, after which the graph directory
        // holds files.
        runUntil { (searchImports(app, WorkInfo.State.SUCCEEDED) - earlier.toSet()).isNotEmpty() }
        assertTrue(File(files, "grass-gh").list()!!.isNotEmpty())
        // An open activity puts the app in the foreground when the push arrives.
        open(AppConstant.FM_ABOUT_US) // the app in the foreground
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // FCM delivers messages off the main thread
        val push = thread { service.onMessageReceived(RemoteMessage.Builder("app").addData("is_deleted", "1").build()) }
        push.join()
        // The walk finds only the directory itself, so every file under it is gone while the
        // directory remains.
        assertEquals(listOf(files), files.walk().toList())
        assertEquals(null, AppUtils.getPref(AppConstant.TOKEN, app))
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // with nothing downloaded, a push still ends the session; no language chosen stays the default
        AppUtils.putPref(AppConstant.TOKEN, server.users.issueToken(user), app)
        // With no language stored, the wipe is expected to write AMHERIC_LANG_CODE.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("settingTextLanguage").commit()
        thread { service.onMessageReceived(RemoteMessage.Builder("app").addData("is_deleted", "1").build()) }.join()
        assertEquals(null, AppUtils.getPref(AppConstant.TOKEN, app))
        assertEquals(AppConstant.AMHERIC_LANG_CODE, AppUtils.getPref("settingTextLanguage", app))
    }
}
