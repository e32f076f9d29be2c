/*
 * Shows a list of places from the shared SearchViewModel, sorted by distance from the app's
 * current location when one is known, and filtered by text typed into the city field. Tapping an
 * entry asks the view model for highways in that city. If any exist, the full street search opens.
 * Otherwise the place is saved to search history and the main activity opens to place a marker. A
 * pick flag given at creation is passed to the adapter and the street search. A blocking progress
 * dialog covers the first load.
 */
package com.obvidor.ui.fragments.search

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.R
import com.obvidor.databinding.SearchAddressFragmentBinding
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.FullSearchActivity
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.adapter.AdapterAddresses
import com.obvidor.ui.viewModels.SearchViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp
import com.obvidor.utils.NoDataListener
import com.obvidor.utils.ProgressDialog

class SearchAddressFragment : Fragment(), NoDataListener {

    /**
     * Pick mode flag, read from the arguments in onCreate; it stays false when the fragment has no
     * arguments.
     */
    private var isSelected = false
    private lateinit var binding: SearchAddressFragmentBinding
    /**
     * Scoped to the host activity, so language and query results are shared with other fragments
     * of that activity.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    private lateinit var adapter: AdapterAddresses
    private var progressDialog: Dialog? = null
    private var dialog: Dialog? = null

    companion object {
        const val TAG = "SearchAddressFragment"
        fun newInstance(select: Boolean): SearchAddressFragment {
            val args = Bundle()
            val fragment = SearchAddressFragment()
            args.putBoolean(AppConstant.PICK_LOCATION, select)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) isSelected = requireArguments().getBoolean(AppConstant.PICK_LOCATION)
    }

    override fun onResume() {
        // Posting the stored language on every resume lets the adapter, which holds this same
        // LiveData, see a preference changed elsewhere.
        this.viewModel.language.postValue(AppUtils.getLanguagePref(requireActivity()))
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_address_fragment, container, false)
        (activity as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.search_by_address)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rcvCategory.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets this fragment as its NoDataListener, so taps on rows arrive in
        // onObjectClick.
        adapter = AdapterAddresses(requireActivity(), viewModel, this, isSelected, viewModel.language)
        binding.rcvCategory.adapter = adapter
        // Shown before subscribing. The observer below calls hideDialog on every emission, empty
        // or not.
        showProgress()
        viewModel.getCityFilter(AppConstant.PLACE, AppConstant.ONLY_CITY)?.observe(this, {
            if (!it.isNullOrEmpty())
                // Copying into a HashSet drops entries that are equal by SearchObjectModel's
                // equals and hashCode, and loses the query order. setDistance sets a new order
                // when a location is known.
                setDistance(HashSet(it))
            else {
                adapter.setData(null)
                binding.rcvCategory.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
            hideDialog()
        })
        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filter after a delay; fewer than three characters clears the filter
                if (!s.isNullOrEmpty()) {
                    // Each change posts its own task 2000 ms later, and none are removed, so
                    // typing "Berl" quickly runs several filters in turn. Text of one or two
                    // characters resets the filter. Clearing the field posts nothing, so the last
                    // filter stays applied.
                    if (s.length >= 3) Handler().postDelayed({ adapter.filter.filter(s) }, 2000)
                    else Handler().postDelayed({ adapter.filter.filter("") }, 2000)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setDistance(hashSet: HashSet<SearchObjectModel>) {
        if (MeriApp.mCurrentLocation != null) {
            val sourceLocation = MeriApp.mCurrentLocation
            for (place in hashSet) {
                if (!place.mGeoData.isNullOrEmpty()) {
                    val destinationLocation = Location("destination")
                    // Only the first geo point of a place is used as its position.
                    destinationLocation.latitude = place.mGeoData!![0].latitude
                    destinationLocation.longitude = place.mGeoData!![0].longitude
                    // Location.distanceTo gives metres. Places without geo data keep whatever
                    // distance they already had.
                    place.distance = sourceLocation?.distanceTo(destinationLocation)?.toDouble()
                }
            }
            // Sorted ascending, and Kotlin's sortedBy puts null distances first, so 1200, null,
            // 300 becomes null, 300, 1200.
            adapter.setData(ArrayList<SearchObjectModel>(hashSet.sortedBy { it.distance }))
        } else adapter.setData(ArrayList<SearchObjectModel>(hashSet))
        binding.rcvCategory.visibility = View.VISIBLE
        binding.llNoData.visibility = View.GONE
    }

    /**
     * A null or empty city ignores the tap. Each tap registers a new observer on the highway
     * query.
     */
    override fun onObjectClick(searchModel: SearchObjectModel, city: String?, street: String?) {
        if (!city.isNullOrEmpty()) {
            progressDialog = ProgressDialog.progressDialog(requireActivity())
            viewModel.getHighway(AppConstant.HIGHWAY, city)?.observe(this, {
                if (!it.isNullOrEmpty()) {
                    progressDialog?.dismiss()
                    openStreetSearch(city, searchModel)
                } else {
                    progressDialog?.dismiss()
                    addMarker(searchModel, city)
                }
            })
        }
    }

    private fun openStreetSearch(city: String?, searchObjModel: SearchObjectModel) {
        val fullSearchIntent = Intent(requireActivity(), FullSearchActivity::class.java)
        fullSearchIntent.putExtra(AppConstant.SEARCH_INTENT, AppConstant.SEARCH_BY_ADDRESS)
        fullSearchIntent.putExtra(AppConstant.SEARCH_ADDRESS_MODEL, searchObjModel)
        fullSearchIntent.putExtra(AppConstant.SEARCH_ADDRESS_TITLE, city)
        fullSearchIntent.putExtra(AppConstant.PICK_LOCATION, isSelected)
        // In pick mode the activity, not this fragment, starts the search, so the activity's
        // result handler gets PICK_LOCATION_TO_NAVIGATE.
        if (isSelected) requireActivity().startActivityForResult(fullSearchIntent, AppConstant.PICK_LOCATION_TO_NAVIGATE)
        else requireActivity().startActivity(fullSearchIntent)
    }

    /**
     * Copies the place into a history record and stores it. It then opens MainActivity with
     * ADD_MARKER_TO_MAP, whose value is that same key.
     */
    private fun addMarker(searchModel: SearchObjectModel, title: String?) {
        val historyModel = SearchHistoryModel()
        historyModel.mExtendedData = searchModel.mExtendedData
        historyModel.mName = searchModel.mName
        historyModel.mDescription = searchModel.mDescription
        historyModel.search_title = title
        historyModel.mGeoData = searchModel.mGeoData
        historyModel.boundingBox = searchModel.boundingBox
        viewModel.addHistoryData(historyModel)
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.putExtra(AppConstant.ADD_MARKER_TO_MAP, AppConstant.ADD_MARKER_TO_MAP)
        intent.putExtra(AppConstant.MAP_MODEL, searchModel)
        requireActivity().startActivity(intent)
    }

    /**
     * No title bar and a transparent background. Back and outside touches cannot cancel it, so
     * only hideDialog closes it.
     */
    fun showProgress() {
        dialog = Dialog(requireActivity())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_progress)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Dismisses only the dialog from showProgress. The click-time progressDialog is closed in
     * onObjectClick's observer.
     */
    fun hideDialog() {
        if (dialog != null) dialog?.dismiss()
    }
}
