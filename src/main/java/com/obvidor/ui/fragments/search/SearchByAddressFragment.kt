/*
 * Lists the streets of one city and lets the user pick one. The chosen entry is either returned as
 * a location result or opened on the main map. onCreate reads the model, title and pick flag from
 * the arguments. Once the activity exists, the fragment observes the shared view model's highway
 * list for that title, orders it by distance and hands it to the adapter, or shows the no-data
 * view when the list is empty. Typing in the street field filters the adapter after a delay. An
 * item click, delivered through NoDataListener, loads house addresses and swaps in the subdivision
 * fragment.
 */
package com.obvidor.ui.fragments.search

import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.R
import com.obvidor.databinding.SearchByAddressFragmentBinding
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.FullSearchViewModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.adapter.AdapterStreetAddress
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp
import com.obvidor.utils.NoDataListener
import com.obvidor.utils.ProgressDialog

class SearchByAddressFragment : Fragment(), NoDataListener {
    private lateinit var binding: SearchByAddressFragmentBinding
    private val viewModel: FullSearchViewModel by activityViewModels()
    private var searchAddressModel: SearchObjectModel? = null
    private var searchTitle: String? = null
    private var isSelected: Boolean? = null
    private var adapter: AdapterStreetAddress? = null
    private var progressDialog: Dialog? = null

