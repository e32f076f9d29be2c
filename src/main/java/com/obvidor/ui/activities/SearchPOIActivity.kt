/*
 * The activity shows one of two search fragments, picked from the launching intent, and lists the
 * matching results once a subcategory is chosen. getDataFromDb is where results start: it opens a
 * progress dialog and queries the view model with a tag filter. The filter is either a key and
 * value split on "=", or the whole tag string. Observed results pass through setDistance, which
 * adds distances from the current location, and then go to the adapter. Tagless subcategories are
 * handled by getSubCategoryAllData, which queries their children one at a time through the shared
 * position field. Back-stack changes drive the toolbar title and navigation, and a location picked
 * on a later screen is returned to this activity's caller.
 */
package com.obvidor.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.R
import com.obvidor.databinding.ActivitySearchPOIBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.db.tables.SubCategoryModel
import com.obvidor.ui.adapter.AdapterAllSubCategories
import com.obvidor.ui.fragments.search.CategoriesFragment
import com.obvidor.ui.fragments.search.SearchAddressFragment
import com.obvidor.ui.fragments.search.SearchByCoordinatesFragment
import com.obvidor.ui.viewModels.SearchViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp

class SearchPOIActivity : LocalizationActivity(), FragmentManager.OnBackStackChangedListener {
    private lateinit var binding: ActivitySearchPOIBinding
    private var mFragment: Fragment? = null
    private var fragmentType: String? = null
    private lateinit var viewModel: SearchViewModel
    /**
     * Whether the screen was opened to pick a location. It is read from the PICK_LOCATION extra,
     * forced to false if still null, and then handed to the adapter and the fragments.
     */
    private var isSelect: Boolean? = false
    private var progressDialog: Dialog? = null
    private var adapter: AdapterAllSubCategories? = null
    /**
     * Index of the next child subcategory that getSubCategoryAllData will query. getDataFromDb
     * resets it to 0 before a walk begins.
     */
    var position = 0
    private var langCode: String? = null
    /**
     * The progress dialog created by showProgress and dismissed by hideDialog.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_p_o_i)
        viewModel = ViewModelProviders.of(this)[SearchViewModel::class.java]
        setToolbar()

        if (intent.extras != null) {
            fragmentType = intent.extras!!.getString(AppConstant.HOME_INTENT)
            isSelect = intent.extras?.getBoolean(AppConstant.PICK_LOCATION)
        }
        if (isSelect == null) {
            isSelect = false
        }
        // Must run after fragmentType and isSelect are read, because it branches on the type and
        // passes isSelect to the fragment.
        setFragment()
        langCode = AppUtils.getLanguagePref(this@SearchPOIActivity)
        // Posts the saved language to the view model for its queries. onResume posts it again, so
        // a change made on another screen applies when the user returns.
        viewModel.language.postValue(langCode)

        binding.rcvSubcategory.layoutManager = LinearLayoutManager(this)
        // The non-null assertion holds here because isSelect was replaced with false when it was
        // null.
        adapter = AdapterAllSubCategories(this, isSelect!!, viewModel)
        binding.rcvSubcategory.adapter = adapter
    }

    override fun onResume() {
        langCode = AppUtils.getLanguagePref(this@SearchPOIActivity)
        viewModel.language.postValue(langCode)
        super.onResume()
    }


    private fun setFragment() {
        // Any fragmentType other than these two constants leaves the container empty.
        if (fragmentType == AppConstant.CATEGORY_SEARCH) {
            AppUtils.setCurrentFragment(this, R.id.fullSearchContainer,
                    CategoriesFragment.newInstance(isSelect),
                    "CategoriesFragment")
        } else if (fragmentType == AppConstant.SEARCH_BY_ADDRESS) {
            AppUtils.setCurrentFragment(this, R.id.fullSearchContainer,
                    SearchAddressFragment.newInstance(isSelect!!),
                    "SearchAddressFragment")

        }
    }

    //set the toolbar as actionbar
    private fun setToolbar() {
        binding.toolbar.setTitleTextAppearance(this, R.style.MyTitleTextApperance)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = ""
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Registers this activity, so onBackStackChanged runs after every fragment transaction
        // that changes the back stack.
        supportFragmentManager.addOnBackStackChangedListener(this)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_white)
    }

    /**
     * Re-reads the fragment in the container, hides the keyboard and rebuilds the menu. While
     * entries remain on the stack, toolbar navigation is routed to checkFragment. Fragments other
     * than the coordinate and category ones keep the previous title.
     */
    override fun onBackStackChanged() {
        mFragment = supportFragmentManager.findFragmentById(R.id.fullSearchContainer)
        AppUtils.hideKeyboard(this)
        invalidateOptionsMenu()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            binding.toolbar.setNavigationOnClickListener { checkFragment() }
        } else {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
        if (mFragment is SearchByCoordinatesFragment) {
            changeTitle(getString(R.string.search_by_coord))
        } else if (mFragment is CategoriesFragment) {
            changeTitle(getString(R.string.search_by_categories))
        }
    }

