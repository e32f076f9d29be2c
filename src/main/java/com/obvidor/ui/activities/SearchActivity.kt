/*
 * Lets the user search stored places by typing, showing a menu fragment in contentMain until a
 * query of three or more characters switches the view to a results list. Typed text reaches
 * afterTextChanged, which posts delayed work on the shared handler. That work calls
 * searchQueryData, which observes the view model's filtered data and passes it to setDistance to
 * be sorted by distance from MeriApp.mCurrentLocation before the adapter gets it. A progress
 * dialog covers each load, and results arriving in onActivityResult are forwarded to this
 * activity's caller before it finishes.
 */
package com.obvidor.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.R
import com.obvidor.databinding.ActivitySearchBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.adapter.AdapterSubCategories
import com.obvidor.ui.fragments.search.SearchMenuFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp
import org.oscim.core.GeoPoint

class SearchActivity : LocalizationActivity() {
    private var dialog:Dialog?=null
    private var etSourceDestination: Int = 0
    private lateinit var binding: ActivitySearchBinding
    private lateinit var viewModel: SearchVM
    private var adapter: AdapterSubCategories? = null
    /**
     * Read from the PICK_LOCATION extra and false when the intent has no extras; it is passed to
     * both the adapter and the menu fragment.
     */
    private var isSelect: Boolean = false
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity; every
     * delayed task from the text watcher goes through it, so removing its callbacks cancels them
     * all.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setToolbar runs, since that method reads the toolbar from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        viewModel = ViewModelProviders.of(this).get(SearchVM::class.java)
        setToolbar()
        val bundle = intent.extras
        if (bundle != null) {
            etSourceDestination = bundle.getInt(AppConstant.REQUEST_CODE)
            isSelect = bundle.getBoolean(AppConstant.PICK_LOCATION)
        }

        setSupportActionBar(binding.appbarMain.toolbar)
        title = ""

        binding.appbarMain.rcvSubcategory.layoutManager = LinearLayoutManager(this)

        // Starts with no data; the list is filled only by setDistance or cleared by
        // searchQueryData.
        adapter = AdapterSubCategories(this,isSelect
            , null, viewModel.language)
        binding.appbarMain.rcvSubcategory.adapter = adapter


        // Setting empty text also fires afterTextChanged with an empty value, which cancels any
        // pending delayed task.
        binding.appbarMain.tilSearch.setEndIconOnClickListener {
            binding.appbarMain.etSearch.setText("")
            adapter?.filter?.filter("")
            binding.appbarMain.rcvSubcategory.visibility = View.GONE
            binding.appbarMain.contentMain.visibility = View.VISIBLE
        }



