/*
 * Runs the app under Robolectric through one long scenario on a single MainActivity controller. It
 * downloads and imports the offline data, opens an address from search on the map, and edits the
 * Directions fields. It then routes from the current location, long-presses the map, simulates
 * navigation to the route's end, triggers detours, and finally replaces From with a picked place.
 * Later steps depend on state left by earlier ones: the loaded map, the directions intent captured
 * from the details sheet, and the pharmacy read from the stored search data. Background work is
 * awaited with runUntil conditions, and main-thread work is settled by idling the main Looper.
 */
package com.obvidor.ui.activities

import com.obvidor.startBackend
import com.obvidor.runUntil
import com.obvidor.searchImports
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.rows
import com.obvidor.tap
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.fragments.navigation.NavigationFragment
import com.obvidor.ui.fragments.search.POIDetailsFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.navigation.util.Navigator
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.obvidor.R
import com.obvidor.ShadowGLMatrix
import com.obvidor.utils.MeriApp
import com.obvidor.utils.navigation.util.NaviEngine
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Instruments the org.oscim packages so Robolectric can shadow their classes, and registers
 * ShadowGLMatrix for the map rendering code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.oscim"], shadows = [ShadowGLMatrix::class])
class MainActivityTest {


    /**
     * Builds a GPS-provider Location with only latitude and longitude set; every other field keeps
     * its default. For example, at(9.1005, 38.8) serves as the start position throughout the test.
     */
    private fun at(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
    }

