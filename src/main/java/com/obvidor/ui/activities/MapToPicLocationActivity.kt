/*
 * Shows an offline vector map read from a .map file in the app's external files directory, lets
 * the user choose a point on it, and returns that point as a GeoPoint extra in the result Intent.
 * onCreate wires the buttons, then populateMap builds the base map and its layers, then
 * setCurrentLocation places a marker at the app-wide current location and animates the camera
 * ahead of it. Taps, long presses and triple taps reach MapEventsReceiver, which redraws the pick
 * marker and writes the point into pickedLocation through the static instance.
 * setCurrentLocationMarker does the same redraw for a search result handed back to
 * onActivityResult.
 */
package com.obvidor.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager

import com.obvidor.R
import com.obvidor.databinding.ActivityMapToPicLocationBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.MeriApp

import java.io.File
import java.io.IOException
import java.io.InputStream

import org.oscim.android.MapPreferences
import org.oscim.android.MapView
import org.oscim.android.canvas.AndroidGraphics
import org.oscim.backend.CanvasAdapter
import org.oscim.core.GeoPoint
import org.oscim.core.MapPosition
import org.oscim.core.Tile
import org.oscim.event.Gesture
import org.oscim.event.GestureListener
import org.oscim.event.MotionEvent
import org.oscim.layers.Layer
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

class MapToPicLocationActivity : LocalizationActivity(), ItemizedLayer.OnItemGestureListener<MarkerInterface> {

    lateinit var binding: ActivityMapToPicLocationBinding
    var sharedPreferences: SharedPreferences? = null
    /**
     * Together with locationLayer, this holds the pick marker; both are removed and rebuilt on
     * each pick, so only one pick marker is shown at a time.
     */
    private var mMarkerLayer: ItemizedLayer? = null
    private var locationLayer: LocationTextureLayer? = null
    private var currentLocationMarker: MarkerItem? = null
    /**
     * Holds only the current-location marker; it stays null when no current location was known at
     * startup, and setCustomPoint then does nothing.
     */
    private var customLayer: ItemizedLayer? = null
    private var mS3db = false
    private var mapView: MapView? = null