        binding.appbarMain.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // Both branches wait 2500 ms, so "caf" is searched 2.5 s after its third
                    // character while "ca" brings back the menu after the same delay.
                    if(s.length>=3) {
                        handler.postDelayed({
                            binding.appbarMain.rcvSubcategory.visibility = View.VISIBLE
                            binding.appbarMain.contentMain.visibility = View.GONE
                            searchQueryData(s)
                        }, 2500)
                    }else{
                        handler.postDelayed({
                            binding.appbarMain.rcvSubcategory.visibility = View.GONE
                            binding.appbarMain.contentMain.visibility = View.VISIBLE
                        }, 2500)
                    }

                } else {
                    // Cleared text switches back to the menu at once, with no delay, and drops the
                    // pending search or menu switch.
                    handler.removeCallbacksAndMessages(null)
                    binding.appbarMain.rcvSubcategory.visibility = View.GONE
                    binding.appbarMain.contentMain.visibility = View.VISIBLE

                }
            }



            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Both branches attach the same menu fragment under the tag "SearchMenuFragment" and
        // differ only in the flag given to newInstance.
        if (isSelect) {
            AppUtils.setCurrentFragment(
                this,
                R.id.contentMain,
                SearchMenuFragment.newInstance(isSelect),
                "SearchMenuFragment"
            )
        } else {
            AppUtils.setCurrentFragment(this, R.id.contentMain, SearchMenuFragment.newInstance(false), "SearchMenuFragment")
        }

    }

    //search from data
    private fun searchQueryData(query:Editable) {
        // Dismissing first stops an earlier dialog from being left on screen when showProgress
        // replaces the dialog field.
        hideDialog()
        showProgress()
        // The observer is tied to this activity's lifecycle and runs on every emission of the
        // returned data, each time closing the dialog and showing the list.
        viewModel.getFilterStoredData(query.toString())?.observe(this, Observer { list ->
            if (!list.isNullOrEmpty()) {
                // Copying into a HashSet merges entries equal by equals and hashCode before
                // distances are set.
                setDistance(HashSet(list))
            }else {
                adapter!!.setData(null)
            }
            hideDialog()
            binding.appbarMain.rcvSubcategory.visibility = View.VISIBLE
            binding.appbarMain.contentMain.visibility = View.GONE
        })
    }

    //set distance to search data
    private fun setDistance(hashSet: HashSet<SearchObjectModel>) {
        if (MeriApp.mCurrentLocation != null) {
            val location =MeriApp.mCurrentLocation
            for (obj in hashSet) {
                // Only the first geo point is used; objects without geo data keep their existing
                // distance value.
                if (obj.mGeoData != null && !obj.mGeoData.isNullOrEmpty()) {
                    val destination = Location("destination")
                    destination.latitude = obj.mGeoData!![0].latitude
                    destination.longitude = obj.mGeoData!![0].longitude
                    // distanceTo gives metres as a Float, which is widened to Double.
                    obj.distance = location?.distanceTo(destination)?.toDouble()
                }
            }

            // Null distances sort first, so distances of null, 120.0 and 45.5 come out as null,
            // 45.5, 120.0.
            val sortedData = hashSet.sortedBy { it.distance }
            adapter?.setData(ArrayList(sortedData))
        } else {
            // Without a location the set's iteration order is used, which is not defined.
            adapter?.setData(ArrayList(hashSet))
        }
    }

    private fun setToolbar() {
        binding.appbarMain.toolbar.setTitleTextAppearance(this, R.style.MyTitleTextApperance)
        setSupportActionBar(binding.appbarMain.toolbar)
        binding.appbarMain.toolbar.title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        val langCode = AppUtils.getLanguagePref(this)
        // postValue delivers the language on the main thread later, so observers see it only after
        // this method returns.
        viewModel.language.postValue(langCode)
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each of the three result codes forwards its single extra under the same key and result
        // code, then closes; any other code, or missing data, leaves the activity open.
        if (resultCode == AppConstant.PICK_LOCATION_TO_NAVIGATE && data != null) {
            val searchObjectModel =
                data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            val resultIntent = Intent()
            resultIntent.putExtra(AppConstant.MAP_MODEL, searchObjectModel)
            setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, resultIntent)
            AppUtils.hideKeyboard(this)
            finish()
        } else if (resultCode == AppConstant.PICK_FROM_MAP && data != null) {
            val geoPoint = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
            val resultIntent = Intent()
            resultIntent.putExtra(AppConstant.GEO_POINT, geoPoint)
            setResult(AppConstant.PICK_FROM_MAP, resultIntent)
            AppUtils.hideKeyboard(this)
            finish()
        } else if (resultCode == AppConstant.PICK_FROM_MAP_FOR_LOCATION && data != null) {
            val geoPoint = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
            val resultIntent = Intent()
            resultIntent.putExtra(AppConstant.GEO_POINT, geoPoint)
            setResult(AppConstant.PICK_FROM_MAP_FOR_LOCATION, resultIntent)
            AppUtils.hideKeyboard(this)
            finish()
        }

    }


    override fun onDestroy() {
        // Drops pending delayed tasks so none touch the views after destruction.
        handler.removeCallbacksAndMessages(null)
        AppUtils.hideKeyboard(this)
        super.onDestroy()
    }

    /**
     * The dialog can't be cancelled by back or an outside touch, so only hideDialog closes it.
     */
    fun showProgress() {
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog!!.setContentView(R.layout.dialog_progress)
        dialog!!.setCanceledOnTouchOutside(false)

        val window = dialog!!.window
        // A transparent window background leaves only the progress layout visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
    }

    fun hideDialog(){
        // Does nothing while no dialog has been created; the field keeps the dismissed dialog
        // until showProgress replaces it.
        dialog?.dismiss()
    }
}
