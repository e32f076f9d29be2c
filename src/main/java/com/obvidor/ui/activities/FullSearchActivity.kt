/*
 * Shows one of two search screens, by coordinates or by address, in the fullSearchContainer view
 * and returns the user's pick to the activity that opened it. The intent extras choose the
 * fragment and supply the pick-location flag, the address title and a starting SearchObjectModel.
 * The stored search data from FullSearchViewModel is observed here and copied into its searchable
 * list. A back-stack listener keeps the toolbar's up arrow, navigation handling and title in step
 * with the fragment shown. Results from screens started by the fragments are passed back to the
 * caller under the same result code, and then the activity finishes.
 */
package com.obvidor.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obvidor.R
import com.obvidor.databinding.ActivityFullSearchAcitivityBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.fragments.search.SearchByAddressFragment
import com.obvidor.ui.fragments.search.SearchByCoordinatesFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import org.oscim.core.GeoPoint

class FullSearchActivity : LocalizationActivity(), FragmentManager.OnBackStackChangedListener {
    private var progressDialog: Dialog? = null
    private lateinit var viewModel: FullSearchViewModel
    private lateinit var binding: ActivityFullSearchAcitivityBinding

    private var isSelected: Boolean? = null
    private var fragmentType: String? = null
    private var mFragment: Fragment? = null
    private var searchTitle: String? = null
    private var searchAddressModel: SearchObjectModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_search_acitivity)
        viewModel = ViewModelProviders.of(this).get(FullSearchViewModel::class.java)
        setToolbar()
        // The observer dismisses any open progress dialog and republishes only non-empty lists, so
        // an empty query result leaves the previous value of _searchableData in place.
        viewModel.getDataForSearch()?.observe(this, Observer {
            progressDialog?.dismiss()
            it?.let {
                if (it.isNotEmpty()) {
                    viewModel._searchableData.postValue(it)
                }
            }
        })

        if (intent.extras != null) {
            isSelected = intent.extras!!.getBoolean(AppConstant.PICK_LOCATION)
            fragmentType = intent.extras!!.getString(AppConstant.SEARCH_INTENT)
            searchTitle = intent.extras!!.getString(AppConstant.SEARCH_ADDRESS_TITLE)
            searchAddressModel =
                intent.extras!!.getSerializable(AppConstant.SEARCH_ADDRESS_MODEL) as SearchObjectModel?
        }
        // getBoolean already returns false for a missing key, so this only applies when the intent
        // has no extras at all; the fragments then get false rather than null.
        if (isSelected == null) {
            isSelected = false
        }
        // With no SEARCH_INTENT extra, no fragment is added and the container stays empty.
        if (fragmentType.isNullOrEmpty().not()) {
            setFragment()
        }
    }

    /**
     * Any fragmentType other than these two constants adds nothing; the string tags name the
     * fragments inside the fragment manager.
     */
    private fun setFragment() {
        if (fragmentType == AppConstant.SEARCH_BY_COORDINATES) {
            AppUtils.setCurrentFragment(
                this,
                R.id.fullSearchContainer,
                SearchByCoordinatesFragment.newInstance(isSelected),
                "SearchByCoordinatesFragment"
            )
        } else if (fragmentType == AppConstant.SEARCH_BY_ADDRESS) {
            AppUtils.setCurrentFragment(
                this,
                R.id.fullSearchContainer,
                SearchByAddressFragment.newInstance(searchAddressModel, searchTitle, isSelected),
                "SearchByAddressFragment"
            )
        }
    }

    private fun setToolbar() {
        binding.toolbar.setTitleTextAppearance(this, R.style.MyTitleTextApperance)
        setSupportActionBar(binding.toolbar)
        // Clearing the title after setSupportActionBar removes the default label until changeTitle
        // sets one.
        binding.toolbar.title = ""
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.addOnBackStackChangedListener(this)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_white)
    }

    /**
     * Runs after every back-stack change and refreshes mFragment, which checkFragment and the
     * title logic read. With entries on the stack, the toolbar's navigation icon calls
     * checkFragment; with none, the up arrow is hidden.
     */
    override fun onBackStackChanged() {
        mFragment = supportFragmentManager.findFragmentById(R.id.fullSearchContainer)
        AppUtils.hideKeyboard(this)
        invalidateOptionsMenu()

        if (supportFragmentManager.backStackEntryCount > 0) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            binding.toolbar.setNavigationOnClickListener {
                checkFragment()
            }
        } else {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }

        if (mFragment is SearchByCoordinatesFragment) {
            changeTitle(getString(R.string.search_by_coord))
        }
    }

    /**
     * this method will help us change title of toolbar and actionbar
     */
    private fun changeTitle(value: String) {
        binding.toolbar.title = value
        title = value
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    //finish on the root search fragments, otherwise pop the back stack
    private fun checkFragment() {
        // Reads the container again instead of trusting mFragment, because the stack may have
        // changed since the last callback.
        mFragment = supportFragmentManager.findFragmentById(R.id.fullSearchContainer)
        when (mFragment) {
            is SearchByCoordinatesFragment,
            is SearchByAddressFragment
            -> {
                finish()
            }
            else -> {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // In AppCompat, onBackPressed pops the fragment back stack when it has entries and
            // otherwise finishes the activity.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch is chosen by resultCode, not requestCode. It copies the extra under the same
        // key into a new intent, sets the same code as this activity's result and finishes, so the
        // pick reaches whoever started the search.
        if (resultCode == AppConstant.PICK_FROM_MAP && data != null) {
            val geoPoint = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
            val returnIntent = Intent()
            returnIntent.putExtra(AppConstant.GEO_POINT, geoPoint)
            setResult(AppConstant.PICK_FROM_MAP, returnIntent)
            finish()
        }
        if (resultCode == AppConstant.PICK_FROM_MAP_FOR_LOCATION && data != null) {
            val geoPoint = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
            val returnIntent = Intent()
            returnIntent.putExtra(AppConstant.GEO_POINT, geoPoint)
            setResult(AppConstant.PICK_FROM_MAP_FOR_LOCATION, returnIntent)
            finish()
        }
        if (resultCode == AppConstant.PICK_LOCATION_TO_NAVIGATE && data != null) {
            val searchModel = data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            val returnIntent = Intent()
            returnIntent.putExtra(AppConstant.MAP_MODEL, searchModel)
            setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, returnIntent)
            finish()
        }
    }
}
