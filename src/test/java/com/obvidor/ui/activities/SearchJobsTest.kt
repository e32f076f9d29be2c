/*
 * Exercises the search screens and the offline data import under Robolectric. setUp starts the
 * backend, fixes the language, syncs the categories, downloads the map and waits for a new
 * successful import, so each test begins with imported search data; tearDown stops the server.
 * Tests walk from screen to screen by taking the intent one activity started and building the next
 * activity from it, checking its target class on the way. Results that activities return are
 * replayed into their callers with receiveResult. DAO LiveData is observed forever and polled with
 * runUntil.
 */
package com.obvidor.ui.activities

import com.obvidor.startBackend
import com.obvidor.runUntil
import com.obvidor.searchImports
import com.obvidor.rows
import com.obvidor.tap
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import androidx.work.WorkInfo
import com.obvidor.R
import com.obvidor.ShadowGLMatrix
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.db.tables.SubCategoryModel
import com.obvidor.stubs.server.BackendServer
import com.obvidor.ui.fragments.search.POIDetailsFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp
import com.obvidor.utils.SingleLiveEvent
import com.obvidor.models.DownloadModel
import com.obvidor.worker.CoroutineJSONWorker
import okhttp3.ResponseBody
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.concurrent.thread
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.oscim.core.GeoPoint
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.oscim"], shadows = [ShadowGLMatrix::class])
class SearchJobsTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own backend.
     */
    private lateinit var server: BackendServer
    /**
     * A getter, so each use asks ApplicationProvider for the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MeriApp>()


    /**
     * Checks that the intent targets cls before building the activity, so a wrong hop fails on the
     * class name rather than on a later view lookup.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Consumes the next intent started from that activity; Robolectric returns null when there is
     * none.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    @Before
    fun setUp() {
        server = startBackend()
        AppUtils.putPref("settingTextLanguage", "en", app)
        // what the map download leaves behind: the categories (synced at start), the map file and
        // the search data the worker imports from the unzipped GeoJSON
        val repository = app.searchRepository
        val earlier = searchImports(app)
        // The repository calls are suspending, so they run blocking. Categories are fetched first
        // and the map is downloaded second. The three SingleLiveEvent instances are fresh and
        // nothing here observes them.
        runBlocking {
            repository.getCategoryList()
            repository.downloadMap(SingleLiveEvent(), SingleLiveEvent(), SingleLiveEvent())
        }
        // The map download triggers the import; only an import that succeeds after the snapshot
        // counts.
        runUntil { (searchImports(app, WorkInfo.State.SUCCEEDED) - earlier.toSet()).isNotEmpty() }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun addressSearchGoesFromCityToStreetToHouseAndOpensTheMap() {
        // a city without a name is listed; a tap on it leaves the screen free
        thread { app.roomDb.searchDao().addSingleData(SearchObjectModel().apply {
            mExtendedData = hashMapOf(AppConstant.PLACE to "city")
            mGeoData = arrayListOf(org.osmdroid.util.GeoPoint(9.1, 38.8))
        }) }.join()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(R.id.llAddresses).performClick()
        val cities = start(SearchPOIActivity::class.java, started(search))
        val cityList = cities.findViewById<RecyclerView>(R.id.rcvCategory)
        // The nameless city appears as a row keyed by its empty name.
        runUntil { "" in cityList.rows() }
        cityList.rows().getValue("").findViewById<View>(R.id.tvAddress).performClick()
        // Tapping the nameless city must not leave a dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        cityList.tap("Gefersa Meda")
        // the street search opens once the city's streets are found
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val full = start(FullSearchActivity::class.java, started(cities))
        val list = full.findViewById<RecyclerView>(R.id.rcvAddresses)
        list.tap("Abeba Lane")

        // the street's houses come up over the street list, in the same container
        val sub = full.supportFragmentManager.findFragmentByTag("SearchSubDivistionFragment")!!.requireView()
        val houses = sub.findViewById<RecyclerView>(R.id.rcvAddresses)
        // Matched by prefix, because a house row's text can go on past the name.
        runUntil { houses.rows().keys.any { it.startsWith("Abeba Market") } }
        // typing in the house field filters the houses (after a pause); its clear icon brings them back
        sub.findViewById<EditText>(R.id.etHouse).setText("xyz")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        runUntil { houses.rows().isEmpty() }
        // Material's end icon of the house field acts as the clear button here.
        sub.findViewById<TextInputLayout>(R.id.tilHouse).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        houses.tap("Abeba Market")
        val map = started(full)
        assertEquals(MainActivity::class.java.name, map.component!!.className)
        assertEquals("Abeba Market", (map.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel).mName)
    }

    @Test
    fun categoryResultsOpenTheMapAndAreKeptInHistory() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(R.id.llCategories).performClick()
        val poi = start(SearchPOIActivity::class.java, started(search))
        val groups = poi.findViewById<ExpandableListView>(R.id.rcvCategory)
        // The category list is filled asynchronously; the wait ends once all three groups are
        // present.
        runUntil { groups.expandableListAdapter.groupCount == 3 }
        // "Health": its synthetic first child "All Health" walks Pharmacy and Hospital
        groups.expandGroup(1)
        assertEquals("All Health", groups.expandableListAdapter.getChildView(1, 0, false, null, groups)
            .findViewById<TextView>(R.id.expandedListItem).text.toString())
        // The packed child position is turned into a flat list position, so the click reaches
        // child 0 of group 1.
        groups.performItemClick(groups, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0)
        val results = poi.findViewById<RecyclerView>(R.id.rcvSubcategory)
        runUntil { results.rows().keys.containsAll(listOf("Tena Pharmacy", "Gefersa Hospital")) }
        // a subcategory with nothing to load leaves no progress dialog up
        poi.getDataFromDb(SubCategoryModel())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The tap targets the row's llName view, which handles the click.
        results.tap("Gefersa Hospital", R.id.llName)
        val map = started(poi)
        assertEquals(MainActivity::class.java.name, map.component!!.className)
        assertEquals("Gefersa Hospital", (map.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel).mName)

        // the search menu's history lists the place picked and opens it again
        search.findViewById<View>(R.id.llHistory).performClick()
        val home = start(HomeActivity::class.java, started(search))
        home.findViewById<RecyclerView>(R.id.rcvCategory).tap("Gefersa Hospital")
        val again = started(home).getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel
        assertEquals("Gefersa Hospital", again.mName)
        // The stored point comes back unchanged, down to 1e-9 degrees.
        assertEquals(9.1030, again.mGeoData!![0].latitude, 1e-9)
    }

    @Test
    fun typedTextFindsPlacesByNameOrCategory() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val search = controller.get()
        val results = search.findViewById<RecyclerView>(R.id.rcvSubcategory)
        val field = search.findViewById<EditText>(R.id.etSearch)
        // Each term is typed and the clock moved three seconds past the search delay. "coffee"
        // shows that a place is found even when its name lacks the term.
        for ((typed, place) in listOf("Sheger" to "Sheger Fuel", "coffee" to "Buna Bet Cafe", "tsehay" to "Tena Pharmacy")) {
            field.setText(typed)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            runUntil { place in results.rows() }
        }
        // text cleared before its search runs: the menu stays
        field.setText("Sheger")
        // The text is cleared before the delay passes, so the pending search must not hide the
        // menu.
        field.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.contentMain).visibility)
        // the screen left before its search runs: no progress dialog comes up
        field.setText("Sheger")
        // The activity is destroyed before the delay passes; the search must not show a dialog
        // afterwards.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun pickedPlaceIsReturnedThroughTheSearchScreens() {
        // PICK_LOCATION puts the search into pick mode, so the screens return the place instead of
        // opening the map.
        val pickIntent = Intent(app, SearchActivity::class.java).putExtra(AppConstant.PICK_LOCATION, true)
        val search = Robolectric.buildActivity(SearchActivity::class.java, pickIntent).setup().get()
        search.findViewById<View>(R.id.llCategories).performClick()
        // In pick mode the next screen is started for a result, which is why the ForResult queue
        // is read here.
        val toPoi = shadowOf(search).nextStartedActivityForResult
        val poi = start(SearchPOIActivity::class.java, toPoi.intent)
        val groups = poi.findViewById<ExpandableListView>(R.id.rcvCategory)
        runUntil { groups.expandableListAdapter.groupCount == 3 }
        groups.expandGroup(0)
        // Child 1 of group 0 is the subcategory that lists Buna Bet Cafe.
        groups.performItemClick(groups, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0)
        poi.findViewById<RecyclerView>(R.id.rcvSubcategory).tap("Buna Bet Cafe", R.id.llName)
        assertTrue(poi.isFinishing)
        // The result the POI screen set is relayed into the search screen, which must then finish
        // and pass it on with PICK_LOCATION_TO_NAVIGATE.
        shadowOf(search).receiveResult(toPoi.intent, shadowOf(poi).resultCode, shadowOf(poi).resultIntent)
        assertTrue(search.isFinishing)
        assertEquals(AppConstant.PICK_LOCATION_TO_NAVIGATE, shadowOf(search).resultCode)
        assertEquals("Buna Bet Cafe", (shadowOf(search).resultIntent.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel).mName)
    }

    @Test
    fun favouriteIsAddedFromAPickedPointRenamedAndOpened() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(R.id.llFav).performClick()
        val home = start(HomeActivity::class.java, started(search))
        home.findViewById<View>(R.id.fabAddFav).performClick()
        val pick = started(home)
        // a tap on the map picks the point under it, and "Pick location" hands it back
        val map = start(MapToPicLocationActivity::class.java, pick)
        val mapView = map.findViewById<View>(R.id.mapView)
        val time = SystemClock.uptimeMillis()
        // Down and up are 50 ms apart at the same spot, a tap rather than a long press.
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300f, 400f, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 300f, 400f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        map.findViewById<View>(R.id.btnPickLocation).performClick()
        assertTrue(map.isFinishing)
        val point = shadowOf(map).resultIntent.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint
        // the map had centred on the tapped point's marker
        assertEquals(point.longitude, map.mMap!!.mapPosition.geoPoint.longitude, 1e-6)
        shadowOf(home).receiveResult(pick, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        // Checks that the latest dialog is showing, fills in the title and, if one is given, the
        // location name, then presses OK.
        fun dialog(title: String, location: String? = null) = (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            assertTrue(isShowing)
            findViewById<TextView>(R.id.etTitle)!!.text = title
            location?.let { findViewById<TextView>(R.id.etLocation)!!.text = it }
            getButton(AlertDialog.BUTTON_POSITIVE)!!.performClick()
        }
        dialog("Home", "Gefersa Meda")
        val list = home.findViewById<RecyclerView>(R.id.rcvAddFav)
        runUntil { "Home" in list.rows() }
        list.rows().getValue("Home").findViewById<View>(R.id.icMore).performClick()
        // Only the title is set on rename, so the location name must survive from the add dialog.
        dialog("Office")
        var titles: List<String?> = emptyList()
        var names: List<String?> = emptyList()
        app.roomDb.searchDao().getFavLocations().observeForever { saved -> titles = saved.map { it.title }; names = saved.map { it.mName } }
        // Office present with Home gone shows the rename replaced the entry rather than adding a
        // second one.
        runUntil { "Office" in titles && "Home" !in titles }
        // renaming keeps the location name typed when it was added
        assertEquals(listOf("Gefersa Meda"), names)
        // a point south of the equator and west of Greenwich is offered too
        home.findViewById<View>(R.id.fabAddFav).performClick()
        // The map result is replayed directly with PICK_FROM_MAP and a point with negative
        // latitude and longitude.
        shadowOf(home).receiveResult(started(home), AppConstant.PICK_FROM_MAP, Intent().putExtra(AppConstant.GEO_POINT, GeoPoint(-12.05, -77.04)))
        dialog("Lima")
        runUntil { "Lima" in titles }
        list.tap("Office")
        val model = started(home).getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel
        assertEquals("Office", model.title)
        // Office opens with the longitude of the first tapped point, so the rename kept the
        // coordinates too.
        assertEquals(point.longitude, model.mGeoData!![0].longitude, 1e-9)
    }

    @Test
    fun coordinatesAreHandedToTheMap() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(R.id.tvSearchByCoordinates).performClick()
        val full = start(FullSearchActivity::class.java, started(search))
        val latitude = full.findViewById<EditText>(R.id.etLatitude)
        val longitude = full.findViewById<EditText>(R.id.etLongitude)
        longitude.setText("38.8")
        // Latitude is still empty, so the done action asks for it first.
        longitude.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(full.getString(R.string.plz_enter_latitude), ShadowToast.getTextOfLatestToast())
        // 95 is outside the ±90 latitude range, while 190 below is outside ±180 for longitude.
        latitude.setText("95")
        longitude.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(full.getString(R.string.invalid_lat), ShadowToast.getTextOfLatestToast())
        latitude.setText("9.1")
        longitude.setText("190")
        longitude.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(full.getString(R.string.invalid_long), ShadowToast.getTextOfLatestToast())
        longitude.setText("38.8")
        longitude.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val map = started(full)
        assertEquals(MainActivity::class.java.name, map.component!!.className)
        // Both values are handed over as the strings typed, not as parsed numbers.
        assertEquals("9.1", map.getStringExtra(AppConstant.LATITIUDE))
        assertEquals("38.8", map.getStringExtra(AppConstant.LONGITUDE))
        assertTrue(map.getBooleanExtra(AppConstant.ADD_LOCATION_MARKER, false))
        assertTrue(full.isFinishing)
    }

    @Test
    fun poiDetailsCallSaveAndHandOverDirections() {
        val dao = app.roomDb.searchDao()
        var poi: SearchObjectModel? = null
        dao.getStoredData().observeForever { list -> poi = list.firstOrNull { it.mName == "Tena Pharmacy" } }
        runUntil { poi != null }
        val host = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        POIDetailsFragment.newInstance(poi, null).show(host.supportFragmentManager, "POIDetailsFragment")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("POIDetailsFragment")!!.requireView()
        fun text(id: Int) = sheet.findViewById<TextView>(id).text.toString()
        assertEquals("Tena Pharmacy", text(R.id.tvName))
        // The address is built from the place's parts joined with " ," as asserted.
        assertEquals("Gefersa Meda ,Tsehay Road ,7", text(R.id.tvAddress))
        assertEquals("+251 11 555 0107", text(R.id.tvPhone))

        // With CALL_PHONE granted, a phone tap starts an ACTION_CALL intent with a tel: URI rather
        // than asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        sheet.findViewById<View>(R.id.tvPhone).performClick()
        val call = started(host)
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+251 11 555 0107", call.data.toString())

        sheet.findViewById<View>(R.id.saveLoc).performClick()
        var saved: List<String?> = emptyList()
        dao.getFavLocations().observeForever { list -> saved = list.map { it.mName } }
        runUntil { "Tena Pharmacy" in saved }

        sheet.findViewById<View>(R.id.llDirection).performClick()
        val map = started(host)
        assertEquals(MainActivity::class.java.name, map.component!!.className)
        assertEquals("Tena Pharmacy", (map.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel).mName)

        // a place with only a suffixed star rating and no geo data opens without stars; save stores nothing
        val bare = SearchObjectModel().apply { mName = "Stall"; mExtendedData = hashMapOf(AppConstant.STARS to "4S") }
        POIDetailsFragment.newInstance(bare, null).show(host.supportFragmentManager, "bare")
        shadowOf(Looper.getMainLooper()).idle()
        val other = host.supportFragmentManager.findFragmentByTag("bare")!!.requireView()
        assertEquals(View.GONE, other.findViewById<View>(R.id.rating).visibility)
        // The toast count before and after the save click must be equal, so saving this place
        // shows no toast.
        val toasts = ShadowToast.shownToastCount()
        other.findViewById<View>(R.id.saveLoc).performClick()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    // A data file without features (a kind the region lacks) leaves the import of the others whole.
    @Test
    fun importGoesPastAFileWithoutFeatures() {
        var stored = emptySet<String?>()
        // Records the id of every stored place, so the reimport can be compared with the first
        // one.
        app.roomDb.searchDao().getStoredData().observeForever { list -> stored = list.mapNotNull { it.mid }.toSet() }
        runUntil { stored.isNotEmpty() }
        val all = stored
        // The empty collection is written next to the real split files, so the worker reads it
        // along with them.
        File(app.getExternalFilesDir("splitjson"), "empty.geojson").writeText("""{"type": "FeatureCollection", "features": []}""")
        // The tables are cleared off the main thread, and the worker then runs again on the same
        // files.
        thread { app.roomDb.clearAllTables() }.join()
        val earlier = searchImports(app)
        CoroutineJSONWorker.run(app)
        runUntil { (searchImports(app, WorkInfo.State.SUCCEEDED) - earlier.toSet()).isNotEmpty() }
        // The set of ids must come back identical, so none were lost after the empty file.
        runUntil { stored == all }
    }

    // The search data's archive cut short inside an entry: the download is not reported done.
    @Test
    fun aTruncatedArchiveIsNotReportedDone() {
        // The archive left by the download in setUp is reused as input.
        val zip = File(app.getExternalFilesDir(null), "splitjson.zip").readBytes()
        val download = SingleLiveEvent<DownloadModel>()
        // Only the first third of the bytes is kept, for example 3000 of 9000, which cuts the
        // archive off inside an entry.
        runBlocking { app.searchRepository.saveSplittedFolder(ResponseBody.create(null, zip.copyOf(zip.size / 3)), download) }
        shadowOf(Looper.getMainLooper()).idle()
        // The idle delivers the posted status before it is read.
        assertEquals(false, download.value!!.status)
    }
}