    @Test
    fun downloadedOfflineDataShowsTheMapRoutesAndNavigates() {
        val server = startBackend()
        val app = ApplicationProvider.getApplicationContext<MeriApp>()
        // Snapshot of the import work that already exists, so later waits count only imports that
        // succeed after this point.
        val earlier = searchImports(app)
        AppUtils.putPref("settingTextLanguage", "en", app)
        // setup() takes the activity through create, start and resume; with no offline data yet,
        // this shows the download dialog read just below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()

        // no offline data yet: the app says what it downloads, then downloads and loads it
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.download_offline_files), ask.findViewById<TextView>(R.id.tvFile).text.toString())
        ask.findViewById<Button>(R.id.btnProceed).performClick()
        // Both fields become non-null only once the downloaded data is loaded, so the map and
        // routing are usable from here on.
        runUntil { main.mTileSource != null && main.hopper != null }
        // the worker imports the search data from the downloaded GeoJSON
        runUntil { (searchImports(app, WorkInfo.State.SUCCEEDED) - earlier.toSet()).isNotEmpty() }
        var imported = 0
        var pharmacy: SearchObjectModel? = null
        // observeForever keeps the observer without a lifecycle; the pharmacy captured here is
        // handed back as the picked From place at the end.
        app.roomDb.searchDao().getStoredData().observeForever { imported = it.size; pharmacy = it.firstOrNull { p -> p.mName == "Tena Pharmacy" } }
        runUntil { imported > 0 }

        // an address without streets goes on the map with its details; before any fix their Directions put it in To
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(R.id.llAddresses).performClick()
        // Starts the search screen with the intent SearchActivity launched, so it opens on the
        // address list rather than on a default screen.
        val cities = Robolectric.buildActivity(SearchPOIActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        cities.findViewById<RecyclerView>(R.id.rcvCategory).tap("Arada Sefer")
        var shown: Intent? = null
        // Each nextStartedActivity call consumes one started intent; intents without
        // ADD_MARKER_TO_MAP are skipped until the map intent turns up.
        runUntil { shadowOf(app).nextStartedActivity?.let { if (it.hasExtra(AppConstant.ADD_MARKER_TO_MAP)) shown = it }; shown != null }
        // newIntent delivers the intent to the existing MainActivity; the idle afterwards runs the
        // posted fragment transaction so the details sheet can be found by tag.
        controller.newIntent(shown!!)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("POIDetailsFragment") as POIDetailsFragment
        assertEquals("Arada Sefer", sheet.binding!!.tvName.text.toString())
        sheet.binding!!.llDirection.performClick()
        // Captured so the same Directions intent can be delivered again later, once a current
        // location is known.
        val directions = shadowOf(app).nextStartedActivity
        controller.newIntent(directions)
        shadowOf(Looper.getMainLooper()).idle()
        val fields = main.findViewById<RecyclerView>(R.id.rcvOtherPoints)
        assertEquals(listOf(app.getString(R.string.etfrom), "Arada Sefer"), fields.rows().keys.toList())
        // two stops added, then cleared one after the other, leave From and To
        main.findViewById<View>(R.id.imageAdd).apply { performClick(); performClick() }
        // Position 1 is the row right after From. Each pass clears it and then advances the clock
        // a second so the list settles. Two passes remove both added stops and leave the
        // destination in place.
        repeat(2) {
            fields.rows()
            fields.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.clear).performClick()
            fields.rows()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(listOf(app.getString(R.string.etfrom), "Arada Sefer"), fields.rows().keys.toList())
        // with a fix, Current location in From routes there
        main.onLocationChanged(at(9.1005, 38.8))
        fields.tap(app.getString(R.string.etfrom), R.id.tvName)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cardCurrentLocation).performClick()
        runUntil { main.pathResponse != null }
        assertNotNull(main.paths)
        // Each computed path is drawn as one layer of one of the two bubble types, so the counts
        // match.
        assertEquals(main.paths!!.size, main.mPathLayers.count { it is BubblePath0Layer || it is BubblePath1Layer })
        // a long press beside the route still opens that point's details
        val time = SystemClock.uptimeMillis()
        // Down and up at the same point are 1000 ms apart, with the clock advanced in between, so
        // the gesture registers as a long press rather than a tap.
        main.mapView!!.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, 300f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.mapView!!.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, 20f, 300f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val pressed = main.supportFragmentManager.findFragmentByTag("POIDetailsFragment") as POIDetailsFragment
        // A different fragment instance shows that the press opened new details instead of leaving
        // the first sheet up.
        assertNotSame(sheet, pressed)
        pressed.dismiss()
        // the route panel below the search bar, the simulate panel shown
        val binding = main.binding.appBarMain
        assertTrue(binding.container.top >= binding.toolbar.bottom)
        assertEquals(View.VISIBLE, binding.llBottom.visibility)

        // turn-by-turn from the start: the panel names the road
        binding.simulate.performClick()
        // Navigation starts only when a location update arrives after Simulate is pressed.
        main.onLocationChanged(at(9.1005, 38.8))
        assertTrue(NaviEngine.getNaviEngine().isNavigating)
        assertEquals(View.VISIBLE, binding.cardNavInst.visibility)
        assertEquals(main.pathResponse!!.instructions[0].name, binding.navtopCurloc.text.toString())
        // driving the route to its end ends the navigation there
        val points = Navigator.getNavigator().ghResponse.points
        // Every route point except the last keeps navigation running; for example, with 5 points
        // the values i = 0..3 expect true and i = 4 expects false.
        for (i in 0 until points.size()) {
            main.onLocationChanged(at(points.getLat(i), points.getLon(i)))
            assertEquals(i < points.size() - 1, NaviEngine.getNaviEngine().isNavigating)
        }

        // each departure from the route gets its detour
        main.onLocationChanged(at(9.1005, 38.8))
        binding.simulate.performClick()
        // A point off the route sets isDetour. The wait for it to clear lets the detour finish, so
        // the second departure is seen as a new one.
        main.onLocationChanged(at(9.2, 38.9))
        assertTrue(main.isDetour)
        runUntil { !main.isDetour }
        main.onLocationChanged(at(9.0, 38.7))
        assertTrue(main.isDetour)

        // Directions with a fix start From at the current location; a place searched for From replaces it
        controller.newIntent(directions)
        shadowOf(Looper.getMainLooper()).idle()
        // The Directions fields are now read from the NavigationFragment's view, found by its TAG.
        val route = main.supportFragmentManager.findFragmentByTag(NavigationFragment.TAG)!!.requireView().findViewById<RecyclerView>(R.id.rcvOtherPoints)
        // From is labelled with the last reported location as latitude/longitude, here "9.0/38.7".
        route.tap("9.0/38.7", R.id.tvName)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textField).performClick()
        val picking = shadowOf(main).nextStartedActivityForResult
        // PICK_LOCATION_TO_NAVIGATE is passed as the result code, with the pharmacy as the picked
        // place; the row order then shows it replaced From and left To alone.
        shadowOf(main).receiveResult(picking.intent, AppConstant.PICK_LOCATION_TO_NAVIGATE, Intent().putExtra(AppConstant.MAP_MODEL, pharmacy))
        assertEquals(listOf("Tena Pharmacy", "Arada Sefer"), route.rows().keys.toList())
        server.stop()
    }
}
