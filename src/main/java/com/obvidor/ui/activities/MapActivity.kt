/*
 * Shows an offline vector map read from a ".map" file in the app's external files directory and
 * drops a marker on a place handed in by an intent or an activity result. onCreate asks for
 * storage permissions, binds the layout and calls populateMap, which stacks the base map,
 * buildings, labels and a scale bar, fits the view to the file's bounds and then calls
 * getAllIntents. That method and onActivityResult both go through setCurrentLocationMarker, which
 * replaces the marker and location layers each time. writeResponseBodyToDisk swaps in a downloaded
 * map file that populateMap picks up on its next run.
 */
package com.obvidor.ui.activities

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.content.Intent

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obvidor.R
import com.obvidor.databinding.ActivityMapBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.fragments.search.SelectSourceDestinFragment
import com.obvidor.utils.AppConstant

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList

import okhttp3.ResponseBody

import org.oscim.android.MapPreferences
import org.oscim.android.MapView
import org.oscim.backend.CanvasAdapter
import org.oscim.backend.canvas.Bitmap
import org.oscim.core.MapPosition
import org.oscim.core.Tile
import org.oscim.layers.LocationTextureLayer
import org.oscim.layers.marker.ItemizedLayer
import org.oscim.layers.marker.MarkerInterface
import org.oscim.layers.marker.MarkerItem
import org.oscim.layers.marker.MarkerSymbol
import org.oscim.layers.tile.buildings.BuildingLayer
import org.oscim.layers.tile.buildings.S3DBLayer
import org.oscim.layers.tile.vector.VectorTileLayer
import org.oscim.layers.tile.vector.labeling.LabelLayer
import org.oscim.map.Map
import org.oscim.renderer.GLViewport
import org.oscim.renderer.LocationCallback
import org.oscim.scalebar.DefaultMapScaleBar
import org.oscim.scalebar.ImperialUnitAdapter
import org.oscim.scalebar.MapScaleBar
import org.oscim.scalebar.MapScaleBarLayer
import org.oscim.scalebar.MetricUnitAdapter
import org.oscim.theme.VtmThemes
import org.oscim.tiling.source.mapfile.MapFileTileSource
import org.oscim.utils.IOUtils
import org.osmdroid.util.GeoPoint

/**
 * Holds the VTM map and its layers for one screen; both marker gesture handlers return true, so
 * marker taps and long presses count as handled and do nothing else.
 */
