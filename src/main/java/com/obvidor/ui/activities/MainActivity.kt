/*
 * onCreate builds the map from a downloaded .map file, loads the routing graph in the background
 * and starts GPS updates. When the map or the graph folder is missing it offers the download, and
 * downloadFinished then loads what was not loaded yet. mTileSource being non-null stands for a
 * loaded map and guards the map steps. Routes run from startMarker to endMarker, set through the
 * public calculateFromNavigation and calculateToNavigation; drawn routes live in mPathLayers and
 * two bubble layers. Each GPS fix drives updateNavigation, which fills the panel, speaks turns and
 * starts a detour when the fix leaves the route.
 */
package com.obvidor.ui.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.graphhopper.GraphHopper
import com.graphhopper.ResponsePath
import com.graphhopper.config.Profile
import com.graphhopper.util.Instruction
import com.graphhopper.util.InstructionList
import com.graphhopper.util.shapes.GHPoint
import com.graphhopper.util.shapes.GHPoint3D
import com.obvidor.R
import com.obvidor.databinding.ActivityMainBinding
import com.obvidor.databinding.AppBarMainBinding
import com.obvidor.databinding.BottomSheetPickLocBinding
import com.obvidor.databinding.DownloadProgressBinding
import com.obvidor.databinding.LocationRequirementBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.models.AddFromToModel
import com.obvidor.models.DownloadModel
import com.obvidor.ui.fragments.navigation.NavigationFragment
import com.obvidor.ui.fragments.search.POIDetailsFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp
import com.obvidor.utils.navigation.GHAsyncTask
import com.obvidor.utils.navigation.util.NaviEngine
import com.obvidor.utils.navigation.util.NaviInstruction
import com.obvidor.utils.navigation.util.Navigator
import com.obvidor.utils.navigation.util.UnitCalculator
import com.obvidor.utils.navigation.util.Variable
import com.obvidor.worker.MainViewModelFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.oscim.android.MapPreferences
import org.oscim.android.MapView
import org.oscim.android.canvas.AndroidBitmap
import org.oscim.android.canvas.AndroidGraphics
import org.oscim.backend.canvas.Paint
import org.oscim.core.GeoPoint
import org.oscim.core.MapPosition
import org.oscim.core.Tile
import org.oscim.event.Gesture
import org.oscim.event.GestureListener
import org.oscim.event.MotionEvent
import org.oscim.layers.Layer
import org.oscim.layers.LocationTextureLayer
import org.oscim.layers.PathLayer
import org.oscim.layers.marker.ItemizedLayer
import org.oscim.layers.marker.MarkerInterface
import org.oscim.layers.marker.MarkerItem
import org.oscim.layers.marker.MarkerSymbol
import org.oscim.layers.tile.buildings.BuildingLayer
import org.oscim.layers.tile.vector.labeling.LabelLayer
import org.oscim.map.Map
import org.oscim.scalebar.DefaultMapScaleBar
import org.oscim.scalebar.MapScaleBarLayer
import org.oscim.theme.styles.LineStyle
import org.oscim.tiling.source.mapfile.MapFileTileSource

/**
 * The app's hub: the offline map with the search bar and the drawer, the current location, the
 * download of the offline data, and routing (CalcPathTask / checkViaPath) with its navigation
 * panel. Path layers, NavigationFragment and POIDetailsFragment reach it through activityInstance.
 */
class MainActivity : LocalizationActivity(), ItemizedLayer.OnItemGestureListener<MarkerInterface>, LocationListener {

    lateinit var binding: ActivityMainBinding
    private lateinit var appBar: AppBarMainBinding
    /**
     * Supplies the three download LiveData streams and downloadMap. It is built in onCreate from
     * the app's search repository.
     */
    private lateinit var viewModel: MainViewModel

    var mapView: MapView? = null
    /**
     * Set in onCreate from mapView. Most map code dereferences it with !!, so it needs onCreate to
     * have run.
     */
    var mMap: Map? = null
    /**
     * Non-null only after populateMap opened a .map file. onPause, onLocationChanged, showPlace,
     * offlineDataPresent and downloadFinished read it as "a map is loaded".
     */
    var mTileSource: MapFileTileSource? = null
    private var mPrefs: MapPreferences? = null

    /**
     * Replaced by each successful loadGraphStorage, which closes the previous instance first;
     * onDestroy closes the last one.
     */
    var hopper: GraphHopper? = null
    var profile: Profile = Profile(Variable.carName).setVehicle(Variable.carVehicle)
    var paths: List<ResponsePath>? = null
    /**
     * The selected route, set by createBubbleLayersPath0 and cleared by removePaths.
     * startNavigation refuses to run without it.
     */
    var pathResponse: ResponsePath? = null
    /**
     * The route that was being followed when the fix left it, kept while a detour is calculated.
     */
    var pathResponseDetour: ResponsePath? = null
    /**
     * Once set, leaving the route again starts no new calculation; only setDetour clears it.
     */
    private var detour = false
    val isDetour: Boolean
        get() = detour
    var mCurrentLocation: Location? = null

