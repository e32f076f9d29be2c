/*
 * Gathers app-wide helpers for screens, maps and navigation. They cover preference storage,
 * connectivity checks, fragment and activity switching, map theming, route geometry and speed
 * lookups, subscription date arithmetic, and localized names and clock text. Every preference
 * helper uses the default SharedPreferences, so deletesharedData wipes everything the getters read
 * and then restores only the language and first-time values. calculatedSpeed and the route lookups
 * behind it read Navigator.getNavigator().ghResponse, so a route must have been computed first.
 * Most formatting helpers return their input unchanged when it matches none of their known cases.
 */
package com.obvidor.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.graphhopper.GraphHopper
import com.graphhopper.config.Profile
import com.graphhopper.routing.util.CustomModel
import com.graphhopper.routing.weighting.custom.CustomProfile
import com.graphhopper.util.Instruction
import com.graphhopper.util.InstructionList
import com.graphhopper.util.shapes.GHPoint
import com.graphhopper.util.shapes.GHPoint3D
import com.obvidor.R
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.db.tables.PaymentStatusModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.models.AddFromToModel
import com.obvidor.ui.activities.HomeActivity
import com.obvidor.ui.activities.SignInActivity
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse
import com.obvidor.ui.data.detail_by_token.DetailByTokenResult
import com.obvidor.ui.fragments.AboutFragment
import com.obvidor.ui.fragments.ErrorReportFragment
import com.obvidor.ui.fragments.LanguageFragment
import com.obvidor.ui.fragments.SelectPaymentTypeFragment
import com.obvidor.ui.fragments.TransactionFragment
import com.obvidor.ui.fragments.search.CategoriesFragment
import com.obvidor.ui.fragments.search.FavouriteFragment
import com.obvidor.ui.fragments.search.HistoryFragment
import com.obvidor.ui.fragments.search.SearchAddressFragment
import com.obvidor.ui.fragments.search.SearchByAddressFragment
import com.obvidor.ui.fragments.search.SearchByCoordinatesFragment
import com.obvidor.ui.fragments.search.SearchMenuFragment
import com.obvidor.ui.fragments.user.ProfileFragment
import com.obvidor.ui.fragments.user.SettingsFragment
import com.obvidor.ui.fragments.user.SignInFragment
import com.obvidor.utils.helpers.SunriseSunset
import com.obvidor.utils.navigation.util.NaviInstruction
import com.obvidor.utils.navigation.util.Navigator
import com.obvidor.utils.navigation.util.Variable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.launch
import org.oscim.android.theme.AssetsRenderTheme
import org.oscim.backend.canvas.Paint
import org.oscim.core.GeoPoint
import org.oscim.map.Map
import org.oscim.theme.XmlRenderThemeMenuCallback
import org.oscim.theme.XmlRenderThemeStyleMenu
import org.oscim.theme.styles.LineStyle