    companion object {
        const val TAG = "SearchByAddressFragment"

        fun newInstance(
            searchAddressModel: SearchObjectModel?,
            searchTitle: String?,
            selected: Boolean?
        ): SearchByAddressFragment {
            val args = Bundle()
            val fragment = SearchByAddressFragment()
            args.putSerializable(AppConstant.SEARCH_ADDRESS_MODEL, searchAddressModel)
            args.putString(AppConstant.SEARCH_ADDRESS_TITLE, searchTitle)
            // The pick flag must be non-null, because a null value throws before the fragment is
            // created.
            args.putBoolean(AppConstant.PICK_LOCATION, selected!!)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchAddressModel =
            arguments?.getSerializable(AppConstant.SEARCH_ADDRESS_MODEL) as SearchObjectModel?
        searchTitle = arguments?.getString(AppConstant.SEARCH_ADDRESS_TITLE)
        // getBoolean yields false when the key is absent, so isSelected is non-null whenever
        // arguments exist.
        isSelected = arguments?.getBoolean(AppConstant.PICK_LOCATION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchByAddressFragmentBinding.inflate(inflater)

        (activity as AppCompatActivity).supportActionBar
            ?.setTitle(resources.getString(R.string.search_by_address))
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        val langCode: String? = AppUtils.getLanguagePref(requireActivity())
        // The language code is posted to the shared view model on every resume; the adapter is
        // given the same LiveData, so it sees each update.
        viewModel.language.postValue(langCode)
        super.onResume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rcvAddresses.layoutManager = LinearLayoutManager(requireActivity())
        adapter = AdapterStreetAddress(
            requireActivity(),
            viewModel,
            searchTitle,
            this,
            isSelected,
            viewModel.language
        )
        binding.rcvAddresses.adapter = adapter
        binding.etCity.setText(searchTitle)
        // The returned LiveData may be null, in which case nothing is observed and the list stays
        // empty.
        val listModel = viewModel.getHighway(AppConstant.HIGHWAY, searchTitle.toString())
        listModel?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Copying into a HashSet drops entries that compare equal and discards the
                // incoming order; setDistance restores an order only when a current location is
                // known.
                setDistance(HashSet(it))
            } else {
                adapter!!.setData(null)
                binding.rcvAddresses.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }

            adapter?.notifyDataSetChanged()
            binding.etCity.setText(searchTitle)
            println("jordan>>$it")
        }

        binding.tvAddress.setOnClickListener {
            // Tapping the address header records and opens the model that came in through the
            // arguments, not a list item.
            addMarker(searchAddressModel!!)
        }

        binding.tilStreet.setEndIconOnClickListener {
            binding.etStreet.setText("")
            // Clearing through the end icon resets the filter immediately, without the delay used
            // when typing.
            adapter?.filter?.filter("")
        }

        binding.etStreet.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // Filter only once at least three characters are typed; otherwise reset the filter
                    if (s.length >= 3) {

                        // Every keystroke at or past three characters posts its own filter two
                        // seconds later, so several filters can run, in typing order, with the
                        // last one deciding the shown list. Empty text posts nothing.
                        Handler().postDelayed({ adapter?.filter?.filter(s) }, 2000)

                    } else {
                        // With one or two characters, the list returns to unfiltered instead of
                        // narrowing.
                        Handler().postDelayed({ adapter?.filter?.filter("") }, 2000)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Each distance is the straight-line distance in metres from MeriApp.mCurrentLocation to the
     * object's first geo point. sortedBy puts null distances first, so distances 1200, null and
     * 300 come out as null, 300, 1200. Without a location, the set's own iteration order reaches
     * the adapter.
     */
    private fun setDistance(hashSet: java.util.HashSet<SearchObjectModel>) {
        if (MeriApp.mCurrentLocation != null) {
            val currentLocation: Location? = MeriApp.mCurrentLocation

            for (obj in hashSet) {
                if (!obj.mGeoData.isNullOrEmpty()) {
                    val destinationLocation = Location("destination")
                    destinationLocation.latitude = obj.mGeoData!![0].latitude
                    destinationLocation.longitude = obj.mGeoData!![0].longitude
                    // distanceTo returns metres as a Float, which is widened here to the model's
                    // Double field.
                    obj.distance = currentLocation?.distanceTo(destinationLocation)?.toDouble()
                }
            }
            val sortedList = hashSet.sortedBy { it.distance }

            adapter?.setData(ArrayList(sortedList))
        } else {
            adapter?.setData(ArrayList(hashSet))

        }
        binding.rcvAddresses.visibility = View.VISIBLE
        binding.llNoData.visibility = View.GONE
    }

    fun setTitle() {
        (activity as AppCompatActivity).supportActionBar
            ?.setTitle(resources.getString(R.string.search_by_address))

    }

    /**
     * Only a non-empty city triggers the lookup. The progress dialog is dismissed on each
     * emission, and the subdivision screen opens only when some house addresses were found.
     */
    override fun onObjectClick(searchModel: SearchObjectModel, city: String?, street: String?) {
        if (!city.isNullOrEmpty()) {
            progressDialog = ProgressDialog.progressDialog(requireActivity())
            val listModel = viewModel.getHouseAddress(city, street)
            listModel?.observe(this) {
                if (!it.isNullOrEmpty()) {
                    progressDialog?.dismiss()
                    openSubDivision(city, street, searchModel)

                } else {
                    progressDialog?.dismiss()
                }
            }
        }
    }

    private fun openSubDivision(
        city: String?,
        street: String?,
        searchObjModel: SearchObjectModel
    ) {
        // isSelected is forwarded so that the pick-location mode carries over to the subdivision
        // screen in fullSearchContainer.
        AppUtils.setCurrentFragment(
            requireActivity(),
            R.id.fullSearchContainer,
            SearchSubDivistionFragment.newInstance(
                searchObjModel,
                city,
                street,
                isSelected
            ),
            SearchSubDivistionFragment.TAG
        )
    }

    /**
     * The object is first copied into a history entry and saved through the view model, so it is
     * recorded whichever way the fragment leaves.
     */
    fun addMarker(searchObjectModel: SearchObjectModel) {
        val historyModel = SearchHistoryModel()
        historyModel.mExtendedData = searchObjectModel.mExtendedData
        historyModel.mName = searchObjectModel.mName
        historyModel.mDescription = searchObjectModel.mDescription
        historyModel.search_title = searchObjectModel.title
        historyModel.mGeoData = searchObjectModel.mGeoData
        historyModel.boundingBox = searchObjectModel.boundingBox
        viewModel.addHistoryData(historyModel)
        // In pick mode, the model goes back to the caller with result code
        // PICK_LOCATION_TO_NAVIGATE and this activity finishes. Otherwise MainActivity is started
        // with the model and the navigation flag set.
        if (isSelected!!) {
            val intent = Intent()
            intent.putExtra(AppConstant.MAP_MODEL, searchObjectModel)
            requireActivity().setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, intent)
            requireActivity().finish()
        } else {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra(AppConstant.MAP_MODEL, searchObjectModel)
            intent.putExtra(AppConstant.IS_NAVIGATION, true)
            requireActivity().startActivity(intent)
        }

    }
}