    /**
     * Holds every route and arrow layer, so removePathLayers can take them all off the map at
     * once.
     */
    val mPathLayers = ArrayList<PathLayer>()
    /**
     * Bubble layers of the selected and the alternative route. Each create call removes the old
     * one from the map before replacing it.
     */
    var markerLayerPath0: ItemizedLayer? = null
    var markerLayerPath1: ItemizedLayer? = null
    /**
     * Both markers are kept in markerLayer. calculateToNavigation calculates nothing until
     * startMarker exists.
     */
    var startMarker: MarkerItem? = null
    var endMarker: MarkerItem? = null
    /**
     * Created only when populateMap loads a map. Without a map, the marker calls below are skipped
     * through ?. or a null check.
     */
    private var markerLayer: ItemizedLayer? = null
    private var placeMarker: MarkerItem? = null
    private var locationLayer: LocationTextureLayer? = null

    private var navigationFragment: NavigationFragment? = null
    /**
     * The route field waiting for a picked point or a search result. It is set before the pick or
     * search screen starts and cleared once a result with data arrives.
     */
    private var pickingFor: AddFromToModel? = null
    private var progressDialog: Dialog? = null
    private var downloadDialog: Dialog? = null
    /**
     * One player is reused for every prompt and released in onDestroy.
     */
    private val voicePlayer = MediaPlayer()
    /**
     * The last instruction spoken. It ensures a turn is announced once, even though several fixes
     * fall inside its 40 to 60 m window.
     */
    private var spokenInstruction: Instruction? = null
    /**
     * Non-null while the speed-limit card is blinking; updateNavigation starts the blink only when
     * this is null.
     */
    private var speedWarning: Animation? = null

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy only when it still points here. An older
         * instance being destroyed therefore does not null a newer one.
         */
        var activityInstance: MainActivity? = null
        var IS_CURRENT_LOCATION = false
        private const val REQUEST_LOCATION = 901
        private const val REQUEST_PICK = 902
        /**
         * A folder under the external files directory. offlineDataPresent and loadGraphStorage
         * take its existence to mean the graph was downloaded.
         */
        private const val GRAPH_FOLDER = "grass-gh"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        appBar = binding.appBarMain
        activityInstance = this
        setSupportActionBar(appBar.toolbar)
        title = ""
        viewModel = ViewModelProvider(
            this,
            MainViewModelFactory((application as MeriApp).searchRepository)
        ).get(MainViewModel::class.java)