    private fun changeTitle(value: String) {
        binding.toolbar.title = value
        // Sets both the toolbar title and the activity title. It also re-enables the up arrow,
        // even right after the empty-stack branch has hidden it.
        title = value
        // set the back arrow in the toolbar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Closes the activity when the container holds one of the three top-level search fragments,
     * and pops the back stack for any other fragment.
     */
    private fun checkFragment() {
        mFragment = supportFragmentManager.findFragmentById(R.id.fullSearchContainer)
        if (mFragment is SearchByCoordinatesFragment || mFragment is SearchAddressFragment ||
                mFragment is CategoriesFragment) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home item goes through onBackPressed, not through checkFragment.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Entry point for loading results. It dismisses any current dialog before opening a new one.
     * For tags "a=b=c", split gives ["a","b","c"], and only the first and last parts are used, so
     * the filter is ("a","c"). A null subcategory just dismisses the dialog.
     */
    fun getDataFromDb(subCategory: SubCategoryModel?) {
        hideDialog()
        showProgress()
        if (subCategory != null) {
            if (!subCategory.tags.isNullOrEmpty() && subCategory.tags!!.contains("=")) {
                val tags = subCategory.tags!!.split("=")
                // Non-empty results are copied into a HashSet before distances are added. Either
                // way, the results list is shown and the fragment container is hidden.
                viewModel.getCategoryFilter(tags[0].trim(), tags[tags.size - 1].trim())?.observe(this) {
                    if (!it.isNullOrEmpty()) {
                        setDistance(HashSet(it))
                    } else {
                        adapter!!.setData(null)
                    }
                    hideDialog()
                    binding.rcvSubcategory.visibility = View.VISIBLE
                    binding.fullSearchContainer.visibility = View.GONE
                }
            } else if (!subCategory.tags.isNullOrEmpty()) {
                // A tag string with no "=" is passed whole, as a single filter argument.
                viewModel.getCategoryFilter(subCategory.tags!!)?.observe(this) {
                    if (!it.isNullOrEmpty()) {
                        setDistance(HashSet(it))
                    } else {
                        adapter!!.setData(null)
                    }
                    hideDialog()
                    binding.rcvSubcategory.visibility = View.VISIBLE
                    binding.fullSearchContainer.visibility = View.GONE
                }
            } else {
                // A subcategory with no tags of its own starts a walk over its children from index
                // 0.
                position = 0
                getSubCategoryAllData(subCategory)
            }
        } else hideDialog()
    }

    /**
     * With a known current location, each item that has geo data gets its distance in metres to
     * its first geo point. The items are then sorted ascending by distance. Items without geo data
     * keep their existing distance, and Kotlin's sortedBy places null distances first. Without a
     * location, the set is passed on in its iteration order.
     */
    private fun setDistance(hashSet: HashSet<SearchObjectModel>) {
        if (MeriApp.mCurrentLocation != null) {
            val location = MeriApp.mCurrentLocation
            for (item in hashSet) {
                if (!item.mGeoData.isNullOrEmpty()) {
                    val destination = Location(
                            "destination")
                    destination.latitude = item.mGeoData!![0].latitude
                    destination.longitude = item.mGeoData!![0].longitude
                    item.distance = location?.distanceTo(destination)?.toDouble()
                }
            }
            val sortedData = hashSet.sortedBy { item -> item.distance }
            adapter?.setData(ArrayList(sortedData))
        } else {
            adapter?.setData(ArrayList(hashSet))
        }
    }

    // loads the subcategories one after another, starting at position
    private fun getSubCategoryAllData(subCategory: SubCategoryModel) {
        val subList = subCategory.subcategory
        // The walk stops once position reaches the list size, and the dialog is then dismissed.
        // With three children, indexes 0, 1 and 2 are queried in turn, and the call at position 3
        // only hides the dialog.
        if (!subList.isNullOrEmpty() && subList.size > position) {
            val item = subList[position]
            if (!item.tags.isNullOrEmpty() && item.tags!!.contains("=")) {
                val tags = item.tags!!.split("=")
                // Each observer advances position and calls this method again, so the next query
                // starts only after the previous result arrives.
                viewModel.getCategoryFilter(tags[0], tags[tags.size - 1])?.observe(
                        this
                ) {
                    hideDialog()
                    if (!it.isNullOrEmpty()) {
                        setDistance(HashSet(it))
                        position += 1
                        getSubCategoryAllData(subCategory)
                    } else {
                        // An empty result passes null to the adapter, then moves on to the next
                        // child.
                        adapter!!.setData(null)
                        if (subList.size > position) {
                            position += 1
                            getSubCategoryAllData(subCategory)
                        }
                    }
                    binding.rcvSubcategory.visibility = View.VISIBLE
                    binding.fullSearchContainer.visibility = View.GONE
                }
            } else if (!item.tags.isNullOrEmpty()) {
                viewModel.getCategoryFilter(item.tags!!)?.observe(this) {
                    hideDialog()
                    if (!it.isNullOrEmpty()) {
                        setDistance(HashSet(it))
                        position += 1
                        getSubCategoryAllData(subCategory)
                    } else {
                        adapter!!.setData(null)
                        if (subList.size > position) {
                            position += 1
                            getSubCategoryAllData(subCategory)
                        }
                    }
                    binding.rcvSubcategory.visibility = View.VISIBLE
                    binding.fullSearchContainer.visibility = View.GONE
                }
            } else if (subList.size > position) {
                position += 1
                getSubCategoryAllData(subCategory)
            }
        } else hideDialog()
    }


    /**
     * The branch is chosen by result code, not request code. The picked GeoPoint or
     * SearchObjectModel is returned to this activity's caller under the same result code, and the
     * activity then finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppConstant.PICK_FROM_MAP && data != null) {
            val geoPoint = data.getSerializableExtra(AppConstant.GEO_POINT) as org.oscim.core.GeoPoint?
            val intent = Intent()
                    .putExtra(AppConstant.GEO_POINT, geoPoint)
            setResult(AppConstant.PICK_FROM_MAP, intent)
            finish()
        }
        if (resultCode == AppConstant.PICK_LOCATION_TO_NAVIGATE && data != null) {
            val searchModel = data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            val intent = Intent()
                    .putExtra(AppConstant.MAP_MODEL, searchModel)
            setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, intent)
            finish()
        }
    }

    /**
     * Builds a new dialog that cannot be cancelled, with a transparent background, and stores it
     * in dialog. This replaces the earlier reference, so hideDialog only dismisses the most recent
     * dialog.
     */
    fun showProgress() {
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_progress)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun hideDialog() {
        dialog?.dismiss()
    }

}