class MapActivity : LocalizationActivity(), FragmentManager.OnBackStackChangedListener,
    ItemizedLayer.OnItemGestureListener<MarkerInterface> {
    lateinit var binding: ActivityMapBinding


    private var mapView: MapView? = null
    var mPrefs: MapPreferences? = null
    /**
     * Set in populateMap; the zoom buttons, loadTheme and setCurrentLocationMarker dereference it
     * with !!.
     */
    var mMap: Map? = null
    var mTileLayer: VectorTileLayer? = null
    /**
     * Picks S3DBLayer over BuildingLayer in populateMap.
     */
    private var mS3db = false
    private var sourceDestFragment: SelectSourceDestinFragment? = null
    var sharedPreferences: SharedPreferences? = null
    private var locationLayer: LocationTextureLayer? = null
    private var mMarkerLayer: ItemizedLayer? = null
    /**
     * Feeds the marker rotation callback; while it is null or has no bearing, the marker is not
     * rotated.
     */
    private var location: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Map file source

        if (ContextCompat.checkSelfPermission(
                this@MapActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this@MapActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 900 is matched in onRequestPermissionsResult; the request is
            // asynchronous, so populateMap below runs before the user answers.
            ActivityCompat.requestPermissions(
                this@MapActivity,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                900
            )
        } else {
            val mFiles = getExternalFilesDir(null)?.listFiles()

            if (mFiles != null && mFiles.isNotEmpty()) {

            }

        }
        // The autofill flag exists only from Android O, hence the version guard.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        setSupportActionBar(binding.toolbar)
        title = ""
        // Must be assigned before populateMap, which calls mapView!!.map().
        mapView = binding.contentMains.findViewById(R.id.mapViews)
        setNavData()


        populateMap()
        binding.contentMains.findViewById<FloatingActionButton>(R.id.fabPlus).setOnClickListener {
            // Raises the current zoom by one level and animates there, e.g. 14.3 becomes 15.3.
            val pos = mMap!!.mapPosition
            pos.setZoom(pos.zoom + 1f)
            mMap!!.animator().animateTo(pos)
        }

        binding.contentMains.findViewById<FloatingActionButton>(R.id.fabMinus).setOnClickListener {
            val pos = mMap!!.mapPosition
            pos.setZoom(pos.zoom - 1f)
            mMap!!.animator().animateTo(pos)
        }

    }


    /**
     * Only called at the end of a successful populateMap, so the intent's marker is placed only
     * once a map file has loaded; a missing or null extra leaves the map unmarked.
     */
    private fun getAllIntents() {
        var searchObject: SearchObjectModel? = null
        if (intent.extras != null) {
            searchObject =
                intent.extras!!.getSerializable(AppConstant.MAP_MODEL) as SearchObjectModel?
        }
        if (searchObject != null) {

            setCurrentLocationMarker(searchObject)

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 900 matches the code passed to requestPermissions in onCreate.
        if (requestCode == 900) {
            val mFiles = getExternalFilesDir(null)?.listFiles()

            if (mFiles != null && mFiles.isNotEmpty()) {

            }
        }
    }

    private fun setNavData() {

    }


    override fun onBackStackChanged() {

    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()

    }

    override fun onPause() {
        // The MapView is paused before the activity's own onPause runs.
        mapView?.onPause()
        super.onPause()


    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Any exception here, including a null mapView, is caught and shown as a toast with its
     * message; a missing or unreadable map file leaves a blank map without any toast.
     */
    fun populateMap() {
        try {
            mMap = mapView!!.map()

            // The preference store is named after MainActivity's class, not this one.
            mPrefs = MapPreferences(MainActivity::class.java.name, this@MapActivity);

            var tileSource = MapFileTileSource()

            var userMap: File? = null
            val mFiles = application.getExternalFilesDir(null)?.listFiles()

            // Keeps the last file in listFiles order whose path ends with ".map"; that order is
            // unspecified, so with a.map and b.map present either may win.
            if (mFiles != null && mFiles.isNotEmpty()) {
                for (f in mFiles) {
                    if (f.path.endsWith(".map")) userMap = f
                }
            }


            if (userMap != null) {
                // setMapFile returns false if the file cannot be opened as a map, and then no
                // layers are added.
                if (userMap.path.isNotEmpty() && tileSource.setMapFile(userMap.path)) {
                    // The base layer comes first because the building and label layers are built
                    // on mTileLayer.
                    mTileLayer = mMap?.setBaseMap(tileSource)
                    loadTheme(null)
                    if (mS3db) {
                        mMap?.layers()?.add(S3DBLayer(mMap, mTileLayer));
                    } else {
                        mMap?.layers()?.add(BuildingLayer(mMap, mTileLayer));
                    }
                    mMap?.layers()?.add(LabelLayer(mMap, mTileLayer));
                    val mapScaleBar = DefaultMapScaleBar(mMap)
                    mapScaleBar.setScaleBarMode(DefaultMapScaleBar.ScaleBarMode.BOTH)
                    mapScaleBar.setDistanceUnitAdapter(MetricUnitAdapter.INSTANCE)
                    mapScaleBar.setSecondaryDistanceUnitAdapter(ImperialUnitAdapter.INSTANCE)
                    mapScaleBar.setScaleBarPosition(MapScaleBar.ScaleBarPosition.BOTTOM_LEFT)

                    val mapScaleBarLayer = MapScaleBarLayer(mMap, mapScaleBar)
                    val renderer = mapScaleBarLayer.renderer
                    renderer.setPosition(GLViewport.Position.BOTTOM_LEFT)
                    // Offsets the bar by five scaled pixels, e.g. 10 on a screen with scale 2.
                    renderer.setOffset(5 * CanvasAdapter.getScale(), 0f)

                    mMap?.layers()?.add(mapScaleBarLayer);

                    //Map position
                    val mapInfo = tileSource.mapInfo
                    val loc = mapInfo.boundingBox
                    val pos = mMap?.mapPosition
                    // Re-centres only when the current position lies outside the file's bounding
                    // box, so a position already inside the map is kept.
                    if (!loc.contains(pos?.geoPoint)) {
                        val mapPosition = MapPosition()
                        mapPosition.setByBoundingBox(mapInfo.boundingBox, Tile.SIZE * 4, Tile.SIZE * 4)
                        mMap?.setMapPosition(mapPosition)
                    }

                    // Runs after the bounding-box fit so that a marker's zoom-18 position
                    // overrides it.
                    getAllIntents()

                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()

        }

    }

    /**
     * Deletes every entry in the external files directory, then streams the body into a fixed
     * ".map" file in 4096-byte chunks; returns true once flushed, false on any IOException.
     */
    fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        try {

            // Any previously stored map is replaced by the downloaded one
            val mFiles = getExternalFilesDir(null)?.listFiles()
            if (mFiles != null && mFiles.isNotEmpty()) {
                for (f in mFiles) {
                    // listFiles is not recursive, and File.delete fails quietly on non-empty
                    // directories, so such directories stay.
                    f.delete()
                }
            }
            // The ".map" suffix is what populateMap looks for when choosing a file.
            val mapFile = File(getExternalFilesDir(null), "euthopia.map")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val buffer = ByteArray(4096)
                body.contentLength()
                var fileSizeDownloaded = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(mapFile)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                    fileSizeDownloaded += read
                }
                outputStream.flush()
                return true
            } catch (e: IOException) {
                // A partial map file would be taken for the map by populateMap.
                mapFile.delete()
                return false
            } finally {
                // If close throws, the IOException reaches the outer catch and the call returns
                // false even after a complete write.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            return false
        }
    }

    /**
     * Applies VtmThemes.DEFAULT whatever styleId is passed; populateMap passes null.
     */
    fun loadTheme(styleId: String?) {
        mMap!!.setTheme(VtmThemes.DEFAULT);
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Dispatches on resultCode rather than requestCode; a null data intent matches no branch
        // and nothing happens.
        if (resultCode == AppConstant.MAP_DATA_MODEL && data != null) {
            var searchObject = data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            setCurrentLocationMarker(searchObject)

        } else if (resultCode == AppConstant.ET_DESTINATION && data != null) {
            if (sourceDestFragment != null) {
                // Source and destination results go to the fragment only when it is set.
                sourceDestFragment!!.onActivityResult(requestCode, resultCode, data)
            }

        } else if (resultCode == AppConstant.ET_SOURCE && data != null) {
            if (sourceDestFragment != null) {
                sourceDestFragment!!.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun onItemLongPress(index: Int, item: MarkerInterface): Boolean {
        return true
    }

    override fun onItemSingleTapUp(index: Int, item: MarkerInterface): Boolean {
        return true
    }

    /**
     * Can run many times; each call rebuilds both layers with a freshly decoded icon and, when
     * searchObject has points, centres on the first one at zoom 18.
     */
    fun setCurrentLocationMarker(searchObject: SearchObjectModel?) {

        val layers = mMap?.layers()
        // Drops the previous marker and location layers so repeated calls don't stack them.
        layers?.remove(mMarkerLayer)
        layers?.remove(locationLayer)
        // Redraws so the removed layers disappear even if no new marker is added.
        mMap?.render()

        var markerBitmap: Bitmap? = null
        var inputStream: InputStream? = null
        try {
            inputStream = resources.openRawResource(R.raw.marker_icon)
            // Icon size follows screen density, e.g. 48 × 3 = 144 pixels square at scale 3.
            markerBitmap = CanvasAdapter.decodeSvgBitmap(
                inputStream,
                (48 * CanvasAdapter.getScale()).toInt(),
                (48 * CanvasAdapter.getScale()).toInt(),
                100
            )
        } catch (e: IOException) {
            // On failure markerBitmap stays null and is still handed to both layers below.
            e.printStackTrace()
        } finally {
            IOUtils.closeQuietly(inputStream)
        }

        locationLayer = LocationTextureLayer(mMap)
        locationLayer?.locationRenderer?.setBitmapMarker(markerBitmap);
        locationLayer?.locationRenderer?.setCallback(object : LocationCallback {
            override fun hasRotation(): Boolean {
                // Rotation follows the stored Location's bearing only when it has one.
                return location != null && location!!.hasBearing()
            }

            override fun getRotation(): Float {
                return if (location != null && location!!.hasBearing()) location!!.bearing else 0f
            }
        })
        // The location layer is added disabled, so its texture is not drawn although its position
        // is set below.
        locationLayer?.setEnabled(false)
        mMap!!.layers().add(locationLayer)

        // The marker's bottom centre sits on the point, and taps route to this activity's gesture
        // handlers.
        mMarkerLayer = ItemizedLayer(
            mMap,
            ArrayList<MarkerInterface>(),
            MarkerSymbol(markerBitmap, MarkerSymbol.HotspotPlace.BOTTOM_CENTER), this
        )
        mMap!!.layers().add(mMarkerLayer)
        searchObject?.let {
            // A null searchObject or empty mGeoData leaves the new marker layer empty; only the
            // first point is ever used.
            if (it.mGeoData != null && it.mGeoData!!.isNotEmpty()) {
                val geoPoint: GeoPoint = it.mGeoData!![0]
                mMarkerLayer!!.addItem(
                    MarkerItem(
                        "",
                        "",
                        org.oscim.core.GeoPoint(geoPoint.latitude, geoPoint.longitude),
                    )
                )

                locationLayer!!.setPosition(geoPoint.latitude, geoPoint.longitude, 55.0F)

                var mapPosition = MapPosition()
                mapPosition.setPosition(
                    org.oscim.core.GeoPoint(
                        geoPoint.latitude,
                        geoPoint.longitude
                    )
                )
                mapPosition.setZoom(18.0)
                mMap!!.setMapPosition((mapPosition))
                // Clears the stored map preferences after jumping to the marker.
                mPrefs!!.clear()

            }
        }

    }


}