        // mMap must be set here, before populateMap adds layers to it and handleIntent centres it.
        mapView = appBar.mapView
        mMap = mapView!!.map()
        setDrawer()
        setClicks()
        populateMap()
        loadGraphStorage()
        // Runs after populateMap, so a place from the launching intent finds the marker layer and
        // the map already in place.
        handleIntent(intent)
        startLocationUpdates()
        // Checked after populateMap, so the dialog appears when either the map file or the graph
        // folder is missing.
        if (!offlineDataPresent()) showLocationRequirement()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // setIntent makes getIntent return the new intent from now on.
            setIntent(intent)
            handleIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        // Saves the map position only when a map is loaded; populateMap restores it with
        // mPrefs.load.
        if (mTileSource != null) mPrefs?.save(mMap)
        mapView?.onPause()
        super.onPause()
    }

    /**
     * Stops the GPS updates requested in startLocationUpdates before the map, the graph and the
     * player are released.
     */
    override fun onDestroy() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        mapView?.onDestroy()
        hopper?.close()
        voicePlayer.release()
        if (activityInstance == this) activityInstance = null
        super.onDestroy()
    }

    private fun setDrawer() {
        AppUtils.disableNavigationViewScrollbars(binding.navView)
        appBar.cardDrawer.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navProfile -> AppUtils.sendingIntent(this, AppConstant.EDIT_PROFILE)
                R.id.navFavourite -> AppUtils.sendingIntent(this, AppConstant.FAVOURITE_FRAGMENT)
                R.id.navHistory -> AppUtils.sendingIntent(this, AppConstant.SEARCH_HISTORY)
                R.id.navSubscription -> startActivity(Intent(this, SubscriptionActivity::class.java))
                R.id.navTransactions -> AppUtils.sendingIntent(this, AppConstant.FM_TRANSACTIONS)
                R.id.navSettings -> AppUtils.sendingIntent(this, AppConstant.SETTINGS)
                R.id.navReportError -> AppUtils.sendingIntent(this, AppConstant.FM_ERROR_REPORT)
                R.id.navShare -> shareLocation()
                R.id.navPrivacyPolicy -> AppUtils.sendingIntent(this, AppConstant.PRIVACY_POLICY)
                R.id.navAbout -> AppUtils.sendingIntent(this, AppConstant.FM_ABOUT_US)
                R.id.navSignOut -> AppUtils.sendingToSignInActivity(this)
            }
            // Every item closes the drawer, and returning true shows the item as selected.
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
    }

    private fun setClicks() {
        appBar.searchLayout.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        appBar.fabPlus.setOnClickListener { zoomBy(1.0) }
        appBar.fabMinus.setOnClickListener { zoomBy(-1.0) }
        appBar.fabCompass.setOnClickListener {
            // Keeps the centre and zoom, and animates only the bearing and tilt back to north-up
            // and flat.
            val pos = mMap!!.mapPosition
            pos.setBearing(0f)
            pos.setTilt(0f)
            mMap!!.animator().animateTo(pos)
        }
        appBar.fabCurrentLocation.setOnClickListener {
            val location = mCurrentLocation
            // Without a fix, AppUtils.showGpsSelector is shown instead of moving the map.
            if (location == null) {
                AppUtils.showGpsSelector(this)
            } else {
                centerOn(GeoPoint(location.latitude, location.longitude), 17.0)
            }
        }
        appBar.fabNavigate.setOnClickListener { openNavigation(null) }
        appBar.clear.setOnClickListener { clearRoute() }
        appBar.icClear.setOnClickListener { clearRoute() }
        appBar.cancel.setOnClickListener { clearRoute() }
        appBar.simulate.setOnClickListener { startNavigation() }
    }

    /**
     * Zooms relative to the current level and animates: zoom 14 with levels 1.0 goes to 15, and
     * with -1.0 to 13.
     */
    private fun zoomBy(levels: Double) {
        val pos = mMap!!.mapPosition
        pos.setZoom(pos.zoom + levels)
        mMap!!.animator().animateTo(pos)
    }

    /**
     * Jumps without animation, unlike zoomBy. Bearing and tilt come from a fresh MapPosition.
     */
    private fun centerOn(p: GeoPoint, zoom: Double) {
        val pos = MapPosition()
        pos.setPosition(p)
        pos.setZoom(zoom)
        mMap!!.setMapPosition(pos)
    }

    /**
     * The offline map from the external files folder (written by the download), its theme, layers
     * and scale bar; the view is fitted to the map's bounds unless the last position lies inside.
     */
    private fun populateMap() {
        // Any failure on the way ends in a toast with the exception's message, and the remaining
        // steps are left undone.
        try {
            mPrefs = MapPreferences(MainActivity::class.java.name, this)
            // Takes the last file in the listing whose path ends in .map. It is null when the
            // folder is unavailable or holds no such file.
            val mapFile = getExternalFilesDir(null)?.listFiles()?.lastOrNull { it.path.endsWith(".map") }
            val tileSource = MapFileTileSource()
            // Returning here leaves mTileSource null, the state the rest of the class treats as
            // "no map".
            if (mapFile == null || !tileSource.setMapFile(mapFile.path)) return
            mTileSource = tileSource
            val tileLayer = mMap!!.setBaseMap(tileSource)
            AppUtils.setMapTheme(mMap, "2", isDay(), "1", assets)
            mMap!!.layers().add(BuildingLayer(mMap, tileLayer))
            mMap!!.layers().add(LabelLayer(mMap, tileLayer))
            mMap!!.layers().add(MapScaleBarLayer(mMap, DefaultMapScaleBar(mMap)))
            mMap!!.layers().add(MapEventsReceiver(mMap!!))
            // Added after the tile, label and scale bar layers, so markers draw above them.
            markerLayer = ItemizedLayer(mMap, ArrayList<MarkerInterface>(), markerSymbol(R.drawable.ic_flag), this)
            mMap!!.layers().add(markerLayer)

            // Restores the position saved in onPause. It is replaced below when it lies outside
            // the map file's bounds, for example a position saved for a different map.
            mPrefs!!.load(mMap)
            val bounds = tileSource.mapInfo.boundingBox
            if (!bounds.contains(mMap!!.mapPosition.geoPoint)) {
                val pos = MapPosition()
                // Fits the bounds as if the view measured Tile.SIZE × 4 pixels each way.
                pos.setByBoundingBox(bounds, Tile.SIZE * 4, Tile.SIZE * 4)
                mMap!!.setMapPosition(pos)
            }
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun isDay(): Boolean {
        // Falls back to the app-wide location, and to daytime when neither location exists.
        val p = mCurrentLocation ?: MeriApp.mCurrentLocation
        return if (p != null) AppUtils.isDayTime(p.latitude, p.longitude) else true
    }

    /**
     * Both a loaded map and the graph folder are needed; either one missing means the download is
     * offered.
     */
    private fun offlineDataPresent(): Boolean =
        mTileSource != null && File(getExternalFilesDir(null), GRAPH_FOLDER).isDirectory

    /**
     * Asks before downloading the offline data, then shows the download's progress; the map and
     * the routing graph are loaded when the last stage ends.
     */
    private fun showLocationRequirement() {
        val dialog = Dialog(this)
        val requirement = LocationRequirementBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(requirement.root)
        // Not cancelable, so the proceed button is the only way to close it.
        dialog.setCancelable(false)
        requirement.tvConfimation.setText(R.string.download_offline_data)
        requirement.tvSubTitle.setText(R.string.download_offline_needed)
        requirement.tvFile.setText(R.string.download_offline_files)
        requirement.btnProceed.setOnClickListener {
            // The dialog is dismissed before the internet check. Without a connection only the
            // message remains, and this dialog is not shown again here.
            dialog.dismiss()
            if (AppUtils.checkInternet(this)) startDownload() else AppUtils.noInternetMessage(this)
        }
        dialog.show()
    }

    private fun startDownload() {
        val progress = DownloadProgressBinding.inflate(LayoutInflater.from(this))
        downloadDialog = Dialog(this).apply {
            setContentView(progress.root)
            setCancelable(false)
            show()
        }
        // One handler serves all three streams. For example, 30 of 120 units gives 30 * 100 / 120
        // = 25 %, and a zero file size gives 0. The stage shows as n/5, and stage 5 reporting
        // status true ends the download.
        val showProgress = { model: DownloadModel ->
            val percent = if (model.fileSize > 0) (model.downloadedSize * 100 / model.fileSize).toInt() else 0
            progress.progressBar.progress = percent
            progress.tvPercent.text = "$percent%"
            progress.pbText.text = "${model.fileNumber}/5"
            if (model.fileNumber == 5 && model.status) downloadFinished()
        }
        viewModel.downloadMapModel.observe(this, showProgress)
        viewModel.downloadGraphhopperModel.observe(this, showProgress)
        viewModel.downloadJSONModel.observe(this, showProgress)
        // downloadMap runs on the IO dispatcher, and progress comes back through the LiveData
        // observers on the main thread.
        CoroutineScope(Dispatchers.IO).launch { viewModel.downloadMap() }
    }

    private fun downloadFinished() {
        downloadDialog?.dismiss()
        // populateMap adds its layers every time it runs, so it is called only when no map is
        // loaded yet.
        if (mTileSource == null) populateMap()
        loadGraphStorage()
        mMap?.updateMap(true)
    }

    /**
     * Loads the downloaded routing graph into a new GraphHopper in the background.
     */
    fun loadGraphStorage() {
        val folder = File(getExternalFilesDir(null), GRAPH_FOLDER)
        // There is nothing to load until the download has created the folder.
        if (!folder.isDirectory) return
        object : GHAsyncTask<Void, Void, GraphHopper>() {
            override fun saveDoInBackground(vararg params: Void): GraphHopper {
                val graphHopper = GraphHopper().forMobile()
                // Profiles are set before load because GraphHopper needs them to open a stored
                // graph.
                AppUtils.setProfiles(graphHopper)
                graphHopper.load(folder.absolutePath)
                return graphHopper
            }

            override fun onPostExecute(result: GraphHopper?) {
                // On success, the old instance is closed before the new one takes its place. On a
                // null result, the old one stays and the task's error message is shown.
                if (result != null) {
                    hopper?.close()
                    hopper = result
                } else {
                    Toast.makeText(this@MainActivity, getErrorMessage(), Toast.LENGTH_LONG).show()
                }
            }
        }.execute()
    }

    private fun startLocationUpdates() {
        // Without the fine location permission, both location permissions are requested, and
        // onRequestPermissionsResult calls this again on a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION
            )
            return
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, the selector is shown and no updates are requested; nothing here retries
        // later.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AppUtils.showGpsSelector(this)
            return
        }
        // The last known fix is applied at once, so the location shows before the first update
        // arrives.
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { onLocationChanged(it) }
        // Updates come at most every 1000 ms and only after 1 m of movement.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 1f, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked: the fine location permission, which is first in the
        // requested array.
        if (requestCode == REQUEST_LOCATION && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        }
    }

    override fun onLocationChanged(location: Location) {
        mCurrentLocation = location
        MeriApp.mCurrentLocation = location
        // The fix is stored even without a map, so the location buttons and route picking can
        // still use it.
        if (mMap == null || mTileSource == null) return
        if (locationLayer == null) {
            locationLayer = LocationTextureLayer(mMap)
            locationLayer!!.locationRenderer.setBitmapMarker(
                AndroidGraphics.drawableToBitmap(ContextCompat.getDrawable(this, R.drawable.ic_current_location))
            )
            mMap!!.layers().add(locationLayer)
        }
        locationLayer!!.setPosition(location.latitude, location.longitude, location.accuracy)
        if (NaviEngine.getNaviEngine().isNavigating) updateNavigation(location)
        mMap!!.updateMap(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    /**
     * A shared location link or typed coordinates put a marker there; a place sent with
     * ADD_MARKER_TO_MAP is shown on the map with its details, any other place becomes the
     * destination of a route from here.
     */
    private fun handleIntent(intent: Intent) {
        val extras = intent.extras ?: return
        if (extras.getBoolean(AppConstant.IS_DYNAMIC_LINK) || extras.getBoolean(AppConstant.ADD_LOCATION_MARKER)) {
            // Coordinates arrive as strings; one that does not parse as a number skips the marker.
            val lat = extras.getString(AppConstant.LATITIUDE)?.toDoubleOrNull()
            val lon = extras.getString(AppConstant.LONGITUDE)?.toDoubleOrNull()
            if (lat != null && lon != null) showPlace(GeoPoint(lat, lon))
        }
        // Only a place with at least one geometry point is used, and its first point stands for
        // it. Both this branch and the one above can act on the same intent.
        val model = extras.getSerializable(AppConstant.MAP_MODEL) as SearchObjectModel?
        if (model != null && !model.mGeoData.isNullOrEmpty()) {
            // Only the key's presence counts, not its value.
            if (extras.containsKey(AppConstant.ADD_MARKER_TO_MAP)) {
                val p = GeoPoint(model.mGeoData!![0].latitude, model.mGeoData!![0].longitude)
                showPlace(p)
                POIDetailsFragment.newInstance(model, p).show(supportFragmentManager, "POIDetailsFragment")
            } else {
                openNavigation(model)
            }
        }
    }

    private fun showPlace(p: GeoPoint) {
        // Only one place marker exists at a time; the previous one is removed first.
        if (markerLayer != null) {
            placeMarker?.let { markerLayer!!.removeItem(it) }
            placeMarker = MarkerItem("", "", p)
            markerLayer!!.addItem(placeMarker)
        }
        if (mTileSource != null) {
            centerOn(p, 18.0)
            mPrefs?.clear()
        }
    }

    /**
     * NavigationFragment in the map's container: from the current location to the given place.
     * Without a fix the place alone goes in To and From is left for the user.
     */
    private fun openNavigation(destination: SearchObjectModel?) {
        val location = mCurrentLocation
        // Both a destination and a fix are needed to fill From. Otherwise TO_LOCATION carries the
        // destination, which is null when the navigate button opened the screen.
        navigationFragment = if (destination != null && location != null) {
            NavigationFragment.newInstance(GeoPoint(location.latitude, location.longitude), destination)
        } else {
            NavigationFragment.newInstance().apply { requireArguments().putSerializable(AppConstant.TO_LOCATION, destination) }
        }
        // The instance is kept in navigationFragment so that setPicked and clearRoute can reach
        // it.
        AppUtils.setCurrentFragment(this, R.id.container, navigationFragment!!, NavigationFragment.TAG)
    }

    /**
     * Where a route field's location comes from: the current location, a point picked on the map,
     * or a search.
     */
    fun dialogPickLocation(type: Int, model: AddFromToModel, data: ArrayList<AddFromToModel>) {
        val dialog = BottomSheetDialog(this)
        val sheet = BottomSheetPickLocBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(sheet.root)
        sheet.cardCurrentLocation.setOnClickListener {
            dialog.dismiss()
            val location = mCurrentLocation
            if (location == null) {
                AppUtils.showGpsSelector(this)
            } else {
                setPicked(GeoPoint(location.latitude, location.longitude), null, model)
            }
        }
        sheet.cardPickLocation.setOnClickListener {
            dialog.dismiss()
            pickingFor = model
            startActivityForResult(Intent(this, MapToPicLocationActivity::class.java), REQUEST_PICK)
        }
        sheet.textField.setOnClickListener {
            dialog.dismiss()
            pickingFor = model
            // Uses the same request code as the map pick; onActivityResult tells the two apart by
            // resultCode.
            startActivityForResult(
                Intent(this, SearchActivity::class.java).putExtra(AppConstant.PICK_LOCATION, true),
                REQUEST_PICK
            )
        }
        dialog.show()
    }

    // The picked point goes into the route field; a bare point travels as a place at that point.
    private fun setPicked(p: GeoPoint, place: SearchObjectModel?, model: AddFromToModel) {
        // A bare point becomes a place named "latitude/longitude", for example "9.03/38.74", with
        // that point as its only geometry.
        val searchObj = place ?: SearchObjectModel().apply {
            mName = "${p.latitude}/${p.longitude}"
            mGeoData = arrayListOf(org.osmdroid.util.GeoPoint(p.latitude, p.longitude))
        }
        // Nothing happens when no NavigationFragment has been opened.
        navigationFragment?.setSelectedData(p, searchObj, model)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val model = pickingFor
        // Without data, pickingFor is kept and the field stays the pending one.
        if (data == null || model == null) return
        // Dispatch goes by resultCode, as in the rest of the app.
        if (resultCode == AppConstant.PICK_FROM_MAP) {
            // The map screen returns a bare point. The search screen below returns a place, whose
            // first geometry point is taken.
            val p = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
            if (p != null) setPicked(p, null, model)
        } else if (resultCode == AppConstant.PICK_LOCATION_TO_NAVIGATE) {
            val place = data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            if (place != null && !place.mGeoData.isNullOrEmpty()) {
                setPicked(GeoPoint(place.mGeoData!![0].latitude, place.mGeoData!![0].longitude), place, model)
            }
        }
        // Cleared for any result that carried data, even one with an unknown result code.
        pickingFor = null
    }

    /**
     * Only moves the start marker; no route is calculated until calculateToNavigation.
     */
    fun calculateFromNavigation(p: GeoPoint, b: Boolean) {
        startMarker?.let { markerLayer?.removeItem(it) }
        startMarker = markerItem(p, R.drawable.circle_dot)
        markerLayer?.addItem(startMarker)
    }

    /**
     * Sets the destination and calculates the route from the start marker: through every point of
     * via when multi is set, else with alternatives.
     */
    fun calculateToNavigation(p: GeoPoint, a: Boolean, multi: Boolean, via: ArrayList<GHPoint>?) {
        endMarker?.let { markerLayer?.removeItem(it) }
        endMarker = markerItem(p, R.drawable.ic_flag)
        markerLayer?.addItem(endMarker)
        // Without a start marker, only the end marker is placed.
        val start = startMarker?.geoPoint ?: return
        // The progress dialog goes up and old routes come off the map before either calculation
        // starts.
        setCalculatePath(true, false)
        removePaths()
        if (multi && via != null) {
            // setCalculatePath(false, true) runs once checkViaPath has returned, on the main
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                checkViaPath(via, this@MainActivity)
                setCalculatePath(false, true)
            }
        } else {
            CalcPathTask(start.latitude, start.longitude, p.latitude, p.longitude, this).execute()
        }
    }

    fun recalcPath() {
        // Recalculates to the current end marker without via points; without an end marker it does
        // nothing.
        val end = endMarker ?: return
        calculateToNavigation(end.geoPoint, true, false, null)
    }

    fun setProfile(name: String, vehicle: String) {
        profile = Profile(name).setVehicle(vehicle)
    }

    fun setNavModel(text: String, icon: Int) {
        appBar.navModeText.text = text
        appBar.navModeText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        appBar.llTravelMode.visibility = View.VISIBLE
    }

    fun setDetour(detour: Boolean) {
        this.detour = detour
    }

    /**
     * While a route is calculated a progress dialog shows; a finished plain calculation shows the
     * route's time and distance with the simulate panel.
     */
    fun setCalculatePath(calculating: Boolean, showResult: Boolean) {
        if (calculating) {
            // A dialog that is already showing is kept, so repeated calls do not stack dialogs.
            if (progressDialog?.isShowing != true) progressDialog = AppUtils.progressDialog(this)
            return
        }
        progressDialog?.dismiss()
        val path = pathResponse ?: paths?.firstOrNull()
        // With showResult false, or no route at all, only the dialog closes and the map redraws.
        if (showResult && path != null) {
            appBar.tvDateTime.text = routeLabel(path)
            appBar.llSimulate.visibility = View.VISIBLE
            appBar.llBottom.visibility = View.VISIBLE
        }
        update()
    }

    fun update() {
        mMap?.updateMap(true)
    }

    /** The selected route: a BubblePath0Layer and its bubble at p. */
    fun createBubbleLayersPath0(p: GHPoint3D, path: ResponsePath) {
        // Makes this route the one startNavigation follows.
        pathResponse = path
        addPath(BubblePath0Layer(AppUtils.getGreetPathStyle(this), this, path, mMap), path)
        // The earlier bubble layer is removed here, while path layers are removed only by
        // removePathLayers.
        mMap?.layers()?.remove(markerLayerPath0)
        markerLayerPath0 = bubble(p, path)
    }

    /** An alternative route: a BubblePath1Layer and its bubble at p. */
    fun createBubbleLayersPath1(p: GHPoint3D, path: ResponsePath) {
        // The width is 5 dp, for example 10 px at density 2.0; fixed keeps it the same at every
        // zoom.
        val style = LineStyle.builder().cap(Paint.Cap.ROUND).strokeColor(Color.DKGRAY).color(Color.GRAY)
            .strokeWidth(5 * resources.displayMetrics.density).fixed(true).randomOffset(false).build()
        addPath(BubblePath1Layer(style, this, path, mMap!!), path)
        mMap?.layers()?.remove(markerLayerPath1)
        markerLayerPath1 = bubble(p, path)
    }

    /** An arrow at each turn of the route: the first stretch of every instruction but the finish. */
    fun setArrowOnIcon(path: ResponsePath) {
        val style = LineStyle.builder().cap(Paint.Cap.ROUND).color(Color.WHITE)
            .strokeWidth(2 * resources.displayMetrics.density).fixed(true).randomOffset(false).build()
        val instructions = path.instructions
        // The last instruction, the finish, gets no arrow, and an empty list gives an empty range.
        for (i in 0 until instructions.size - 1) {
            val points = instructions[i].points
            // a straight instruction holds one point; its stretch ends where the next one begins
            val end = if (points.size() > 1) points else instructions[i + 1].points
            // For example, points A, B, C give an arrow A→B, and a lone point D followed by an
            // instruction starting at E gives D→E.
            val endIndex = if (points.size() > 1) 1 else 0
            val arrow = ArrowOverlayPathLayer(style, this, mMap)
            arrow.setPoints(listOf(GeoPoint(points.getLat(0), points.getLon(0)), GeoPoint(end.getLat(endIndex), end.getLon(endIndex))))
            mPathLayers.add(arrow)
            mMap?.layers()?.add(arrow)
        }
    }

    private fun addPath(layer: PathLayer, path: ResponsePath) {
        // GraphHopper points are converted to map points one by one, and the layer is tracked in
        // mPathLayers so it can be removed later.
        layer.setPoints(path.points.map { GeoPoint(it.lat, it.lon) })
        mPathLayers.add(layer)
        mMap?.layers()?.add(layer)
    }

    // A label with the route's time and distance, drawn from a view onto a marker.
    private fun bubble(p: GHPoint3D, path: ResponsePath): ItemizedLayer {
        val label = TextView(this)
        label.text = routeLabel(path)
        label.setTextColor(Color.BLACK)
        label.setBackgroundColor(Color.WHITE)
        label.setPadding(8, 4, 8, 4)
        // Measured without limits, so the label has its natural size before it is drawn into a
        // bitmap.
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // BOTTOM_CENTER puts the label above the route point rather than over it.
        val symbol = MarkerSymbol(AndroidBitmap(AppUtils.loadBitmapFromView(label)), MarkerSymbol.HotspotPlace.BOTTOM_CENTER)
        val layer = ItemizedLayer(mMap, ArrayList<MarkerInterface>(), symbol, this)
        layer.addItem(MarkerItem("", "", GeoPoint(p.lat, p.lon)))
        mMap?.layers()?.add(layer)
        return layer
    }

    /**
     * Minutes are truncated: 754000 ms gives 12 min, not 13.
     */
    private fun routeLabel(path: ResponsePath): String =
        "${TimeUnit.MILLISECONDS.toMinutes(path.time)} min, ${UnitCalculator.getDistanceWithUnit(path.distance)}"

    /**
     * Takes the layers off the map but keeps paths and pathResponse; removePaths forgets those
     * too.
     */
    private fun removePathLayers() {
        mPathLayers.forEach { mMap?.layers()?.remove(it) }
        mPathLayers.clear()
        mMap?.layers()?.remove(markerLayerPath0)
        mMap?.layers()?.remove(markerLayerPath1)
        markerLayerPath0 = null
        markerLayerPath1 = null
    }

    private fun removePaths() {
        removePathLayers()
        paths = null
        pathResponse = null
    }

    private fun clearRoute() {
        // Navigation stops first. Then the routes, both markers and the bottom panel go, and
        // NavigationFragment's fields are emptied.
        stopNavigation()
        removePaths()
        startMarker?.let { markerLayer?.removeItem(it) }
        endMarker?.let { markerLayer?.removeItem(it) }
        startMarker = null
        endMarker = null
        appBar.llBottom.visibility = View.GONE
        navigationFragment?.clearFields()
        update()
    }

    /**
     * Turn-by-turn along the selected route: the panel shows the current road, the next turn and
     * its distance, the time to the next stop, the speed and the road's limit; the turn is spoken
     * when it is 40 to 60 m ahead.
     */
    private fun startNavigation() {
        // Requires a selected route and the directions setting switched on.
        if (pathResponse == null || !Variable.getVariable().isDirectionsON) return
        NaviEngine.getNaviEngine().setNavigating(true)
        // Reset so the first turn of this run can be spoken.
        spokenInstruction = null
        appBar.llSimulate.visibility = View.GONE
        appBar.cardNavInst.visibility = View.VISIBLE
        // The last fix fills the panel at once instead of waiting for the next update.
        mCurrentLocation?.let { updateNavigation(it) }
    }

    private fun stopNavigation() {
        NaviEngine.getNaviEngine().setNavigating(false)
        speedWarning?.cancel()
        appBar.cartSpeedlimit.clearAnimation()
        appBar.cardNavInst.visibility = View.GONE
        appBar.cartSpeedlimit.visibility = View.GONE
    }

    private fun updateNavigation(location: Location) {
        // Follows the Navigator's route, not pathResponse.
        val route = Navigator.getNavigator().ghResponse
        val instructions = route.instructions
        val index = instructionAt(instructions, location)
        if (index < 0) {
            // off the route: a detour from here to the destination
            val end = endMarker
            // Only the first departure starts a detour. The old route is kept in
            // pathResponseDetour, the drawn layers are removed, and a route from this fix to the
            // end marker is calculated.
            if (!detour && end != null) {
                pathResponseDetour = route
                setDetour(true)
                removePathLayers()
                CalcPathTask(location.latitude, location.longitude, end.geoPoint.latitude, end.geoPoint.longitude, this).execute()
            }
            return
        }
        val navi = NaviInstruction(instructions, index)
        // On the last instruction there is no next one, so the current one is shown as next.
        val next = navi.nextIn ?: navi.instruction
        val toTurn = AppUtils.getDistanceToNextInstruction(navi, location)
        appBar.navtopCurloc.text = navi.instruction.name
        appBar.navtopNextloc.text = next.name
        appBar.navtopFinalDistance.text = UnitCalculator.getDistanceWithUnit(toTurn.toDouble())
        appBar.navTopNextArrivalDestinationTimee.text = AppUtils.getNextArrival(instructions, navi, location)
        appBar.navTopFinalDestTime.text = AppUtils.getNextArrivalTime(instructions, navi, location).name
        // Speed is m/s times 3.6, so 12.5 m/s shows as 45 km/h.
        appBar.navTopCurrentSpeed.text = AppUtils.getFormattedStringKm("${(location.speed * 3.6).toInt()} km/h")

        // A limit that does not parse as a number hides the card.
        val limit = AppUtils.calculatedSpeed(location).toDoubleOrNull()
        appBar.cartSpeedlimit.visibility = if (limit != null) View.VISIBLE else View.GONE
        if (limit != null) {
            appBar.tvSpeedLimit.text = AppUtils.getHundredMultiples(limit.toInt()).toString()
            // Compared in km/h. The blink starts once, and stops with speedWarning reset as soon
            // as the speed is back at or under the limit.
            if (location.speed * 3.6 > limit) {
                if (speedWarning == null) speedWarning = AppUtils.blinkTextAnimation(appBar.cartSpeedlimit)
            } else {
                speedWarning?.cancel()
                appBar.cartSpeedlimit.clearAnimation()
                speedWarning = null
            }
        }

        // The window is inclusive. At 55 m an unspoken turn is played; at 45 m the same turn is
        // skipped because it is already spokenInstruction.
        if (toTurn in 40..60 && next != spokenInstruction && !NaviEngine.getNaviEngine().isNaviVoiceMute) {
            spokenInstruction = next
            AppUtils.playInstructionAudio(voiceFile(next.sign), voicePlayer)
        }
        // Reaching the last instruction ends navigation after the panel has been filled.
        if (navi.nextIn == null) stopNavigation()
    }

    // The finish within 10 m of the route's end, else the instruction whose stretch holds the
    // location (20 m either side), or -1 off the route.
    private fun instructionAt(instructions: InstructionList, location: Location): Int {
        val route = Navigator.getNavigator().ghResponse.points
        // The last route point is tested as a segment of length zero.
        if (AppUtils.isLieOnPath(location, route[route.size() - 1], route[route.size() - 1])) return instructions.size - 1
        var first = 0
        for (i in instructions.indices) {
            // Instruction i owns the segments starting at route points first to last-1. For
            // example, instructions of 3, 2 and 1 points own starts 0–2, 3–4 and 5.
            val last = first + instructions[i].points.size()
            // Capping at route.size() - 1 keeps p + 1 inside the route; with 6 points, the start 5
            // is cut off.
            for (p in first until minOf(last, route.size() - 1)) {
                if (AppUtils.isLieOnPath(location, route[p], route[p + 1])) return i
            }
            first = last
        }
        return -1
    }

    // The downloaded prompt for a turn sign, in the app's language.
    private fun voiceFile(sign: Int): String {
        // Signs not listed, including a plain continue, use continue_on_street.
        val name = when (sign) {
            Instruction.TURN_SHARP_LEFT -> "turn_sharp_left"
            Instruction.TURN_LEFT -> "turn_left"
            Instruction.TURN_SLIGHT_LEFT -> "turn_slight_left"
            Instruction.TURN_SLIGHT_RIGHT -> "turn_slight_right"
            Instruction.TURN_RIGHT -> "turn_right"
            Instruction.TURN_SHARP_RIGHT -> "turn_sharp_right"
            Instruction.KEEP_LEFT -> "keep_left"
            Instruction.KEEP_RIGHT -> "keep_right"
            Instruction.U_TURN_UNKNOWN, Instruction.U_TURN_LEFT, Instruction.U_TURN_RIGHT -> "u_turn"
            Instruction.USE_ROUNDABOUT -> "use_roundabout"
            Instruction.FINISH -> "finish"
            Instruction.REACHED_VIA -> "reached_via"
            else -> "continue_on_street"
        }
        val voice = if (AppUtils.getLanguagePref(this) == AppConstant.AMHERIC_LANG_CODE) "voice_am" else "voice_en"
        // For example, TURN_LEFT in English gives <external files>/voice_en/turn_left.wav.
        return File(getExternalFilesDir(voice), "$name.wav").path
    }

    private fun shareLocation() {
        val location = mCurrentLocation
        if (location == null) {
            AppUtils.showGpsSelector(this)
        } else {
            // The current zoom level is passed along with the fix.
            AppUtils.shareCurrent(this, location.latitude, location.longitude, mMap!!.mapPosition.zoomLevel)
        }
    }

    private fun markerItem(p: GeoPoint, icon: Int): MarkerItem {
        val item = MarkerItem("", "", p)
        item.setMarker(markerSymbol(icon))
        return item
    }

    /**
     * CENTER places the icon's middle on the point, unlike the bubbles' BOTTOM_CENTER.
     */
    private fun markerSymbol(icon: Int): MarkerSymbol =
        MarkerSymbol(AndroidGraphics.drawableToBitmap(ContextCompat.getDrawable(this, icon)), MarkerSymbol.HotspotPlace.CENTER)

    /**
     * Taps and long presses on markers are consumed and do nothing else.
     */
    override fun onItemSingleTapUp(index: Int, item: MarkerInterface?): Boolean = true

    override fun onItemLongPress(index: Int, item: MarkerInterface?): Boolean = true

    /** A tap on the map opens the details of the point. */
    private inner class MapEventsReceiver(map: Map) : Layer(map), GestureListener {
        override fun onGesture(g: Gesture, e: MotionEvent): Boolean {
            // Only long presses are handled; returning false lets other gestures reach the
            // remaining layers.
            if (g !is Gesture.LongPress) return false
            val p = mMap!!.viewport().fromScreenPoint(e.x, e.y)
            // The third argument passes whether an end marker exists.
            POIDetailsFragment.newInstance(null, p, endMarker != null)
                .show(supportFragmentManager, "POIDetailsFragment")
            return true
        }
    }
}
