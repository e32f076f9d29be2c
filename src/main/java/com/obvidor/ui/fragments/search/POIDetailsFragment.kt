/*
 * Shows a bottom sheet with the details of either a searched place or a bare map point, and lets
 * the user navigate to it, save it, call it, email it or open its website. newInstance packs the
 * model, the point and the multi-point flag into arguments, and onCreate unpacks them.
 * onActivityCreated then fills the views from the model's extended data; with no model but a
 * point, it wires that point's buttons and looks up a street name instead. Street names come from
 * getStreetName, which reads labels from the offline map tiles around the point through
 * MainActivity's static instance, map position and tile source, so these must be set up before any
 * lookup. Opening hours are parsed to colour an open or closed badge, and for one language
 * preference the parsed rules are rewritten through the AppUtils day and hour helpers.
 */
package com.obvidor.ui.fragments.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvidor.R
import com.obvidor.databinding.FragmentPOIDetailsBinding
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp
import com.obvidor.utils.OpeningHoursParser
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import org.oscim.backend.CanvasAdapter
import org.oscim.core.GeoPoint
import org.oscim.core.MercatorProjection
import org.oscim.core.Tile
import org.oscim.tiling.OverzoomTileDataSource
import org.oscim.tiling.source.mapfile.MapDatabase
import org.oscim.tiling.source.mapfile.MapReadResult

/**
 * A bottom sheet whose content is chosen once, in onActivityCreated, by which argument is
 * non-null; the model takes precedence over the point.
 */
class POIDetailsFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "SearchAddressFragment"
        /**
         * Half-width in unscaled pixels of the box searched for street labels; getStreetName
         * multiplies it by CanvasAdapter.getScale(), so at scale 2 the box reaches 32 pixels on
         * each side of the point.
         */
        const val TOUCH_RADIUS = 16

        /**
         * Either argument may be null, and passing neither leaves the sheet empty with no
         * listeners. When both are given, the point is ignored, because onActivityCreated only
         * uses it when the model is null; multiPoint matters only on that point path.
         */
        fun newInstance(poiModel: SearchObjectModel?, geoPoint: GeoPoint?, multiPoint: Boolean = false): POIDetailsFragment {
            val args = Bundle()
            val fragment = POIDetailsFragment()
            args.putSerializable(AppConstant.MAP_MODEL, poiModel)
            args.putSerializable(AppConstant.GEO_POINT, geoPoint)
            args.putSerializable(AppConstant.IS_MULTI_POINT, multiPoint)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in onCreateView; the listeners and the opening-hours branch use !! on it, so they
     * assume the view still exists when they run.
     */
    var binding: FragmentPOIDetailsBinding? = null
    private var geoPoint: GeoPoint? = null
    /**
     * Non-null selects the details path in onActivityCreated.
     */
    var poiModel: SearchObjectModel? = null
    private var isMultiPoint: Boolean = false
    /**
     * Refreshed in onActivityCreated, onResume and setWorkingHour, but only setWorkingHour reads
     * it.
     */
    private var langCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The nullable casts turn a missing key into null; a value of another type would throw
            // ClassCastException.
            geoPoint = arguments?.getSerializable(AppConstant.GEO_POINT) as GeoPoint?
            poiModel = arguments?.getSerializable(AppConstant.MAP_MODEL) as SearchObjectModel?
            isMultiPoint = arguments?.getBoolean(AppConstant.IS_MULTI_POINT) ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; onActivityCreated runs after this, so the views exist when
        // they are filled.
        binding = FragmentPOIDetailsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        langCode = AppUtils.getLanguagePref(requireActivity())
        if (poiModel != null) {
            // On this path, Directions hands the whole model to MainActivity in a new intent and
            // closes the sheet; it does not need a current location.
            binding?.llDirection?.setOnClickListener(View.OnClickListener {
                val mainActivity = Intent(requireActivity(), MainActivity::class.java)
                mainActivity.putExtra(AppConstant.MAP_MODEL, poiModel)
                startActivity(mainActivity)
                dismiss()
            })
            // The !! holds because of the null check just above; the name is chosen for the stored
            // language preference.
            val name = AppUtils.setNameByLanguage(requireActivity(), langCode, poiModel!!)
            binding?.tvName?.text = name
            if (!poiModel?.mDescription.isNullOrEmpty()) {
                binding?.tvDescription?.text = poiModel?.mDescription
            }

            val listing = poiModel?.mExtendedData
            if (!listing.isNullOrEmpty()) {
                // A null or empty map skips every field below, so only the name, description and
                // listeners are set.
                val extendedData = poiModel?.mExtendedData!!
                if (extendedData.containsKey(AppConstant.AMENITY)) {
                    val amenity = extendedData.getValue(AppConstant.AMENITY)
                    // Underscores become spaces and then only the first character is upper-cased,
                    // so "fast_food" shows as "Fast food".
                    if (amenity.contains("_")) {
                        binding?.tvAmenity?.text = amenity.replace("_", " ", true).capitalize()
                        binding?.tvAmenity?.visibility = View.VISIBLE
                    } else {
                        binding?.tvAmenity?.text = amenity.capitalize()
                        binding?.tvAmenity?.visibility = View.VISIBLE
                    }
                }

                // Parts are added in a fixed order: state, district, one place name, postal code,
                // street, house number, house name, note; this order is the order shown.
                val addressParts = ArrayList<String>()
                if (extendedData.keys.contains(AppConstant.STATE)) {
                    addressParts.add(extendedData.getValue(AppConstant.STATE).capitalize())
                }
                if (extendedData.keys.contains(AppConstant.DISTRICT)) {
                    addressParts.add(extendedData.getValue(AppConstant.DISTRICT).capitalize())
                }
                // Only the first of these four keys found is used, so a city hides a place, an
                // is-in city and an is-in state.
                if (extendedData.keys.contains(AppConstant.CITY)) {
                    addressParts.add(extendedData.getValue(AppConstant.CITY).capitalize())
                } else if (extendedData.keys.contains(AppConstant.ADDRESS_PLACE)) {
                    addressParts.add(extendedData.getValue(AppConstant.ADDRESS_PLACE).capitalize())
                } else if (extendedData.keys.contains(AppConstant.IS_IN_CITY)) {
                    addressParts.add(extendedData.getValue(AppConstant.IS_IN_CITY).capitalize())
                } else if (extendedData.keys.contains(AppConstant.IS_IN_STATE)) {
                    addressParts.add(extendedData.getValue(AppConstant.IS_IN_STATE).capitalize())
                }
                if (extendedData.keys.contains(AppConstant.POSTAL_CODE)) {
                    addressParts.add(extendedData.getValue(AppConstant.POSTAL_CODE).capitalize())
                }

                if (extendedData.keys.contains(AppConstant.STREET)) {
                    addressParts.add(extendedData.getValue(AppConstant.STREET).capitalize())
                } else {
                    // With no street key, the street is read from the offline map at the first geo
                    // point; an empty result adds no part. This path needs MainActivity's map to
                    // be ready.
                    if (!poiModel?.mGeoData.isNullOrEmpty()) {
                        val geo = GeoPoint(poiModel?.mGeoData!![0].latitude, poiModel?.mGeoData!![0].longitude)
                        val street = getStreetName(geo)
                        if (street.isNotEmpty()) {
                            addressParts.add(street)
                        }
                    }
                }

                if (extendedData.keys.contains(AppConstant.HOUSE_NO)) {
                    addressParts.add(extendedData.getValue(AppConstant.HOUSE_NO).capitalize())
                }
                if (extendedData.keys.contains(AppConstant.HOUSE_NAME)) {
                    addressParts.add(extendedData.getValue(AppConstant.HOUSE_NAME).capitalize())
                }
                if (extendedData.keys.contains(AppConstant.NOTE)) {
                    addressParts.add(extendedData.getValue(AppConstant.NOTE).capitalize())
                }
                if (addressParts.isNotEmpty()) {
                    // The separator is a space then a comma, so ["North", "Central"] becomes
                    // "North ,Central".
                    val address = TextUtils.join(" ,", addressParts)
                    binding?.tvAddress?.text = address
                } else if (!poiModel?.mGeoData.isNullOrEmpty()) {
                    // Without address parts the address comes from the offline map at the first
                    // geo point.
                    val geo = GeoPoint(poiModel?.mGeoData!![0].latitude, poiModel?.mGeoData!![0].longitude)
                    setAddressFromMap(geo)
                }
                // The phone text shown here is also the number dialled by the tvPhone listener
                // below.
                if (extendedData.keys.contains(AppConstant.PHONE)) {
                    binding?.tvPhone?.text = extendedData.getValue(AppConstant.PHONE)
                    binding?.tvPhone?.visibility = View.VISIBLE
                }
                if (extendedData.keys.contains(AppConstant.MAP_EMAIL)) {
                    binding?.tvEmail?.text = extendedData.getValue(AppConstant.MAP_EMAIL)
                    binding?.tvEmail?.visibility = View.VISIBLE
                }
                if (extendedData.keys.contains(AppConstant.OPENING_HOURS)) {
                    // The raw string is shown or rewritten by setWorkingHour, then parsed again
                    // here to test the current time.
                    val workingHour = extendedData.getValue(AppConstant.OPENING_HOURS)
                    setWorkingHour(workingHour)
                    binding?.tvWorkingHour?.visibility = View.VISIBLE
                    val openingHours = OpeningHoursParser.parseOpenedHours(workingHour)
                    val inst = Calendar.getInstance()
                    inst.timeInMillis = System.currentTimeMillis()
                    val worksNow = openingHours.isOpenedForTime(inst)

                    inst.timeInMillis = (System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * 30)
                    openingHours.isOpenedForTime(inst)
                    val colorId: Int
                    // Open now gives the green clock and the "open" text; otherwise the warning
                    // clock and "closed". Both tvOpensNow and tvWorkingHour get the same icon and
                    // colour.
                    if (worksNow) {
                        colorId = R.color.green_color
                        setTimeIconTextColor(binding!!.tvOpensNow, R.drawable.ic_green_clock, colorId)
                        binding?.tvOpensNow?.text = resources.getString(R.string.tv_open)
                        setTimeIconTextColor(binding!!.tvWorkingHour, R.drawable.ic_green_clock, colorId)
                    } else {
                        colorId = R.color.warning_color
                        binding?.tvOpensNow?.text = resources.getString(R.string.closed)
                        setTimeIconTextColor(binding!!.tvOpensNow, R.drawable.ic_warning_clock, colorId)
                        setTimeIconTextColor(binding!!.tvWorkingHour, R.drawable.ic_warning_clock, colorId)
                    }
                    binding?.tvOpensNow?.visibility = View.VISIBLE
                }

                // A website key wins over a URL key; either lands in tvWebsite, which the click
                // listener below opens.
                if (extendedData.containsKey(AppConstant.WEBSITE)) {
                    val web = extendedData.getValue(AppConstant.WEBSITE)
                    binding?.tvWebsite?.text = web
                    binding?.tvWebsite?.visibility = View.VISIBLE
                } else if (extendedData.containsKey(AppConstant.URL)) {
                    val url = extendedData.getValue(AppConstant.URL)
                    binding?.tvWebsite?.text = url
                    binding?.tvWebsite?.visibility = View.VISIBLE
                }
                if (extendedData.keys.contains(AppConstant.FAX)) {
                    // The fax value is passed as the argument of the fax string resource, not
                    // shown raw.
                    binding?.tvFax?.text = resources.getString(R.string.fax, extendedData.getValue(AppConstant.FAX))
                    binding?.tvFax?.visibility = View.VISIBLE
                }
                // A STARS value that is not a number, such as "4S", shows no rating.
                val star = extendedData[AppConstant.STARS]?.toFloatOrNull()
                // toFloatOrNull accepts values such as "4" or "3.5", which set a rating of 4.0 or
                // 3.5.
                if (star != null) {
                    binding?.rating?.rating = star
                    binding?.rating?.visibility = View.VISIBLE
                }
                if (extendedData.keys.contains(AppConstant.SMOKING)) {
                    binding?.tvSmoking?.text = extendedData.getValue(AppConstant.SMOKING).capitalize()
                    binding?.tvSmoking?.visibility = View.VISIBLE
                }
                if (extendedData.keys.contains(AppConstant.WHEEL_CHAIR)) {
                    binding?.tvWheelchair?.text = extendedData.getValue(AppConstant.WHEEL_CHAIR).capitalize()
                    binding?.tvWheelchair?.visibility = View.VISIBLE
                }
                if (extendedData.keys.contains(AppConstant.INTERNET_ACCESS)) {
                    binding?.tvInternetAccess?.text = extendedData.getValue(AppConstant.INTERNET_ACCESS).capitalize()
                    binding?.tvInternetAccess?.visibility = View.VISIBLE
                }
                if (extendedData.keys.contains(AppConstant.CUISINE)) {
                    // Unlike the other extra fields, cuisine is shown as stored, without
                    // capitalising.
                    binding?.tvCuisines?.text = extendedData.getValue(AppConstant.CUISINE)
                    binding?.tvCuisines?.visibility = View.VISIBLE
                }
            }

            binding?.saveLoc?.setOnClickListener(View.OnClickListener {
                // A POI without geo data gives no save and no toast. The toast appears before the
                // coroutine has finished writing.
                if (!poiModel?.mGeoData.isNullOrEmpty()) {
                    // The write runs in the application scope, so it can finish after the sheet is
                    // dismissed. It stores the first geo point, the displayed name and the whole
                    // extended-data map.
                    MeriApp.instance.applicationScope.launch {
                        val favLoc = FavouriteLocation()
                        favLoc.latitude = poiModel?.mGeoData!![0].latitude.toString()
                        favLoc.longitude = poiModel?.mGeoData!![0].longitude.toString()
                        favLoc.mName = binding!!.tvName.text.toString()
                        favLoc.mExtendedData = poiModel?.mExtendedData
                        MeriApp.instance.searchRepository.addFavModel(favLoc)
                    }
                    // activity!! throws if the fragment is detached when the tap arrives.
                    AppUtils.toastMessage(activity!!, resources.getString(R.string.loc_saved_success), Toast.LENGTH_SHORT)
                }
            })

            binding?.tvPhone?.setOnClickListener(View.OnClickListener {
                // Without CALL_PHONE this tap only asks for the permission, with request code 900,
                // and places no call; a later tap after granting goes to the else branch.
                if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.CALL_PHONE), 900)
                } else {
                    // The number is taken as displayed. A failure to start the call, such as no
                    // app handling it, is printed and otherwise ignored.
                    val uri = Uri.parse("tel:${binding!!.tvPhone.text}")
                    val callIntent = Intent(Intent.ACTION_CALL, uri)
                    try {
                        startActivity(callIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            binding?.tvWebsite?.setOnClickListener(View.OnClickListener {
                // Addresses that already carry a scheme are opened as they are
                if (binding!!.tvWebsite.text.toString().startsWith("http://") || binding!!.tvWebsite.text.toString().startsWith("https://")) {
                    try {
                        val uri =
                            Uri.parse(binding!!.tvWebsite.text.toString())
                        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(browserIntent)
                    } catch (_: Exception) {
                    }
                    return@OnClickListener
                }
                val url = "http://" + binding!!.tvWebsite.text
                try {
                    val uri = Uri.parse(url)
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(browserIntent)
                } catch (e: java.lang.Exception) {
                }
            })

            binding?.tvEmail?.setOnClickListener(View.OnClickListener {
                // fromParts builds a mailto URI from the shown address; ACTION_SENDTO with a
                // chooser offers only apps that handle that URI.
                val uri = Uri.fromParts("mailto", binding!!.tvEmail.text.toString(), null)
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                startActivity(Intent.createChooser(intent, "Send mail"))
            })
        } else if (geoPoint != null) {
            // On the point path the name, description and extra fields keep their layout defaults;
            // only the buttons and the address are set.
            setGeopoint(geoPoint!!)
            setAddressFromMap(geoPoint!!)
        }
    }

    /**
     * Public, and it replaces any Directions and Save listeners already on the views. The host
     * must be MainActivity, or the casts below throw.
     */
    fun setGeopoint(geoPoint: GeoPoint) {
        binding?.llDirection?.setOnClickListener(View.OnClickListener {
            // Without a known current location, Directions does nothing and the sheet stays open.
            if (MeriApp.mCurrentLocation != null) {
                this.dismiss()
                // The route is set from the current location and then to this point, after the
                // static flag is raised; isMultiPoint from the arguments is passed on.
                MainActivity.IS_CURRENT_LOCATION = true
                (activity as MainActivity).calculateFromNavigation(
                    GeoPoint(
                        MeriApp.mCurrentLocation!!.latitude,
                        MeriApp.mCurrentLocation!!.longitude
                    ), false
                )

                (activity as MainActivity).calculateToNavigation(
                    geoPoint,
                    true,
                    isMultiPoint,
                    null
                )
            }
        })

        // The toast shows right away, before the coroutine's write has finished.
        binding?.saveLoc?.setOnClickListener(View.OnClickListener {
            // Only coordinates are stored here, with no name or extended data.
            MeriApp.instance.applicationScope.launch {
                val favLoc = FavouriteLocation()
                favLoc.latitude = "${geoPoint.latitude}"
                favLoc.longitude = "${geoPoint.longitude}"
                MeriApp.instance.searchRepository.addFavModel(favLoc)
            }
            AppUtils.toastMessage(activity!!, resources.getString(R.string.loc_saved_success), Toast.LENGTH_SHORT)
        })
    }

    /**
     * Shows the "open" badge in green. On M and later the colour is resolved with a null theme;
     * earlier versions use the one-argument getColor.
     */
    fun setOpen() {
        binding?.tvOpensNow?.text = resources.getString(R.string.tv_open)
        binding?.tvOpensNow?.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.tvOpensNow?.setTextColor(resources.getColor(R.color.green_color, null))
        } else {
            binding?.tvOpensNow?.setTextColor(resources.getColor(R.color.green_color))
        }
    }

    /**
     * The closed counterpart of setOpen, using the warning colour.
     */
    fun setClose() {
        binding?.tvOpensNow?.visibility = View.VISIBLE
        binding?.tvOpensNow?.text = resources.getString(R.string.closed)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.tvOpensNow?.setTextColor(resources.getColor(R.color.warning_color, null))
        } else {
            binding?.tvOpensNow?.setTextColor(resources.getColor(R.color.warning_color))
        }
    }

    /**
     * Sets the text colour and puts the drawable at the start side. The top, end and bottom
     * drawables are cleared, and a null context gives a null drawable, which removes the icon.
     */
    fun setTimeIconTextColor(textview: TextView, drawableId: Int, colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textview.setTextColor(resources.getColor(colorId, null))
        } else {
            textview.setTextColor(resources.getColor(colorId))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val drawable = context?.resources?.getDrawable(drawableId,null)
            textview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            val drawable = context?.resources?.getDrawable(drawableId)
            textview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /**
     * Shows the street from the offline map. An empty name leaves tvAddress unchanged, and
     * checkInternet's result does not affect what is shown.
     */
    fun setAddressFromMap(mLoc: GeoPoint) {
        val street = getStreetName(mLoc)
        AppUtils.checkInternet(requireActivity())
        if (street.isNotEmpty()) {
            binding?.tvAddress?.text = street
        }
    }

    // Reads the map labels around the point from the offline map file and keeps the last named way
    fun getStreetName(mLoc: GeoPoint): String {
        // Stays empty when the app's external files folder has no files or no way carries a
        // non-empty name tag.
        var streetName = ""
        // The files are only checked for presence; the labels are read through MainActivity's tile
        // source, not from these files.
        val mapFiles: Array<File>? = requireActivity().getExternalFilesDir(null)?.listFiles()
        if (mapFiles != null && mapFiles.isNotEmpty()) {
            // The box is measured in pixels at the map's current zoom, so the same point can give
            // different streets at different zoom levels.
            val touchRadius = TOUCH_RADIUS * CanvasAdapter.getScale()
            // MainActivity.activityInstance, its map and its map position must all be non-null, or
            // the !! calls throw.
            val mapSize = MercatorProjection.getMapSize(MainActivity.activityInstance!!.mMap?.mapPosition?.zoomLevel!!.toByte())
            val px = MercatorProjection.longitudeToPixelX(mLoc.longitude, mapSize)
            val py = MercatorProjection.latitudeToPixelY(mLoc.latitude, mapSize)
            // The point's pixel position, plus or minus the radius, is turned into tile indices. A
            // point near a tile edge makes the box span two tiles on that axis, so up to four
            // tiles are read.
            val tileXMin = MercatorProjection.pixelXToTileX(px - touchRadius, MainActivity.activityInstance!!.mMap?.mapPosition?.zoomLevel!!.toByte())
            val tileXMax = MercatorProjection.pixelXToTileX(px + touchRadius, MainActivity.activityInstance!!.mMap?.mapPosition?.zoomLevel!!.toByte())
            val tileYMin = MercatorProjection.pixelYToTileY(py - touchRadius, MainActivity.activityInstance!!.mMap?.mapPosition?.zoomLevel!!.toByte())
            val tileYMax = MercatorProjection.pixelYToTileY(py + touchRadius, MainActivity.activityInstance!!.mMap?.mapPosition?.zoomLevel!!.toByte())
            val upperLeft = Tile(tileXMin, tileYMin, MainActivity.activityInstance!!.mMap?.mapPosition?.zoomLevel!!.toByte())
            val lowerRight = Tile(tileXMax, tileYMax, MainActivity.activityInstance!!.mMap?.mapPosition?.zoomLevel!!.toByte())
            // Assumes the tile source wraps a MapDatabase inside an OverzoomTileDataSource; any
            // other data source makes these casts throw ClassCastException.
            val mapReadResult: MapReadResult = ((MainActivity.activityInstance!!.mTileSource!!.dataSource as OverzoomTileDataSource).dataSource as MapDatabase).readLabels(upperLeft, lowerRight)
            // Every way with a non-empty name tag overwrites the result. The outcome therefore
            // depends on the order readLabels returns the ways, since no distance to the point is
            // compared.
            mapReadResult.ways.forEach {
                if (!it.tags.isNullOrEmpty()) {
                    it.tags.forEach { tag ->
                        if (tag.key.equals(AppConstant.NAME)) {
                            if (!tag.value.isNullOrEmpty()) {
                                streetName = tag.value
                            }
                        }
                    }
                }
            }
        }
        return streetName
    }

    override fun onResume() {
        // Re-reads the language preference each time the sheet returns to the foreground.
        langCode = AppUtils.getLanguagePref(requireActivity())
        super.onResume()
    }

    private fun setWorkingHour(workingHour: String) {
        // Re-reads the preference rather than trusting the field, because it is called from
        // onActivityCreated before onResume.
        langCode = AppUtils.getLanguagePref(requireActivity())
        if (!langCode.isNullOrEmpty()) {
            // Only "am_et" rewrites the hours; "en", any other code, and a null or empty
            // preference all show the raw string.
            if (langCode == "am_et") {
                val openingHours = OpeningHoursParser.parseOpenedHours(workingHour)
                setWorkingHourInAmheric(openingHours.rules, workingHour)
            } else if (langCode == "en") {
                binding?.tvWorkingHour?.text = workingHour
            } else {
                binding?.tvWorkingHour?.text = workingHour
            }
        } else {
            binding?.tvWorkingHour?.text = workingHour
        }
    }

    /**
     * Turns each parsed rule into a day part and a time part, maps both through the AppUtils
     * helpers, and shows the lines joined.
     */
    private fun setWorkingHourInAmheric(rules: ArrayList<OpeningHoursParser.OpeningHoursRule>?, workingHour: String) {
        val ruleLines = arrayListOf<String>()
        if (!rules.isNullOrEmpty()) {
            for (rule in rules) {
                // A 24/7 rule shows the raw text at once and discards any lines built from earlier
                // rules.
                if (rule.isOpened24_7) {
                    binding?.tvWorkingHour?.text = workingHour
                    return
                }
                // These println calls only write to standard output and do not change the view.
                println(rule.sequenceIndex)
                println(rule.isOpened24_7)
                println(rule.toLocalRuleString())
                val ruleString = rule.toRuleString()
                // The last 11 characters are taken as the time range and the rest as days, so
                // "Mo-Fr 08:00-17:00" splits into "08:00-17:00" and "Mo-Fr".
                val timeStr = ruleString.takeLast(11)
                // A rule string shorter than 11 characters makes removeRange throw, because the
                // start index goes negative.
                var dayStr = ruleString.removeRange(ruleString.length - 11, ruleString.length).trim()
                dayStr = if (dayStr.isNotEmpty()) {
                    // A day range maps both ends separately, so "Mo-Fr" becomes the two mapped
                    // names joined by " - "; parts after a second dash are ignored.
                    if (dayStr.contains("-")) {
                        val day = dayStr.split("-")
                        val dayStart = day[0].trim()
                        val dayEnd = day[1].trim()
                        val starting = AppUtils.getEthiopiaDaybyDayCode(dayStart)
                        val end = AppUtils.getEthiopiaDaybyDayCode(dayEnd)
                        "$starting - $end"
                    } else {
                        AppUtils.getEthiopiaDaybyDayCode(dayStr)
                    }

                } else {
                    ""
                }
                // A time part without a dash adds no line, so that rule is dropped.
                if (timeStr.contains("-")) {
                    val strList = timeStr.split("-")
                    // Each line reads as days, the mapped start hour, a dash and the mapped end
                    // hour; the split of "08:00-17:00" passes "08:00" and "17:00".
                    ruleLines.add("$dayStr ${AppUtils.ethiopiaWorkingHour(strList[0].trim())} - ${AppUtils.ethiopiaWorkingHour(strList[1].trim())}")
                }
                println(timeStr)
            }
            // When no line was built, tvWorkingHour keeps its earlier text, because this path
            // never sets the raw string.
            if (ruleLines.isNotEmpty()) {
                binding?.tvWorkingHour?.text = TextUtils.join("; ", ruleLines)
            }
        }
    }
}