@Suppress("ObjectPropertyName")
object AppUtils {
    /**
     * Holds 26 letters in alphabetical order. getABCD indexes this list, so it can label at most
     * 26 stops before running past the end.
     */
    val ABCD_ARRAY = arrayListOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
        "V", "W", "X", "Y", "Z"
    )

    /**
     * Returns true only when an active network exists and reports itself connected. Unlike
     * checkNetworkConnection, it does not look at the transport type.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun checkInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * time is passed straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    fun toastMessage(context: Context, message: String, time: Int) {
        Toast.makeText(context, message, time).show()
    }

    /**
     * Puts pFragment into pContainerId under pTag. The fragment's type decides whether it replaces
     * the container's contents or is stacked on top of them.
     */
    fun setCurrentFragment(
        pContext: FragmentActivity,
        pContainerId: Int,
        pFragment: Fragment,
        pTag: String
    ) {
        val fragmentManager = pContext.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Each listed type replaces the current fragment and records no back-stack entry, so Back
        // does not bring back the fragment it replaced. Any other fragment type takes the else
        // branch.
        if (pFragment is ProfileFragment || pFragment is SignInFragment || pFragment is SettingsFragment || pFragment is SelectPaymentTypeFragment || pFragment is SearchByCoordinatesFragment || pFragment is SearchByAddressFragment || pFragment is FavouriteFragment || pFragment is HistoryFragment || pFragment is SearchAddressFragment || pFragment is SearchMenuFragment || pFragment is CategoriesFragment || pFragment is LanguageFragment || pFragment is TransactionFragment || pFragment is ErrorReportFragment || pFragment is AboutFragment) {
            fragmentTransaction.replace(
                pContainerId,
                pFragment,
                pTag
            )
        } else {
            // add keeps the existing fragment attached underneath, so both stay in the container
            // while the new one is shown.
            fragmentTransaction.add(
                pContainerId,
                pFragment,
                pTag
            )
            // Only added fragments are pushed, so Back pops them and reveals the fragment that
            // stayed underneath.
            fragmentTransaction.addToBackStack(null)
        }
        // commit() schedules the transaction rather than running it at once. Called after the
        // activity has saved its state, it throws IllegalStateException.
        fragmentTransaction.commit()
    }

    /**
     * A null view is ignored. Otherwise the first child must be a NavigationMenuView, or the cast
     * throws ClassCastException.
     */
    fun disableNavigationViewScrollbars(navigationView: NavigationView?) {
        if (navigationView != null) {
            val navigationMenuView = navigationView.getChildAt(0) as NavigationMenuView
            navigationMenuView.isVerticalScrollBarEnabled = false
        }
    }

    /**
     * Starts HomeActivity with params carried as a string extra under the AppConstant.HOME_INTENT
     * key. No intent flags are set here.
     */
    fun sendingIntent(context: Context, params: String) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra(AppConstant.HOME_INTENT, params)
        context.startActivity(intent)
    }

    /**
     * Clears all stored preferences before leaving, so the sign-in screen starts with no token or
     * credentials.
     */
    fun sendingToSignInActivity(context: Context) {
        deletesharedData(context)
        val intent = Intent(context, SignInActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK. Together they discard the current task, so
        // Back cannot return to screens that were open while signed in.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    /**
     * context must be an Activity, or the cast throws.
     */
    fun hideKeyboard(context: Context) {
        val inputManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding the keyboard needs the focused view's window token. When nothing has focus there
        // is nothing to hide, so the method returns.
        val v = (context as Activity).currentFocus ?: return
        inputManager.hideSoftInputFromWindow(
            v.windowToken, 0
        )
    }

    /**
     * Returns null when the key was never stored or was cleared by deletesharedData.
     */
    fun getPref(key: String, context: Context): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString(key, null)
    }

    /**
     * A null context makes this a no-op. apply() writes to disk in the background, unlike putPref
     * and putLongPref, which use commit().
     */
    fun putPrefBoolean(key: String, value: Boolean, context: Context?) {
        if(context == null)
            return
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Resets the default preferences but keeps the language setting and the first-time flag. A
     * null context does nothing.
     */
    fun deletesharedData(context: Context?) {
        if(context == null)
            return
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Both values must be read before clear(), or they would be lost. Because the default is
        // "am_et", languagecode ends up as "am_et" even when no language was ever stored.
        val languagecode = preferences.getString("settingTextLanguage", "am_et")
        val isfromFirst = preferences.getBoolean(AppConstant.FIRST_TIME, false)

        val editor: SharedPreferences.Editor = preferences.edit()
        // apply() updates the in-memory map at once, so the putPref and putPrefBoolean calls below
        // see the cleared store and their values survive the reset.
        editor.clear() // delete value
        editor.apply()

        // the language choice and the first-time flag survive the reset
        if (!languagecode.isNullOrEmpty()) {
            putPref("settingTextLanguage", languagecode, context)
        }
        // Only a true flag is written back. A false or absent flag simply stays absent, and
        // getPrefBoolean reads that as false anyway.
        if (isfromFirst) {
            putPrefBoolean(AppConstant.FIRST_TIME, true, context)
        }
    }

    /**
     * Prepends AppConstant.BEARER to the stored token. When no token is stored, the nullable value
     * is concatenated as the text "null".
     */
    fun getToken(activity: Context): String {
        val tokenValue = getPref(AppConstant.TOKEN, activity)
        return AppConstant.BEARER + tokenValue
    }

    /**
     * A null context makes this a no-op. commit() writes synchronously and blocks until the value
     * is on disk; its Boolean result is not checked.
     */
    fun putPref(key: String, value: String, context: Context?) {
        if(context == null)
            return
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * Same synchronous commit as putPref, but stores a Long. A null context makes it a no-op.
     */
    fun putLongPref(key: String, value: Long, context: Context?) {
        if(context == null)
            return
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    /**
     * Returns 0 when the key is absent, so callers cannot tell an absent value from a stored 0.
     */
    fun getPrefLong(key: String, context: Context): Long {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getLong(key, 0)
    }

    /**
     * Returns false when the flag was never stored, so the default is not staying signed in.
     */
    fun checkKeepMeSignedIn(activity: Context): Boolean {
        return getPrefBoolean(AppConstant.KEEP_ME_SIGNED_IN, activity)
    }

    /**
     * The social-login marker is stored as the string "1". Any other value, or no value at all,
     * returns false.
     */
    fun checkUserLoginWithSocial(activity: Context): Boolean {
        return getPref(AppConstant.USING_SOCIAL, activity) == "1"
    }

    fun getEmail(activity: Context): String {
        // toString() on a missing value gives the four-letter text "null" rather than an empty
        // string. The same holds for getPassword and getFirstName.
        return getPref(AppConstant.EMAIL, activity).toString()
    }

    fun getPassword(activity: Context): String {
        return getPref(AppConstant.PASSWORD, activity).toString()
    }

    // PASSWORD holds this salted PBKDF2 hash, never the password itself; the salt is the user's id.
    fun passwordHash(password: String, salt: String?): String {
        // Uses PBKDF2 with 10000 iterations and a 256-bit output. A null salt is turned into the
        // text "null" by toString(). The same password and salt always produce the same result,
        // which is what lets two hashes be compared.
        val spec = PBEKeySpec(password.toCharArray(), salt.toString().toByteArray(), 10000, 256)
        // The 32-byte key is Base64-encoded with NO_WRAP, giving a single line of 44 characters
        // with no trailing newline.
        return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded, Base64.NO_WRAP)
    }

    fun getFirstName(activity: Context): String {
        return getPref(AppConstant.NAME, activity).toString()
    }

    /**
     * Looks up a dialling code for the SIM's country. Each R.array.CountryCodes entry has the form
     * "code,ISO"; for example, an entry "12,XY" matches a SIM reporting "xy" and returns "12".
     */
    fun getCountryZipCode(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountryIso: String = manager.simCountryIso
        // The SIM reports a lowercase ISO code, so it is uppercased to match the uppercase codes
        // in the array.
        val countryId: String = simCountryIso.uppercase(Locale.getDefault())
        val countryCodes = context.resources.getStringArray(R.array.CountryCodes)
        for (i in countryCodes.indices) {
            // Every array entry must contain a comma. An entry without one makes codeAndIso[1]
            // throw IndexOutOfBoundsException.
            val codeAndIso = countryCodes[i].split(",").toTypedArray()
            if (codeAndIso[1].trim { it <= ' ' } == countryId.trim { it <= ' ' }) {
                return codeAndIso[0]
            }
        }
        // Returns an empty string when no entry matches, including when there is no SIM and its
        // ISO code is empty.
        return ""
    }

    /**
     * Returns true only for Wi-Fi, cellular or Ethernet. Any other transport, or having no active
     * network, gives false.
     */
    fun checkNetworkConnection(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the capabilities of the active network are inspected. Older devices fall
        // back to the legacy network type of activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, or no capabilities for it, the method returns false at once.
            val network = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
            result = when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            connectivityManager.run {
                connectivityManager.activeNetworkInfo?.run {
                    result = when (type) {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            }
        }

        return result
    }

    /**
     * Returns false when the key is absent.
     */
    fun getPrefBoolean(key: String, context: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getBoolean(key, false)
    }

    /**
     * Accepts an optional sign followed by 0 to 89 with any decimal part, or 90 followed only by
     * zeros. For example, "45.5" and "-90.00" pass, while "90.1", "91" and "09" fail. The ^ and $
     * anchors make find() test the whole string.
     */
    fun isValidLatitude(value: String): Boolean {
        val str = "^[-+]?([1-8]?\\d(\\.\\d+)?|90(\\.0+)?)\$"
        val p: Pattern = Pattern.compile(str)
        val m: Matcher = p.matcher(value)
        return m.find()
    }

    fun isValidLongitude(value: String): Boolean {
        // Accepts an optional sign followed by 180 with only zero decimals, 100 to 179, or 0 to
        // 99, each with an optional decimal part. For example, "179.9" and "-75" pass, while
        // "180.5" fails.
        val str = "^[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)\$"
        val p: Pattern = Pattern.compile(str)
        val m: Matcher = p.matcher(value)
        return m.find()
    }


    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun selectedDay(str: String, strTime: String): Date? {
        val calender: Calendar = Calendar.getInstance()

        when {
            str.equals("Mo", ignoreCase = true) -> {
                // Setting DAY_OF_WEEK moves within the current week as the default locale defines
                // it, so the result can fall before or after today. For example, on a Wednesday,
                // "Mo" gives the Monday two days earlier when weeks start on Monday.
                calender.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                val time: Date = calender.getTime()
                return getDate(strTime, time)
            }
            str.equals("Tu", ignoreCase = true) -> {
                calender.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
                val time: Date = calender.getTime()
                return getDate(strTime, time)
            }
            str.equals("We", ignoreCase = true) -> {
                calender.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
                val time: Date = calender.getTime()
                return getDate(strTime, time)
            }
            str.equals("Th", ignoreCase = true) -> {
                calender.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY)
                val time: Date = calender.getTime()
                return getDate(strTime, time)
            }
            str.equals("Fr", ignoreCase = true) -> {
                calender.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
                val time: Date = calender.getTime()
                return getDate(strTime, time)
            }
            str.equals("Sa", ignoreCase = true) -> {
                calender.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
                val time: Date = calender.getTime()
                return getDate(strTime, time)
            }
            str.equals("Su", ignoreCase = true) -> {
                calender.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                val time: Date = calender.getTime()
                return getDate(strTime, time)
            }
        }
        return null
    }

    @Throws(ParseException::class)
    fun getDate(dateTime: String, time: Date): Date? {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dff = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = dff.format(time)
        return df.parse("$currentDate $dateTime:00")
    }

    /**
     * Picks a style file from themeFile. "0" gives stylemenu.xml and "1" gives stylemenutron.xml.
     * "2" switches between the two with isDay. Any other value, including null or empty, falls
     * back to stylemenu.xml. A null map does nothing.
     */
    fun setMapTheme(mMap: Map?, themeFile: String?, isDay: Boolean, isPoiEnable: String, assets: AssetManager) {
        if(mMap!=null) {
            if (themeFile.isNullOrEmpty().not()) {
                when {
                    themeFile == "0" -> {
                        setMap(mMap, assets, isPoiEnable, "vtm/stylemenu.xml")
                    }
                    themeFile == "1" -> {
                        setMap(mMap, assets, isPoiEnable, "vtm/stylemenutron.xml")
                    }
                    themeFile == "2" -> {
                        if (isDay) {
                            setMap(mMap, assets, isPoiEnable, "vtm/stylemenu.xml")
                        } else {
                            setMap(mMap, assets, isPoiEnable, "vtm/stylemenutron.xml")
                        }
                    }
                    else -> {
                        setMap(mMap, assets, isPoiEnable, "vtm/stylemenu.xml")
                    }
                }
            } else {
                setMap(mMap, assets, isPoiEnable, "vtm/stylemenu.xml")
            }
        }
    }

    /**
     * mMap must not be null; setMapTheme checks this before calling.
     */
    fun setMap(mMap: Map?, assets: AssetManager, poiEnable: String, style: String) {
        mMap!!.setTheme(
            AssetsRenderTheme(
                assets, "",
                style, object : XmlRenderThemeMenuCallback {
                    // Starts from the categories of the style menu's default layer. It then adds
                    // each overlay's categories if that overlay is enabled by default, or if
                    // poiEnable is "1", which turns on every overlay.
                    override fun getCategories(renderThemeStyleMenu: XmlRenderThemeStyleMenu): Set<String> {
                        val layer = renderThemeStyleMenu.getLayer(renderThemeStyleMenu.defaultValue)
                        val categories = layer.categories
                        for (overlay in layer.overlays) {
                            if (overlay.isEnabled || poiEnable == "1") {
                                categories.addAll(overlay.categories)
                            }
                        }
                        return categories
                    }
                }
            )
        )
    }


    /**
     * Offers a button that opens the system location settings. The dialog has no negative button
     * but can be cancelled with Back or by tapping outside it.
     */
    fun showGpsSelector(activity: Activity) {
        val builder1 = AlertDialog.Builder(activity)
        builder1.setTitle(R.string.autoselect_map)
        builder1.setCancelable(true)
        // This second setTitle replaces the one set two lines above, so the dialog shows only
        // gps_is_off as its title.
        builder1.setTitle(R.string.gps_is_off)
        val listener = DialogInterface.OnClickListener { dialog, which ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivity(intent)
        }
        builder1.setPositiveButton(R.string.gps_settings, listener)
        val alert11 = builder1.create()
        alert11.show()
    }

    /**
     * Passes the current time, the default time zone and the given coordinates to SunriseSunset
     * and returns its isDaytime answer.
     */
    fun isDayTime(latitude: Double, longitude: Double): Boolean {
        val calender: Calendar = Calendar.getInstance()
        calender.timeZone = TimeZone.getDefault()
        val actualTime = calender.time
        val daynightSwitch = SunriseSunset(
            latitude,
            if (longitude < 0) 360 + longitude else longitude, actualTime,
            TimeZone.getDefault()
        )
        return daynightSwitch.isDaytime
    }

    /**
     * Divides by 1024 at least once and stops at the first unit where the value drops below 512.
     * For example, 600000 bytes gives 585.94 KB, which is too big, so it becomes "0.57 MB", and
     * 1000 bytes gives "0.98 KB".
     */
    fun getBytesString(bytes: Long): String {
        val quantifiers = arrayOf("KB", "MB", "GB", "TB")
        var speedNum = bytes.toDouble()
        for (i in quantifiers.indices) {
            speedNum /= 1024.0
            if (speedNum < 512) {
                // "%.2f" uses the default locale, so the decimal separator can be a comma on some
                // devices.
                return "%.2f".format(speedNum) + " " + quantifiers[i]
            }
        }
        // Returns an empty string only when the value is still 512 or more after dividing down to
        // TB.
        return ""
    }

    /**
     * Returns the distance in metres from Location.distanceTo. The altitude of each GHPoint3D is
     * ignored.
     */
    fun calculateDistance(firstGeoPoint: GHPoint3D, lastGeoPoint: GHPoint3D): Float {
        val first = Location(LocationManager.GPS_PROVIDER)
        first.longitude = firstGeoPoint.lon
        first.latitude = firstGeoPoint.lat
        val last = Location(LocationManager.GPS_PROVIDER)
        last.longitude = lastGeoPoint.lon
        last.latitude = lastGeoPoint.lat
        return first.distanceTo(last)
    }

    /**
     * Does the same metre calculation for VTM GeoPoints.
     */
    fun calculateDistance(firstGeoPoint: GeoPoint, lastGeoPoint: GeoPoint): Float {
        val first = Location(LocationManager.GPS_PROVIDER)
        first.longitude = firstGeoPoint.longitude
        first.latitude = firstGeoPoint.latitude
        val last = Location(LocationManager.GPS_PROVIDER)
        last.longitude = lastGeoPoint.longitude
        last.latitude = lastGeoPoint.latitude
        return first.distanceTo(last)
    }

    /**
     * Returns true if the position lies within 5 m of any segment between consecutive points,
     * using isLieOnRoad. Fewer than two points means there are no segments, so it returns false.
     */
    fun calculatedCurrentRoad(currentPosition: Location, geo: Array<GeoPoint>): Boolean {
        for (geopoint in geo.indices) {
            // Skips the last index, which has no following point to form a segment with.
            if (geo.size - 1 >= geopoint + 1) {
                if (isLieOnRoad(currentPosition, geo[geopoint], geo[geopoint + 1])) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Finds the first route segment the position lies on, with a 20 m tolerance, and returns the
     * max_speed detail covering that segment.
     */
    fun calculatedSpeed(currentPosition: Location): String {
        var position = 0
        val road = Navigator.getNavigator().ghResponse.points.toList()

        //상태 안아이템의 max_speed key 값과 비교하여 그에 맞는 value를 가져오도록 하기
        for (geopoint in road.indices) {
            if (road.size - 1 >= geopoint + 1) {
                if (isLieOnPath(currentPosition, road[geopoint], road[geopoint + 1])) {
                    // A segment's index equals the index of its first point, which is the unit
                    // path details use for their first and last bounds.
                    position = geopoint
                    break
                }
            }
        }

        // When no segment matches, position stays 0, so the speed of the route's first segment is
        // returned.
        return getSpeed(position)
    }

    /**
     * Path details cover half-open point ranges [first, last). With intervals [0,5) and [5,12),
     * position 7 falls in the second. Returns an empty string when there are no details or no
     * interval contains the position.
     */
    private fun getSpeed(position: Int): String {
        val pathDetails = Navigator.getNavigator().ghResponse.pathDetails["max_speed"]

        if(!pathDetails.isNullOrEmpty()){
            for (path in pathDetails) {
                val first = path.first
                val last = path.last

                if (position >= first && position < last) {
                    return path.value?.toString() ?: ""
                }
            }
        }

        return ""
    }

    /**
     * Works the same way as getSpeed, but reads the "average_speed" path details.
     */
    private fun getAverageSpeed(position: Int): String {
        val pathDetails =  Navigator.getNavigator().ghResponse.pathDetails["average_speed"]

        if(!pathDetails.isNullOrEmpty()){
            for (path in pathDetails) {
                val first = path.first
                val last = path.last

                if (position >= first && position < last) {
                    return path.value?.toString() ?: ""
                }
            }
        }

        return ""
    }


    /**
     * Uses the triangle inequality. The distance via the position minus the segment's direct
     * length is 0 on the segment and grows as the position moves off it or past its ends. For
     * example, with a 100 m segment and a position 30 m and 80 m from the ends, 110 - 100 = 10,
     * which is under 20, so it returns true.
     */
    fun isLieOnPath(
            pos: Location,
            firstGeoPoint: GHPoint3D,
            lastGeoPoint: GHPoint3D
    ) : Boolean {
        // The altitude is set to 0, but calculateDistance ignores altitude anyway.
        val currentPosition = GHPoint3D(pos.latitude, pos.longitude, 0.0)

        val difA = calculateDistance(currentPosition, firstGeoPoint) + calculateDistance(currentPosition, lastGeoPoint)
        val diffB = calculateDistance(firstGeoPoint, lastGeoPoint)
        val PARTITION = difA - diffB
        return PARTITION < 20
    }

    /**
     * Uses the same detour test as isLieOnPath but with a tighter 5 m tolerance, for VTM
     * GeoPoints.
     */
    fun isLieOnRoad(pos: Location, firstGeoPoint: GeoPoint, lastGeoPoint: GeoPoint): Boolean {
        val currentPosition = GeoPoint(pos.latitude, pos.longitude)
        val difA = calculateDistance(
            currentPosition,
            firstGeoPoint
        ) + calculateDistance(currentPosition, lastGeoPoint)
        val diffB = calculateDistance(firstGeoPoint, lastGeoPoint)
        val PARTITION = difA - diffB
        return PARTITION < 5
    }

    fun setBackground(view: View, background: Drawable?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.background = background
        } else {
            @Suppress("DEPRECATION")
            view.background = background
        }
    }


    /**
     * Draws the view into a new ARGB_8888 bitmap the size of its laid-out bounds. The view must
     * end up with a non-zero width and height, because Bitmap.createBitmap throws for zero
     * dimensions.
     */
    fun loadBitmapFromView(v: View): Bitmap {
        v.measure(
            View.MeasureSpec.getSize(v.measuredWidth),
            View.MeasureSpec.getSize(v.measuredHeight)
        )
        // Lays the view out at the origin with its measured size, so width and height are valid
        // before the bitmap is created.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return b
    }

    /**
     * Builds a route line style: pink fill, black stroke and round caps. The width is 6 dp
     * converted to pixels, so a density of 2.0 gives 12 px.
     */
    fun getGreetPathStyle(mContext:Context): LineStyle {
        return LineStyle.builder()
            .cap(Paint.Cap.ROUND)
            .strokeColor(mContext.getColor(R.color.black))
            .color(mContext.getColor(R.color.pink))
            .strokeWidth(6 * mContext.resources.displayMetrics.density).fixed(true).randomOffset(false).build()
    }

    /**
     * Labels entries whose isFirstLast is 0 with A, B, C and so on, in list order, and skips all
     * others. For example, flags [1,0,0,0,1] label the three middle entries A, B and C.
     */
    fun getABCD(data: ArrayList<AddFromToModel>) {
        var pos = 0
        for (model in data) {
            if (model.isFirstLast == 0) {
                model.subTitle =
                    ABCD_ARRAY[pos]
                pos++
            }
        }
    }

    /**
     * Uses an entry's own geopoint when present, otherwise the first point of its
     * searchObjectModel. Entries with neither are skipped, so the result can be shorter than data
     * and its indices may not line up with it.
     */
    fun getGHpoints(data: ArrayList<AddFromToModel>): ArrayList<GHPoint> {
        val points = ArrayList<GHPoint>()
        for (model in data) {
            if (model.geopoint != null) {
                points.add(GHPoint(model.geopoint!!.latitude, model.geopoint!!.longitude))
            } else {
                if (model.searchObjectModel != null) {
                    // Assumes mGeoData is non-null and non-empty with a non-null first element.
                    // Otherwise the !! or the index access throws.
                    points.add(
                        GHPoint(
                            model.searchObjectModel!!.mGeoData!![0]!!.latitude,
                            model.searchObjectModel!!.mGeoData!![0]!!.longitude
                        )
                    )
                }
            }
        }
        return points
    }

    /**
     * Puts the zoom and coordinates into a link's query parameters and wraps it with Firebase
     * Dynamic Links. It then opens the system share chooser with the link as plain text.
     */
    fun shareCurrent(context: Context, latitude: Double, longitude: Double, zoomLevel: Int) {
        val uri =
            Uri.parse("https://links.example/location?z=$zoomLevel&lat=$latitude&lang=$longitude")

        val shortLinkTask: DynamicLink = FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(uri)
            .setDomainUriPrefix("https://links.example")
            .buildDynamicLink()
        val shortLink = shortLinkTask.uri
        if (shortLink != null) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TITLE,
                context.resources.getString(R.string.share_current_location)
            )
            sendIntent.addCategory(Intent.CATEGORY_DEFAULT)
            sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
            sendIntent.type = "text/plain"
            val shareIntent: Intent =
                Intent.createChooser(sendIntent, null)
            context.startActivity(shareIntent)
        }
    }

    /**
     * Rounds down to a multiple of 100 using integer division, so 1234 gives 1200 and 199 gives
     * 100. Values below 100, including negatives, are returned unchanged.
     */
    fun getHundredMultiples(num: Int): Int {

        if (num < 100) {
            return num
        }
        try {
            val numerator = num / 100
            return numerator * 100
        } catch (e: Exception) {
            return num
        }

    }

    /**
     * Does nothing while the player is playing, so a new instruction never cuts off one already
     * speaking. An empty path is also ignored.
     */
    fun playInstructionAudio(path: String, player: MediaPlayer) {
        if (!player.isPlaying && path.isNotEmpty()) {
            try {
                // reset() returns the player to its idle state, which setDataSource requires when
                // the player has been used before.
                player.reset()
                player.setDataSource(path)
                // prepare() is synchronous, so the calling thread blocks while the file loads. Any
                // failure is printed and swallowed, and nothing plays.
                player.prepare()
                player.start()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    fun openDialpad(mContext: Context, number: String) {

        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        mContext.startActivity(intent)

    }

    @SuppressLint("SimpleDateFormat")
    fun getProcessedDateTime(dateTime: String, etDate: TextView) {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // A string that does not match "yyyy-MM-dd HH:mm:ss" throws ParseException.
        val dating = df.parse(dateTime)

        val localDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault())
        date.timeZone = TimeZone.getTimeZone("UTC")
        localDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val strDate = localDateFormat.format(dating.time)
        val processedTime = date.format(dating)
        val str = "$strDate $processedTime"

        // From API 24, Html.fromHtml needs an explicit mode flag; FROM_HTML_MODE_LEGACY behaves
        // like the older single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            etDate.text = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
        } else {
            @Suppress("DEPRECATION")
            etDate.text = Html.fromHtml(str) // or for older api
        }
    }

    /**
     * Fades the card between fully transparent and opaque every 50 ms, after a 20 ms start delay.
     * Because it repeats forever, it flickers until the caller cancels the returned animation.
     */
    fun blinkTextAnimation(tv: MaterialCardView): Animation {

        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 50 // You can manage the blinking time with this parameter
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        tv.startAnimation(anim)
        return anim
    }

    /**
     * For "am_et" or "en", returns that language's name from mExtendedData, capitalized, when
     * present; otherwise it returns mName. With a null or empty langCode it returns mName. Any
     * other code, such as "fr", adds nothing and returns an empty string.
     */
    fun setNameByLanguage(mContext: Context, langCode: String?, data: SearchObjectModel): String {
        val nameList = ArrayList<String>()
        if (!langCode.isNullOrEmpty()) {
            if (langCode == "am_et") {
                val mExtendedData = data.mExtendedData
                if (mExtendedData != null && mExtendedData.isNotEmpty()) {
                    if (mExtendedData.keys.contains(AppConstant.NAME_AM)) {
                        nameList.add(mExtendedData[AppConstant.NAME_AM]!!.capitalize())
                        // nameList holds at most one entry, so the join just returns that entry,
                        // or an empty string when nothing was added.
                        return TextUtils.join(", ", nameList)
                    }
                }
                val mName = data.mName
                if (!mName.isNullOrEmpty()) {
                    nameList.add(mName)
                }
            } else if (langCode == "en") {
                val mExtendedData = data.mExtendedData
                if (mExtendedData != null && mExtendedData.isNotEmpty()) {
                    if (mExtendedData.keys.contains(AppConstant.NAME_EN)) {
                        nameList.add(mExtendedData[AppConstant.NAME_EN]!!.capitalize())
                        return TextUtils.join(", ", nameList)
                    }
                }
                val mName = data.mName
                if (!mName.isNullOrEmpty()) {
                    nameList.add(mName)
                }
            }
        } else {
            val mName = data.mName
            if (!mName.isNullOrEmpty()) {
                nameList.add(mName)
            }
        }
        return TextUtils.join(", ", nameList)

    }

    /**
     * Applies the same language rules as the SearchObjectModel overload, reading the extended data
     * and name of a FavouriteLocation.
     */
    fun setNameByLanguage(
        mContext: Context,
        langCode: String?,
        data: FavouriteLocation
    ): String {
        val nameList = ArrayList<String>()
        if (!langCode.isNullOrEmpty()) {
            if (langCode == "am_et") {
                val mExtendedData = data.mExtendedData
                if (mExtendedData != null && mExtendedData.isNotEmpty()) {
                    if (mExtendedData.keys.contains(AppConstant.NAME_AM)) {
                        nameList.add(mExtendedData[AppConstant.NAME_AM]!!.capitalize())
                        return TextUtils.join(", ", nameList)
                    }
                }
                val mName = data.mName
                if (!mName.isNullOrEmpty()) {
                    nameList.add(mName)
                }
            } else if (langCode == "en") {
                val mExtendedData = data.mExtendedData
                if (mExtendedData != null && mExtendedData.isNotEmpty()) {
                    if (mExtendedData.keys.contains(AppConstant.NAME_EN)) {
                        nameList.add(mExtendedData[AppConstant.NAME_EN]!!.capitalize())
                        return TextUtils.join(", ", nameList)
                    }
                }
                val mName = data.mName
                if (!mName.isNullOrEmpty()) {
                    nameList.add(mName)
                }
            }
        } else {
            val mName = data.mName
            if (!mName.isNullOrEmpty()) {
                nameList.add(mName)
            }
        }
        return TextUtils.join(", ", nameList)

    }

    /**
     * Uses exactly the same selection as setNameByLanguage for a SearchObjectModel, including an
     * empty result for language codes other than "am_et" and "en".
     */
    fun setStreetName(mContext: Context, langCode: String?, data: SearchObjectModel): String {
        val nameList = ArrayList<String>()
        if (!langCode.isNullOrEmpty()) {
            if (langCode == "am_et") {
                val mExtendedData = data.mExtendedData
                if (mExtendedData != null && mExtendedData.isNotEmpty()) {
                    if (mExtendedData.keys.contains(AppConstant.NAME_AM)) {
                        nameList.add(mExtendedData[AppConstant.NAME_AM]!!.capitalize())
                        return TextUtils.join(", ", nameList)
                    }
                }
                val mName = data.mName
                if (!mName.isNullOrEmpty()) {
                    nameList.add(mName)
                }
            } else if (langCode == "en") {
                val mExtendedData = data.mExtendedData
                if (mExtendedData != null && mExtendedData.isNotEmpty()) {
                    if (mExtendedData.keys.contains(AppConstant.NAME_EN)) {
                        nameList.add(mExtendedData[AppConstant.NAME_EN]!!.capitalize())
                        return TextUtils.join(", ", nameList)
                    }
                }
                val mName = data.mName
                if (!mName.isNullOrEmpty()) {
                    nameList.add(mName)
                }
            }
        } else {
            val mName = data.mName
            if (!mName.isNullOrEmpty()) {
                nameList.add(mName)
            }
        }
        return TextUtils.join(", ", nameList)

    }

    fun getLanguagePref(mContext: Context): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        // Defaults to "am_et" when nothing is stored, which matches the default deletesharedData
        // assumes when it preserves the language.
        return prefs.getString("settingTextLanguage", "am_et")
    }

    /**
     * Matches only exact "HH:mm" strings on the hour or half hour. It shifts the hour six places
     * on a 12-hour dial, so 06:00 shows as 12, 07:00 as 1, and 17:30 as 11:30. One prefix covers
     * 06:00 to 17:30 and another covers 18:00 to 05:30. Anything else, such as "08:15" or "8:00",
     * is returned unchanged.
     */
    fun ethiopiaWorkingHour(str: String): String {
        when (str) {
            "00:00" -> {
                return "ማታ 6 ፡ 00"
            }
            "00:30" -> {
                return "ማታ 6 ፡ 30"
            }
            "01:00" -> {
                return "ማታ 7 ፡ 00"
            }
            "01:30" -> {
                return "ማታ 7 ፡ 30"
            }
            "02:00" -> {
                return "ማታ 8 ፡ 00"
            }
            "02:30" -> {
                return "ማታ 8 ፡ 30"
            }
            "03:00" -> {
                return "ማታ 9 ፡ 00"
            }
            "03:30" -> {
                return "ማታ 9 ፡ 30"
            }
            "04:00" -> {
                return "ማታ 10 ፡ 00"
            }
            "04:30" -> {
                return "ማታ 10 ፡ 30"
            }
            "05:00" -> {
                return "ማታ 11 ፡ 00"
            }
            "05:30" -> {
                return "ማታ 11 ፡ 30"
            }
            "06:00" -> {
                return "ቀን 12 ፡ 00"
            }
            "06:30" -> {
                return "ቀን 12 ፡ 30"
            }
            "07:00" -> {
                return "ቀን 1 ፡ 00"
            }
            "07:30" -> {
                return "ቀን 1 ፡ 30"
            }
            "08:00" -> {
                return "ቀን 2 ፡ 00"
            }
            "08:30" -> {
                return "ቀን 2 ፡ 30"
            }
            "09:00" -> {
                return "ቀን 3 ፡ 00"
            }
            "09:30" -> {
                return "ቀን 3 ፡ 30"
            }
            "10:00" -> {
                return "ቀን 4 ፡ 00"
            }
            "10:30" -> {
                return "ቀን 4 ፡ 30"
            }
            "11:00" -> {
                return "ቀን 5 ፡ 00"
            }
            "11:30" -> {
                return "ቀን 5 ፡ 30"
            }
            "12:00" -> {
                return "ቀን 6 ፡ 00"
            }
            "12:30" -> {
                return "ቀን 6 ፡ 30"
            }
            "13:00" -> {
                return "ቀን 7 ፡ 00"
            }
            "13:30" -> {
                return "ቀን 7 ፡ 30"
            }
            "14:00" -> {
                return "ቀን 8 ፡ 00"
            }
            "14:30" -> {
                return "ቀን 8 ፡ 30"
            }
            "15:00" -> {
                return "ቀን 9 ፡ 00"
            }
            "15:30" -> {
                return "ቀን 9 ፡ 30"
            }
            "16:00" -> {
                return "ቀን 10 ፡ 00"
            }
            "16:30" -> {
                return "ቀን 10 ፡ 30"
            }
            "17:00" -> {
                return "ቀን 11 ፡ 00"
            }
            "17:30" -> {
                return "ቀን 11 ፡ 30"
            }
            "18:00" -> {
                return "ማታ 12 ፡ 00"
            }
            "18:30" -> {
                return "ማታ 12 ፡ 30"
            }
            "19:00" -> {
                return "ማታ 1 ፡ 00"
            }
            "19:30" -> {
                return "ማታ 1 ፡ 30"
            }
            "20:00" -> {
                return "ማታ 2 ፡ 00"
            }
            "20:30" -> {
                return "ማታ 2 ፡ 30"
            }
            "21:00" -> {
                return "ማታ 3 ፡ 00"
            }
            "21:30" -> {
                return "ማታ 3 ፡ 30"
            }
            "22:00" -> {
                return "ማታ 4 ፡ 00"
            }
            "22:30" -> {
                return "ማታ 4 ፡ 30"
            }
            "23:00" -> {
                return "ማታ 5 ፡ 00"
            }
            "23:30" -> {
                return "ማታ 5 ፡ 30"
            }
        }
        return str
    }


    fun getEthiopianTimeConversion(time: String): String {
        // Reads the hour from the first two characters, so the input needs a two-digit hour. A
        // time such as "9:15" matches no case and is returned unchanged.
        val str = time.take(2)

        val strList = time.split(":")
        // Takes the last colon-separated piece as the trailing part. For example, "14:45" gives 8,
        // the separator, then 45. Input with seconds, such as "14:45:30", keeps 30 instead of the
        // minutes.
        val endString = strList[strList.size -1]


        // Maps hour h to (h + 6) mod 12, with 0 shown as 12. So 00 and 12 give 6, 06 and 18 give
        // 12, and 07 gives 1.
        when (str) {
            "00" -> {
                return "6፡$endString"
            }
            "01" -> {
                return "7፡$endString"
            }
            "02" -> {
                return "8፡$endString"
            }
            "03" -> {
                return "9፡$endString"
            }
            "04" -> {
                return "10፡$endString"
            }
            "05" -> {
                return "11፡$endString"
            }
            "06" -> {
                return "12፡$endString"
            }
            "07" -> {
                return "1፡$endString"
            }
            "08" -> {
                return "2፡$endString"
            }
            "09" -> {
                return "3፡$endString"
            }
            "10" -> {
                return "4፡$endString"
            }
            "11" -> {
                return "5፡$endString"
            }
            "12" -> {
                return "6፡$endString"
            }
            "13" -> {
                return "7፡$endString"
            }
            "14" -> {
                return "8፡$endString"
            }
            "15" -> {
                return "9፡$endString"
            }
            "16" -> {
                return "10፡$endString"
            }
            "17" -> {
                return "11፡$endString"
            }
            "18" -> {
                return "12፡$endString"
            }
            "19" -> {
                return "1፡$endString"
            }
            "20" -> {
                return "2፡$endString"
            }
            "21" -> {
                return "3፡$endString"
            }
            "22" -> {
                return "4፡$endString"
            }
            "23" -> {
                return "5፡$endString"
            }
        }
        return time
    }

    /**
     * Takes the same two-letter codes as selectedDay, but matches them case-sensitively here, so
     * "mo" is returned unchanged.
     */
    fun getEthiopiaDaybyDayCode(str: String): String {
        when (str) {
            "Mo" -> {
                return "ሰኞ"
            }
            "Tu" -> {
                return "ማክሰኞ"
            }
            "We" -> {
                return "ረቡዕ"
            }
            "Th" -> {
                return "ሐሙስ"
            }
            "Fr" -> {
                return "ዓርብ"
            }
            "Sa" -> {
                return "ቅዳሜ"
            }
            "Su" -> {
                return "እሑድ"
            }
        }
        return str
    }

    /**
     * Turns a place-type constant into its localized label. Any value not listed is returned as it
     * is.
     */
    fun getPlaceType(mContext: Context, value: String): String {
        return when (value) {
            AppConstant.ONLY_CITY -> {
                mContext.resources.getString(R.string.osm_city)
            }
            AppConstant.PLACE_LOCALITY -> {
                mContext.resources.getString(R.string.osm_locality)
            }
            AppConstant.PLACE_HAMLET -> {
                mContext.resources.getString(R.string.osm_hamlet)
            }
            AppConstant.PLACE_VILLAGE -> {
                mContext.resources.getString(R.string.osm_village)
            }
            AppConstant.PLACE_ISOLATED_DWELLING -> {
                mContext.resources.getString(R.string.osm_isolated_dwelling)
            }
            AppConstant.PLACE_NEIGHBOURHOOD -> {
                mContext.resources.getString(R.string.osm_neighbourhood)
            }
            AppConstant.PLACE_TOWN -> {
                mContext.resources.getString(R.string.osm_town)
            }
            AppConstant.PLACE_REGION -> {
                mContext.resources.getString(R.string.osm_region)
            }
            AppConstant.PLACE_SUBURB -> {
                mContext.resources.getString(R.string.osm_suburb)
            }
            AppConstant.PLACE_DISTRICT -> {
                mContext.resources.getString(R.string.osm_district)
            }
            AppConstant.PLACE_STATE -> {
                mContext.resources.getString(R.string.osm_state)
            }
            AppConstant.PLACE_MUNICIPALITY -> {
                mContext.resources.getString(R.string.osm_municipality)
            }
            AppConstant.PLACE_QUARTER -> {
                mContext.resources.getString(R.string.osm_quarter)
            }
            AppConstant.PLACE_CITY_BLOCK -> {
                mContext.resources.getString(R.string.osm_city_block)
            }
            AppConstant.PLACE_FARM -> {
                mContext.resources.getString(R.string.osm_farm)
            }
            AppConstant.PLACE_ALLOTMENT -> {
                mContext.resources.getString(R.string.osm_allotments)
            }
            AppConstant.PLACE_CONTINENT -> {
                mContext.resources.getString(R.string.osm_continent)
            }
            AppConstant.PLACE_SQUARE -> {
                mContext.resources.getString(R.string.osm_square)
            }
            else -> {
                value
            }
        }
    }

    /**
     * Estimates the travel time to the next via point or finish. It needs a GPS speed over 1 m/s
     * and returns an empty string in every other case. For example, 1500 m at a reported speed of
     * 5.9 m/s uses 5 m/s, giving 300 s, which is returned as "5 m".
     */
    fun getNextArrival(
        instructions: InstructionList,
        naviInstruction: NaviInstruction,
        location: Location
    ): String {

        var nextArrivalTime = ""

        var isFromCurrentPosition = false
        var inst: Instruction? = null
        // isFromCurrentPosition ignores instructions before the current one. Once set, the current
        // instruction itself counts, so it is chosen if it is already a via point or finish.
        for (model in instructions) {
            if (naviInstruction.instruction == model) {
                isFromCurrentPosition = true
            }

            if (isFromCurrentPosition) {
                if (model.sign == Instruction.REACHED_VIA || model.sign == Instruction.FINISH) {

                    inst = model
                    break
                }
            }
        }
        if (inst == null) {
            // With no via point or finish ahead, the last instruction is used. This requires a
            // non-empty list, or the index access throws.
            inst = instructions[instructions.size - 1]
        }


        if (inst != null) {
            var speed = 0
            if(location.hasSpeed()) {
                if (location.speed > 1.0) {
                    // Keeps only the integer part of the speed's text, so 4.7 becomes 4. Because
                    // speed is above 1.0, the divisor is always at least 1.
                    var avgSpeed = location.speed.toString()

                    if (avgSpeed.contains(".")) {
                        val parts = avgSpeed.split(".")
                        avgSpeed = parts[0]
                    } else {
                        avgSpeed = ""
                    }

                    if (avgSpeed.isNotEmpty()) {
                        speed = avgSpeed.toInt()
                    }


                    val destLoc = Location(LocationManager.GPS_PROVIDER)
                    destLoc.latitude = inst.points[inst.points.getSize() - 1].lat
                    destLoc.longitude = inst.points[inst.points.getSize() - 1].lon
                    // This is the straight-line distance to the instruction's last point, not the
                    // distance along the route.
                    val distance = location.distanceTo(destLoc)
                    val time = distance / speed


                    try {
                        val cal = Calendar.getInstance()
                        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                        cal.add(Calendar.SECOND, time.toInt())


                        val seconds = time.toInt()
                        val secondsLong = time.toLong()
                        // fullTime is in milliseconds and is converted to seconds. The estimate is
                        // returned only when it is shorter than this value.
                        val actualTime = TimeUnit.MILLISECONDS.toSeconds(naviInstruction.fullTime)



                        if (secondsLong < actualTime) {
                            // Under 60 s shows "1 min" and under an hour shows whole minutes.
                            // Longer times show hours and minutes, so 4000 s becomes "1 h: 6 m".
                            return if (seconds < 60) {
                                "1 min"
                            } else if (seconds < 3600) {
                                (seconds / 60).toString() + " m"
                            } else {
                                (seconds / 3600).toString() + " h: " + (seconds % 3600 / 60).toString() + " m"
                            }
                        }

                    } catch (e: Exception) {

                    }
                }
            }

        }
        return nextArrivalTime
    }

    /**
     * Runs the same forward search as getNextArrival but returns the instruction found instead of
     * a time. instructions must not be empty.
     */
    fun getNextArrivalTime(
        instructions: InstructionList,
        naviInstruction: NaviInstruction,
        location: Location
    ): Instruction {

        var isFromCurrentPosition = false
        var inst: Instruction? = null
        for (model in instructions) {
            if (naviInstruction.instruction == model) {
                isFromCurrentPosition = true
            }

            if (isFromCurrentPosition) {
                if (model.sign == Instruction.REACHED_VIA || model.sign == Instruction.FINISH) {

                    inst = model
                    break
                }
            }
        }
        if (inst == null) {
            inst = instructions[instructions.size - 1]
        }

        return inst!!
    }

    /**
     * Returns the straight-line distance in metres, truncated to an Int, from the position to the
     * first point of the next instruction. It returns 0 when there is no next instruction.
     */
    fun getDistanceToNextInstruction(inst: NaviInstruction, pos: Location): Int {
        val nextIn = inst.nextIn
        if (nextIn != null) {

            // Assumes the next instruction has at least one point.
            val firstPoint = nextIn.points[0]
            val lastPoint = nextIn.points[nextIn.points.getSize() - 1]
            val firstLocation = Location(LocationManager.GPS_PROVIDER)
            firstLocation.latitude = firstPoint.lat
            firstLocation.longitude = firstPoint.lon

            val lastLocation = Location(LocationManager.GPS_PROVIDER)
            lastLocation.latitude = lastPoint.lat
            lastLocation.longitude = lastPoint.lon

            return pos.distanceTo(firstLocation).toInt()
        }
        return 0
    }

    /**
     * Treats A, B and C as collinear when the A–C and B–C slopes in the latitude/longitude plane
     * are exactly equal as Doubles. If C shares A's or B's longitude, that slope is infinite; if C
     * equals A or B, the 0/0 gives NaN, which never compares equal, so the result is false.
     */
    fun onLine(
        aLatitude: Double,
        aLongitude: Double,
        bLatitude: Double,
        bLongitude: Double,
        cLatitude: Double,
        cLongitude: Double
    ): Boolean {
        val m1 = (cLatitude - aLatitude) / (cLongitude - aLongitude)
        val m2 = (cLatitude - bLatitude) / (cLongitude - bLongitude)
        return m1 == m2
    }

    /**
     * Registers the "car", "car_route" and "foot" profiles on hopper; a null hopper is ignored.
     * GraphHopper needs its profiles set before the graph is imported or loaded.
     */
    fun setProfiles(hopper: GraphHopper?) {

        val profiles = ArrayList<Profile>()

        val car: Profile = Profile("car")
        val bike: Profile = Profile("bike")
        val foot: Profile = Profile("foot")

        foot.setVehicle(Variable.footVehicle)

        foot.setWeighting("shortest")
        bike.setWeighting("shortest")
        car.setWeighting("shortest")

        val modelRoute = CustomModel()

        // Raises the weight given to distance, so the custom route cost favours shorter routes
        // more strongly.
        modelRoute.distanceInfluence = 5.0

        val roadClass: MutableMap<String, Double> = HashMap()

        // Priority factors combine by multiplication. A residential asphalt road gets 0.1 × 0.9 =
        // 0.09, while a primary asphalt road gets 0.9. "*" covers every road class not listed.
        roadClass["primary"] = 1.0
        roadClass["residential"] = 0.1
        roadClass["motorway"] = 0.95
        roadClass["tertiary"] = 1.0
        roadClass["secondary"] = 1.0
        roadClass["trunk"] = 1.0
        roadClass["*"] = 0.1

        val surface: MutableMap<String, Double> = HashMap()
        surface["paved"] = 0.9
        surface["asphalt"] = 0.9
        surface["concrete"] = 0.9
        surface["other"] = 0.1
        surface["unpaved"] = 0.1
        surface["cobblestone"] = 0.3
        surface["compacted"] = 0.3
        surface["gravel"] = 0.3
        // A factor of 0.0 rules grass roads out of car_route altogether.
        surface["grass"] = 0.0

        val priority = modelRoute.priority
        priority["surface"] = surface
        priority["road_class"] = roadClass


        val carRoute = CustomProfile("car_route").setCustomModel(modelRoute).setVehicle("car")
            .setWeighting("custom")

        profiles.add(car)
        profiles.add(carRoute)
        profiles.add(foot)
        hopper?.setProfiles(profiles)
    }


    /**
     * Shrinks the last four characters to 13 dp. For example, "85 km/h" shows "km/h" smaller.
     * Strings shorter than four characters make the span start negative, and setSpan throws.
     */
    fun getFormattedStringKm(speed: String): SpannableString {
        val ss1 = SpannableString(speed)
        ss1.setSpan(AbsoluteSizeSpan(13, true), speed.length - 4, speed.length, 0)
        return ss1
    }

    @SuppressLint("SimpleDateFormat", "NewApi")
    @Throws(ParseException::class)
    fun getDaysFromCreatedAt(dateTime: String): Long {

        val da: Long
        val currentTime = Calendar.getInstance()
        val endCalender = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val dating: Date? = df.parse(dateTime)
        endCalender.time = dating
        currentTime.add(Calendar.DATE, -2)

        da = ChronoUnit.DAYS.between(endCalender.toInstant(), currentTime.toInstant())
        return da
    }

    @SuppressLint("SimpleDateFormat", "NewApi")
    fun getDaysFromCreatedAt(dateTime: Long): Long {
        val da: Long
        val currentTime = Calendar.getInstance()
        val endCalender = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val dating: String = df.format(dateTime)
        currentTime.add(Calendar.DATE, -2)
        da = ChronoUnit.DAYS.between(endCalender.toInstant(), currentTime.toInstant())
        return da
    }

    /**
     * Sets both times to local midnight first, so the time of day is ignored. For example, 23:50
     * and 00:10 the next day count as 1 day.
     */
    @SuppressLint("Range")
    private fun findDaysDiff(unixStartTime: Long, unixEndTime: Long): Int {
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = unixStartTime
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = unixEndTime
        endCalendar[Calendar.HOUR_OF_DAY] = 0
        endCalendar[Calendar.MINUTE] = 0
        endCalendar[Calendar.SECOND] = 0
        endCalendar[Calendar.MILLISECOND] = 0
        val diff = endCalendar.timeInMillis - startCalendar.timeInMillis
        val diffDays = (diff / (24 * 60 * 60 * 1000)).toInt()

        return diffDays
    }

    @SuppressLint("SimpleDateFormat", "NewApi")
    @Throws(ParseException::class)
    fun getMonthFromCreatedAt(dateTime: String, month: Int): Long {
        var da: Long
        val endCalender = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val dating: Date? = df.parse(dateTime)
        endCalender.time = dating
        val currentTime = Calendar.getInstance()
        currentTime.time = dating
        currentTime.add(Calendar.MONTH, month)
        currentTime.add(Calendar.DATE, -2)
        println(currentTime)
        da = ChronoUnit.DAYS.between(endCalender.toInstant(), currentTime.toInstant())
        return da
    }

    @SuppressLint("NewApi")
    @Throws(ParseException::class)
    fun checkSubsPlan(detailByTokenResponse: DetailByTokenResponse, requireActivity: FragmentActivity): Boolean {
        var days = 0L
        if (detailByTokenResponse.userTransactionDetail != null) {
            val created_at: String? =
                detailByTokenResponse.userTransactionDetail!!.created_at
            // Without a transaction detail, days stays 0, so any non-negative plan length passes
            // the check below.
            days = getDaysFromCreatedAt(created_at!!)
        }
        if (detailByTokenResponse.userSubscriptionDetail != null) {
            val duration: String? = detailByTokenResponse.userSubscriptionDetail!!.duration
            if (duration.isNullOrEmpty().not()) {
                if (duration!!.contains(" ")) {
                    // duration must look like "<number> <unit>"; the number is read as months, so
                    // "3 months" gives 3. A non-numeric first word throws NumberFormatException.
                    val durationDay: String = duration.split(" ")[0]
                    val month: Int = durationDay.toInt()
                    val created_at: String? =
                        detailByTokenResponse.userSubscriptionDetail!!.created_at
                    val totalDays: Long? = getMonthFromCreatedAt(created_at!!, month)

                    if (days <= totalDays!!) {
                        val paymentdetail = PaymentStatusModel()
                        paymentdetail.remainingDays = totalDays
                        paymentdetail.totalDays = totalDays
                        val result: DetailByTokenResult? = detailByTokenResponse.result
                        paymentdetail.userRegDate = result?.createdAt
                        paymentdetail.userId = result?.id
                        paymentdetail.subsDuration = totalDays.toString() + " days"
                        paymentdetail.subscriptionPlan = duration
                        paymentdetail.subsPurchasedDate = created_at
                        paymentdetail.subscriptionType = false

                        // The save runs in the background on the application-wide coroutine scope,
                        // and true is returned without waiting for it to finish.
                        MeriApp.instance.applicationScope.launch {
                            savePaymentDetail(paymentdetail)
                        }

                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Shows a dialog at once that cannot be cancelled by Back or by touching outside it, so the
     * caller must dismiss the returned dialog. context must not be null, or the !! throws.
     */
    fun progressDialog(context: Context?): Dialog {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_progress)
        dialog.setCanceledOnTouchOutside(false)
        val window: Window = dialog.window!!
        // The transparent window background makes only the dialog_progress layout visible, without
        // the default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Shows the no-internet title and message with a single OK button that just closes the dialog.
     */
    fun noInternetMessage(context: Context?) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context?.resources?.getString(R.string.no_internet_conn))
        alertDialogBuilder.setMessage(context?.resources?.getString(R.string.no_internet_subtitle))
        alertDialogBuilder.setPositiveButton(context?.resources?.getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

}