    /**
     * Read only by the rotation callbacks: while it is null or has no bearing, those callbacks
     * report no rotation and an angle of 0.
     */
    private var location: Location? = null
    /**
     * Set by MapEventsReceiver on every tap, long press or triple tap; the Pick button prefers it
     * over currentLocation.
     */
    private var pickedLocation: GeoPoint? = null
    private var customIcon = R.drawable.ic_current_location
    /**
     * These multipliers scale the look-ahead distance and the tilt in autoCentre; at 1f they give
     * 70 metres and 45 degrees.
     */
    private val tiltMult = 1f
    private val tiltMultPos = 1f
    var mTileLayer: VectorTileLayer? = null
    var mMap: Map? = null
    /**
     * Snapshot of MeriApp.mCurrentLocation taken once in setCurrentLocation; the Pick button falls
     * back to it when nothing was tapped.
     */
    private var currentLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_to_pic_location)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        // This value must match REQUEST_CODE in onRequestPermissionsResult, or the permission
        // result is ignored.
        val requestCode = 900
        val readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // The external files directory is listed only when both storage permissions are already
        // granted; otherwise they are requested.
        if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
            var files: Array<File>? = null
            val technicalDirectory = getExternalFilesDir(null)
            if (technicalDirectory != null) {
                files = technicalDirectory.listFiles()
            }

            if (files != null && files.size != 0) {
            }

        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                requestCode)
        }


        // On API 26 and above the whole window and its children are excluded from autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //for oreo
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        mapView = binding.mapView
        // The static instance must be set before populateMap adds MapEventsReceiver, because
        // gesture handling reaches the activity only through it.
        instance = this
        binding.btnCancel.setOnClickListener {
            finish()
        }
        // A tapped point wins over the current location; if neither exists the click does nothing
        // and the activity stays open.
        binding.btnPickLocation.setOnClickListener {
            if (pickedLocation != null) {
                val mIntent = Intent()
                mIntent.putExtra(AppConstant.GEO_POINT, pickedLocation)
                // The point is returned under resultCode PICK_FROM_MAP rather than RESULT_OK, so
                // the caller has to test for that code.
                setResult(AppConstant.PICK_FROM_MAP, mIntent)
                finish()
            } else if (currentLocation != null) {
                val mIntent = Intent()
                val geoPoint = GeoPoint(currentLocation!!.latitude, currentLocation!!.longitude)
                mIntent.putExtra(AppConstant.GEO_POINT, geoPoint)
                setResult(AppConstant.PICK_FROM_MAP, mIntent)
                finish()
            }
        }
        // populateMap must run before setCurrentLocation, which dereferences mMap with !! and adds
        // a layer to it.
        setNavData()
        populateMap()
        getAllIntents()
        setCurrentLocation()
    }


    /**
     * Builds customLayer with the SVG marker as its default symbol, puts the current-location
     * marker in it, and animates the camera to follow that location.
     */
    private fun setCurrentLocation() {
        currentLocation = MeriApp.mCurrentLocation
        if (currentLocation != null) {
            var bitmapPoi: org.oscim.backend.canvas.Bitmap? = null
            var inputStream: InputStream? = null
            try {
                inputStream = resources.openRawResource(R.raw.marker_icon)

                // The icon is 48 units scaled by the display scale; for example, a scale of 2
                // gives a 96 by 96 pixel bitmap.
                val width = (CanvasAdapter.getScale() * 48).toInt()
                val height = (48 * CanvasAdapter.getScale()).toInt()
                bitmapPoi = CanvasAdapter.decodeSvgBitmap(
                    inputStream, width, height,
                    100
                )

            } catch (e: IOException) {
                // If decoding fails, bitmapPoi stays null and is still passed to MarkerSymbol
                // below.
                e.printStackTrace()
            } finally {
                IOUtils.closeQuietly(inputStream)
            }

            customLayer = ItemizedLayer(
                mMap, mutableListOf<MarkerInterface>(),
                MarkerSymbol(bitmapPoi, MarkerSymbol.HotspotPlace.BOTTOM_CENTER),
                this@MapToPicLocationActivity
            )
            mMap!!.layers().add(customLayer)

            val p = GeoPoint(
                currentLocation!!.latitude,
                currentLocation!!.longitude
            )

            // The marker added here uses its own drawable-based symbol, not the layer's SVG
            // symbol.
            setCustomPoint(this, p, customIcon, true)
            autoCentre(p, currentLocation)
        }
    }

    /**
     * Centres the camera 70 metres ahead of p along the location's bearing, at zoom 18 and tilted
     * 45 degrees, and turns the map so the heading points up. For example, a bearing of 90 gives a
     * map bearing of 270. When p is non-null, mLocation must also be non-null.
     */
    fun autoCentre(p: GeoPoint?, mLocation: Location?) {
        if (p != null) {
            // Calculate a point ahead of the location and set to bearing otherwise it wont follow bearing
            val centerH = mLocation!!.bearing
            val center = p.destinationPoint(70 * tiltMultPos.toDouble(), centerH)

            centerPointOnMap(
                center,
                18,
                360f - mLocation.bearing,
                45f * tiltMult
            )
        }
    }


    /**
     * A zoom of 0 keeps the current zoom level. The scale is 2 raised to the zoom, so zoom 18
     * gives 262144, and the move is animated over 500 ms.
     */
    fun centerPointOnMap(latLong: GeoPoint?, zoom: Int, bearing: Float, tilt: Float) {
        val tmpPos = MapPosition()
        var currentZoom = zoom
        if (currentZoom == 0) {
            currentZoom = mapView!!.map().mapPosition.zoomLevel
        }

        val zoomLevels = 1 shl currentZoom
        tmpPos.setPosition(latLong)
        tmpPos.setScale(zoomLevels.toDouble())
        tmpPos.bearing = bearing
        tmpPos.tilt = tilt
        mapView!!.map().animator().animateTo(500, tmpPos)
    }


    /**
     * Returns early when customLayer was never created. Otherwise it clears the layer so a single
     * marker remains, then adds one centred on p, because the 0.5 offsets put the icon's middle on
     * the point.
     */
    fun setCustomPoint(
        activity: Activity?, p: GeoPoint?, customIcon: Int, b: Boolean
    ) {

        if (customLayer == null)
            return

        if (customLayer != null)
            customLayer!!.removeAllItems()

        if (p != null) {
            currentLocationMarker = createMarkerItem(activity!!, p, customIcon, 0.5f, 0.5f)
            customLayer!!.addItem(currentLocationMarker)
        }
    }

    /**
     * Converts the drawable resource to a map bitmap and wraps it in a MarkerItem with fixed title
     * and description text.
     */
    private fun createMarkerItem(
        activity: Activity,
        p: GeoPoint,
        resource: Int,
        offsetX: Float,
        offsetY: Float
    ): MarkerItem {
        val drawable = ContextCompat.getDrawable(activity, resource)
        val bitmap = AndroidGraphics.drawableToBitmap(drawable)
        val marker: MarkerSymbol = MarkerSymbol(bitmap, offsetX, offsetY)
        val markerItem = MarkerItem("Marker title", "Marker Description", p)
        markerItem.setMarker(marker)
        return markerItem
    }

    private fun getAllIntents() {
        val extras: Bundle? = intent.extras
        if (extras != null) {
            var mModel: SearchObjectModel? = null
            mModel = extras.getSerializable(AppConstant.MAP_MODEL) as SearchObjectModel?
        }
    }


    /**
     * Reacts only to request code 900 and lists the directory whatever grantResults holds.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val REQUEST_CODE = 900

        if (requestCode == REQUEST_CODE) {

            var files: Array<File>? = null

            val technicalDirectory = getExternalFilesDir(null)

            if (technicalDirectory != null)
                files = technicalDirectory.listFiles()

            if (files != null && files.size != 0) {
            }
        }
    }

    private fun setNavData() {}
    /**
     * The MapView is destroyed before super.onDestroy so the map releases its resources while the
     * activity still exists.
     */
    override fun onDestroy() {
        if (mapView != null)
            mapView!!.onDestroy()
        super.onDestroy()
    }


    /**
     * Looks for map data, and when setMapFile succeeds it adds layers in this order: base map,
     * buildings, labels, gesture receiver, scale bar. If no .map file is found or it cannot be
     * opened, no layers are added, including MapEventsReceiver, so taps pick nothing. Any
     * exception is shown as a long Toast of its message.
     */
    fun populateMap() {

        try {
            //init
            mMap = mapView!!.map()

            val mapFileTileSource = MapFileTileSource()

            val files =
                if (application.getExternalFilesDir(null) != null) application.getExternalFilesDir(
                    null
                )?.listFiles() else null
            var mFile: File? = null

            if (files != null && files.size != 0) {
                // When several files end in .map, the last one in the listing order is used.
                for (file in files) {
                    if (file.path.endsWith(".map"))
                        mFile = file
                }
            }

            if (mFile != null && mFile.path != null && mFile.path.isNotEmpty()) {
                if (mapFileTileSource.setMapFile(mFile.path)) {
                    mTileLayer = mMap?.setBaseMap(mapFileTileSource)

                    loadTheme(null)


                    // With mS3db false, the plain BuildingLayer is added.
                    if (mS3db) {
                        mMap?.layers()?.add(S3DBLayer(mMap, mTileLayer))
                    } else {
                        mMap?.layers()?.add(BuildingLayer(mMap, mTileLayer))
                    }


                    // Labels

                    mMap?.layers()?.add(LabelLayer(mMap, mTileLayer))
                    // Gives the map a layer that turns tap and press gestures into picked points.
                    mMap?.layers()?.add(MapEventsReceiver(mMap))


                    //Scale bar
                    val mapScaleBar = DefaultMapScaleBar(mMap)
                    // The scale bar shows metric units first and imperial units second, and is
                    // drawn at the bottom left, inset by 5 times the display scale.
                    mapScaleBar.setScaleBarMode(DefaultMapScaleBar.ScaleBarMode.BOTH)
                    mapScaleBar.setDistanceUnitAdapter(MetricUnitAdapter.INSTANCE)
                    mapScaleBar.setSecondaryDistanceUnitAdapter(ImperialUnitAdapter.INSTANCE)
                    mapScaleBar.setScaleBarPosition(MapScaleBar.ScaleBarPosition.BOTTOM_LEFT)

                    val mapScaleBarLayer = MapScaleBarLayer(mMap, mapScaleBar)
                    val renderer = mapScaleBarLayer.renderer
                    renderer.setPosition(GLViewport.Position.BOTTOM_LEFT)
                    renderer.setOffset(5 * CanvasAdapter.getScale(), 0f)


                    mMap?.layers()?.add(mapScaleBarLayer)

                    val mapInfo = mapFileTileSource.mapInfo
                    val boundingBox = mapInfo.boundingBox

                    // If the current map centre lies outside the file's coverage, the view is
                    // fitted to the file's bounding box, using Tile.SIZE*4 as both viewport sides.
                    if (!boundingBox.contains(mMap?.mapPosition?.geoPoint)) {
                        val pos = MapPosition()
                        pos.setByBoundingBox(
                            mapInfo.boundingBox, Tile.SIZE * 4,
                            Tile.SIZE * 4
                        )

                        if (mMap != null)
                            mMap!!.mapPosition = pos
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this@MapToPicLocationActivity, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * styleId is ignored, so the default VTM theme is always applied.
     */
    fun loadTheme(styleId: String?) {
        mMap!!.setTheme(VtmThemes.DEFAULT)
    }

    /**
     * Branches on resultCode, not requestCode. Only MAP_DATA_MODEL with data acts, moving the
     * marker to the returned search object.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppConstant.MAP_DATA_MODEL && data != null) {
            val poiModel = data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            setCurrentLocationMarker(poiModel)
        } else if (resultCode == AppConstant.ET_DESTINATION && data != null) {
        } else if (resultCode == AppConstant.ET_SOURCE) {
        }
    }


    /**
     * A map layer that receives gestures. mMap is the map reference inherited from Layer, and the
     * listener methods reach the activity through the static instance.
     */
    class MapEventsReceiver(val map: Map?) : Layer(map), GestureListener {

        var mPrefs: MapPreferences? = null
        private var mMarkerLayer: ItemizedLayer? = null
        private var locationLayer: LocationTextureLayer? = null
        private var location: Location? = null

        lateinit var binding: ActivityMapToPicLocationBinding


        /**
         * All three handled gestures convert the screen point to a geo point, show the marker and
         * store the point, then return true to consume the event; any other gesture returns false.
         */
        override fun onGesture(g: Gesture, e: MotionEvent): Boolean {
            if (g is Gesture.Tap) {
                val p = mMap.viewport().fromScreenPoint(e.x, e.y)
                addMarker(p)
                // instance is a lateinit companion property and throws if it is read before
                // onCreate sets it.
                instance.pickedLocation = p
                return true
            } else if (g is Gesture.LongPress) {
                val p =
                    mMap.viewport().fromScreenPoint(e.x, e.y)
                instance.pickedLocation = p
                addMarker(p)

                return true
            } else if (g is Gesture.TripleTap) {
                val p =
                    mMap?.viewport()?.fromScreenPoint(e.x, e.y)
                instance.pickedLocation = p
                addMarker(p!!)

                return true
            }

            return false
        }

        private fun addMarker(p: GeoPoint) {

            // The previous marker and location layers are removed first, so repeated taps leave
            // only one picked marker.
            if (mMap != null)
                mMap?.layers()?.remove(mMarkerLayer)
            mMap?.layers()?.remove(locationLayer)
            if (mMap != null)
                mMap!!.render()

            // Decodes the same scaled SVG marker as the activity does; on IOException the bitmap
            // stays null.
            var bitmapPoi: org.oscim.backend.canvas.Bitmap? = null
            var inputStream: InputStream? = null
            try {
                inputStream = MeriApp.instance.applicationContext.resources.openRawResource(R.raw.marker_icon)

                val width = (CanvasAdapter.getScale() * 48).toInt()
                val height = (48 * CanvasAdapter.getScale()).toInt()
                bitmapPoi = CanvasAdapter.decodeSvgBitmap(
                    inputStream, width, height,
                    100
                )

            } catch (ie: IOException) {

                ie.printStackTrace()
            } finally {

                IOUtils.closeQuietly(inputStream)
            }


            // A fresh location layer is created with the marker bitmap and a rotation callback,
            // and it is added in the disabled state.
            locationLayer = LocationTextureLayer(mMap)
            if (locationLayer!!.locationRenderer != null) {
                locationLayer!!.locationRenderer.setBitmapMarker(bitmapPoi)
            }
            if (locationLayer!!.locationRenderer != null) {
                locationLayer!!.locationRenderer.setCallback(object : LocationCallback {
                    override fun hasRotation(): Boolean {
                        // Rotation is reported only when this receiver's own location has a
                        // bearing.
                        return location != null && location!!.hasBearing()
                    }

                    override fun getRotation(): Float {
                        return if (location != null && location!!.hasBearing()) location!!.bearing else 0f
                    }
                })
            }

            locationLayer?.setEnabled(false)
            mMap.layers().add(locationLayer)

            // The activity is the item listener, so gestures on marker items go to onItemLongPress
            // and onItemSingleTapUp.
            mMarkerLayer = ItemizedLayer(mMap, mutableListOf<MarkerInterface>(),
                MarkerSymbol(bitmapPoi, MarkerSymbol.HotspotPlace.BOTTOM_CENTER),
                instance
            )
            mMap.layers().add(mMarkerLayer)

            if (mMarkerLayer != null)
                mMarkerLayer!!.addItem(MarkerItem("", "", p))
            // The location layer is placed at the picked point with an accuracy radius of 55.
            locationLayer!!.setPosition(p.latitude, p.longitude, 55f)


            // The map jumps to the point at zoom 18 with no animation, unlike centerPointOnMap.
            val pos = MapPosition()
            pos.setPosition(p)
            pos.setZoom(18.0)

            mMap.setMapPosition(pos)

        }


    }

    companion object {

        lateinit var instance: MapToPicLocationActivity
    }

    /**
     * Both item callbacks return true, which marks the gesture as handled without doing anything
     * else.
     */
    override fun onItemLongPress(i: Int, item: MarkerInterface): Boolean {
        return true
    }

    override fun onItemSingleTapUp(i: Int, item: MarkerInterface): Boolean {
        return true
    }


    /**
     * Rebuilds the marker and location layers the same way addMarker does, but for the first point
     * of mGeoData. When the model is null or has no points, the old layers are still removed and
     * empty ones added, so no marker appears. pickedLocation is not updated here, so Pick still
     * returns the earlier choice.
     */
    fun setCurrentLocationMarker(mDataModel: SearchObjectModel?) {
        if (mMap != null) {
            mMap!!.layers().remove(mMarkerLayer)
            mMap!!.layers().remove(locationLayer)
        }
        if (mMap != null) {//render the map when triggered to display

            mMap!!.render()
        }
        var bitmapPoi: org.oscim.backend.canvas.Bitmap? = null
        var inputStream: InputStream? = null
        try {
            inputStream = resources.openRawResource(R.raw.marker_icon)
            val width = (CanvasAdapter.getScale() * 48).toInt()
            val height = (48 * CanvasAdapter.getScale()).toInt()
            bitmapPoi = CanvasAdapter.decodeSvgBitmap(
                inputStream, width, height,
                100
            )
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            IOUtils.closeQuietly(inputStream)
        }


        locationLayer = LocationTextureLayer(mMap)
        if (locationLayer?.locationRenderer != null) {
            locationLayer!!.locationRenderer.setBitmapMarker(bitmapPoi)
        }
        locationLayer?.locationRenderer?.setCallback(object : LocationCallback {
            override fun hasRotation(): Boolean {
                return location != null && location!!.hasBearing()
            }

            override fun getRotation(): Float {
                return if (location != null && location!!.hasBearing()) location!!.bearing else 0f
            }
        })
        locationLayer?.setEnabled(false)
        mMap!!.layers().add(locationLayer)


        mMarkerLayer = ItemizedLayer(
            mMap, mutableListOf<MarkerInterface>(),
            MarkerSymbol(bitmapPoi, MarkerSymbol.HotspotPlace.BOTTOM_CENTER), this
        )
        mMap!!.layers().add(mMarkerLayer)

        if (mDataModel != null && mDataModel.mGeoData != null && mDataModel.mGeoData!!.isNotEmpty()) {

            // Only the first geo point of the model is shown and used to centre the map.
            val geoPoint = mDataModel.mGeoData!![0]
            mMarkerLayer!!.addItem(MarkerItem("", "", GeoPoint(geoPoint.latitude, geoPoint.longitude)))

            locationLayer!!.setPosition(geoPoint.latitude, geoPoint.longitude, 55f)

            val pos = MapPosition()
            pos.setPosition(GeoPoint(geoPoint.latitude, geoPoint.longitude))
            pos.setZoom(18.0)

            mMap!!.setMapPosition(pos)

        }
    }

}
