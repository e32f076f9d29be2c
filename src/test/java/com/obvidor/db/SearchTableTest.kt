/*
 * Checks the Room search table against models built the way the JSON import builds them, using an
 * in-memory MeriRoomDatabase. Every query, transaction and LiveData dispatch runs on the calling
 * thread, so a LiveData query already holds its value when it is observed. The first test stores
 * four features and checks that geometry, bounding box, extended data and coordinates survive the
 * round trip. It then checks which ids each DAO query returns for LIKE patterns. The second test
 * checks that favourites and streets compare equal by title alone.
 */
package com.obvidor.db

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.db.tables.StreetDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTableTest {

    private lateinit var db: MeriRoomDatabase

    @Before
    fun setUp() {
        // Every arch-component task runs inline and reports that it is on the main thread, so
        // observeForever and LiveData updates complete before the next line.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // Running query and transaction executors inline, and allowing main-thread queries, lets
        // DAO calls and LiveData queries finish synchronously inside the test.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MeriRoomDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    }

    @After
    fun tearDown() {
        db.close()
        // Restores the default executor, so later tests do not inherit the inline one.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /** As CoroutineJSONWorker.getFileData builds a model from one GeoJSON feature. */
    private fun feature(id: String, name: String, props: Map<String, String>, points: List<GeoPoint>): SearchObjectModel {
        val address = SearchObjectModel()
        address.setMName(name)
        address.setMDescription(null)
        address.setMid(id)
        address.mGeoData = ArrayList(points)
        // Latitude and longitude are kept as the strings of the first point; for example,
        // GeoPoint(9.0, 38.78) gives "9.0", which is checked further down.
        address.latitude = points[0].latitude.toString()
        address.longitude = points[0].longitude.toString()
        // The box spans all points, so for a line it covers every vertex.
        address.boundingBox = BoundingBox.fromGeoPoints(points)
        address.mExtendedData = HashMap(props)
        return address
    }

    /**
     * Reads the current value once: with the inline executors, observeForever delivers it at once.
     * The !! throws if the LiveData has no value yet.
     */
    private fun <T> LiveData<T>.now(): T {
        var v: T? = null
        val o = androidx.lifecycle.Observer<T> { v = it }
        observeForever(o)
        removeObserver(o)
        return v!!
    }

    /**
     * Ids are sorted so the assertions do not depend on the order the query returns.
     */
    private fun List<SearchObjectModel>.ids() = map { it.mid }.sorted()

    @Test
    fun importedFeaturesAreFoundBySearchDaoQueries() {
        val dao = db.searchDao()
        val city = feature("1", "Addis Ababa", mapOf("place" to "city", "name:am" to "አዲስ አበባ"), listOf(GeoPoint(9.03, 38.74)))
        val street = feature("2", "Bole Road", mapOf("highway" to "primary", "addr:city" to "Addis Ababa"),
            listOf(GeoPoint(9.0, 38.78), GeoPoint(9.01, 38.77)))
        val house = feature("3", "Green House", mapOf("addr:street" to "Bole Road", "addr:city" to "Addis Ababa",
            "addr:housenumber" to "12", "addr:housename" to "Green"), listOf(GeoPoint(9.005, 38.775)))
        val cafe = feature("4", "Test Cafe", mapOf("amenity" to "cafe", "addr:city" to "Addis Ababa"), listOf(GeoPoint(9.011, 38.761)))
        dao.addAddressToDb(arrayListOf(city, street, house, cafe))

        val stored = dao.getStoredData().now()
        assertEquals(4, stored.size)
        val s = stored.first { it.mid == "2" }
        assertEquals(street.mGeoData, s.mGeoData)
        // Compared with a tolerance, since the box is rebuilt from stored values.
        assertEquals(street.boundingBox.latNorth, s.boundingBox.latNorth, 1e-9)
        assertEquals(street.boundingBox.lonWest, s.boundingBox.lonWest, 1e-9)
        assertEquals(mapOf("highway" to "primary", "addr:city" to "Addis Ababa"), s.mExtendedData)
        assertEquals("9.0", s.latitude)

        // SearchViewModel.getCityFilter, FullSearchViewModel.getHighway/getHouseAddress, the category searches
        assertEquals(listOf("1"), dao.getCities("%place%").now().ids())
        // Both patterns are wrapped in %, so callers pass ready-made LIKE patterns. Only the
        // street matches both patterns.
        assertEquals(listOf("2"), dao.getStreet("%highway%", "%Addis Ababa%").now().ids())
        // Only the house is expected here, not the feature whose name is the same street.
        assertEquals(listOf("3"), dao.getStreet("%Bole Road%", "%Addis Ababa%").now().ids())
        // Only the house's housenumber "12" matches this pattern.
        assertEquals(listOf("3"), dao.getStreetByName("%12%").now().ids())
        assertEquals(listOf("4"), dao.cate("%amenity%", "%cafe%").now().ids())
        assertEquals(listOf("4"), dao.getCategoryFilter("%cafe%").now().ids())
        // A pattern in another script finds the city through its name:am value.
        assertEquals(listOf("1"), dao.getCategoryFilter("%አዲስ%").now().ids())
        // This query takes the plain word without % wildcards.
        assertEquals(listOf("1"), dao.getFilterStoredData("place").now().ids())
    }

    // as a list of favourites or streets is searched
    @Test
    fun favouritesAndStreetsCompareByTitle() {
        val home = FavouriteLocation().apply { title = "Home" }
        // contains uses equals, so a separate instance with the same title counts as the same
        // favourite.
        assertTrue(listOf(home).contains(FavouriteLocation().apply { title = "Home" }))
        val street = StreetDataModel().apply { title = "Bole Road" }
        // Comparing against an object of another type, and against null, gives false rather than
        // throwing.
        assertFalse(listOf<Any?>(home, null).contains(street))
        assertTrue(listOf(street).contains(StreetDataModel().apply { title = "Bole Road" }))
    }
}
