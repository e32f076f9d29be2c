package com.obvidor.ui.activities

import com.obvidor.startBackend
import com.obvidor.runUntil
import com.obvidor.searchImports
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import com.obvidor.R
import com.obvidor.ShadowGLMatrix
import com.obvidor.utils.MeriApp
import com.obvidor.utils.navigation.util.NaviEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.oscim.core.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.oscim"], shadows = [ShadowGLMatrix::class])
class MainActivityTest {


    private fun at(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
    }

    @Test
    fun downloadedOfflineDataShowsTheMapRoutesAndNavigates() {
        val server = startBackend()
        val app = ApplicationProvider.getApplicationContext<MeriApp>()
        val earlier = searchImports(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // no offline data yet: the app asks, then downloads and loads it
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnProceed).performClick()
        runUntil { main.mTileSource != null && main.hopper != null }
        // the worker imports the search data from the downloaded GeoJSON
        runUntil { (searchImports(app, WorkInfo.State.SUCCEEDED) - earlier.toSet()).isNotEmpty() }
        var imported = 0
        app.roomDb.searchDao().getStoredData().observeForever { imported = it.size }
        runUntil { imported > 0 }

        main.calculateFromNavigation(GeoPoint(9.1005, 38.8005), false)
        main.calculateToNavigation(GeoPoint(9.104, 38.808), true, false, null)
        runUntil { main.pathResponse != null }
        assertNotNull(main.pathiterator)
        assertEquals(main.pathiterator!!.size, main.mPathLayers.count { it is BubblePath0Layer || it is BubblePath1Layer })

        // turn-by-turn from the start: the panel names the road; leaving the route asks for a detour
        val binding = main.binding.appBarMain
        binding.simulate.performClick()
        main.onLocationChanged(at(9.1005, 38.8005))
        assertTrue(NaviEngine.getNaviEngine().isNavigating)
        assertEquals(View.VISIBLE, binding.cardNavInst.visibility)
        assertEquals(main.pathResponse!!.instructions[0].name, binding.navtopCurloc.text.toString())
        main.onLocationChanged(at(9.2, 38.9))
        assertTrue(main.isDetour)
        server.stop()
    }
}
