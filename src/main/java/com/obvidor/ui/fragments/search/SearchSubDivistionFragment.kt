/*
 * Shows house-level search results for a city and street chosen earlier, lets the user narrow them
 * by house number, and passes a chosen address on. newInstance packs the arguments, onCreate reads
 * them, and onActivityCreated builds the list adapter and observes the house addresses that the
 * activity-scoped FullSearchViewModel returns for the city and street titles. Each non-empty
 * result set gets distances from MeriApp.mCurrentLocation and is sorted before reaching the
 * adapter, while an empty one swaps the list for the no-data view. Tapping the address records it
 * in search history, then either returns it to the calling activity or opens MainActivity with it.
 */
package com.obvidor.ui.fragments.search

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
import com.obvidor.databinding.FragmentSearchSubDivistionBinding
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.FullSearchViewModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.adapter.AdapterSubAddressCategory
import com.obvidor.utils.AppConstant
import com.obvidor.utils.MeriApp

class SearchSubDivistionFragment : Fragment() {

    private lateinit var adapter: AdapterSubAddressCategory
    /**
     * Scoped to the host activity, so this fragment shares its data and history calls with
     * anything else using that activity's FullSearchViewModel.
     */
    private val viewModel by activityViewModels<FullSearchViewModel>()
    private var searchAddressModel: SearchObjectModel? = null
    private var actualDataList: HashSet<SearchObjectModel>? = null
    private var cityTitle: String? = null
    private var streetTitle: String? = null
    /**
     * Stays null only when the fragment has no arguments; onActivityCreated turns null into false
     * so that later !! uses on it succeed.
     */
    private var isSelected: Boolean? = null

    private lateinit var binding: FragmentSearchSubDivistionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchAddressModel =
            arguments?.getSerializable(AppConstant.SEARCH_ADDRESS_MODEL) as SearchObjectModel?
        cityTitle = arguments?.getString(AppConstant.SEARCH_ADDRESS_TITLE)
        streetTitle = arguments?.getString(AppConstant.STREET_TITLE)
        isSelected = arguments?.getBoolean(AppConstant.PICK_LOCATION)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchSubDivistionBinding.inflate(inflater)
        (activity as AppCompatActivity).supportActionBar?.title =
            resources.getString(R.string.search_by_address)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isSelected == null)
            isSelected = false
        binding.rcvAddresses.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter is told whether the screen is in pick-location mode and gets the same view
        // model.
        adapter = AdapterSubAddressCategory(requireActivity(), isSelected!!, viewModel)
        binding.rcvAddresses.adapter = adapter
        if (!viewModel.searchableData.value.isNullOrEmpty()) {
            binding.etCity.setText(cityTitle)
            binding.etStreet.setText(streetTitle)
        }
        binding.etCity.setText(cityTitle)
        binding.etStreet.setText(streetTitle)
        // When getHouseAddress returns null, no observer is attached and the list keeps its
        // initial state. The observer follows this fragment's lifecycle.
        viewModel.getHouseAddress(cityTitle, streetTitle)?.observe(this, {
            if (!it.isNullOrEmpty()) {
                // Copying into a HashSet drops entries that are equal under the model's equality
                // before distances are computed.
                setDistance(HashSet(it))
            } else {
                adapter.setData(null)
                binding.rcvAddresses.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
            println("jordan>>$it")
        })

        // Clearing the field filters with an empty query at once, without the two-second delay the
        // text watcher uses.
        binding.tilHouse.setEndIconOnClickListener {
            binding.etHouse.setText("")
            adapter.filter.filter("")
        }

        binding.tvAddress.setOnClickListener {
            addMarker(searchAddressModel!!)
        }

        // Filters by house number after a delay; input shorter than 3 characters resets the filter
        binding.etHouse.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    if (s.length >= 3) {
                        // Every change that leaves three or more characters posts its own filter
                        // call. Because s is the live Editable, each call reads the field as it is
                        // 2000 ms later. For example, typing "12a" then "12ab" queues two calls
                        // that both filter by "12ab". No filter runs while the view model holds no
                        // searchable data.
                        Handler().postDelayed({
                            if (!viewModel._searchableData.value.isNullOrEmpty()) {
                                adapter.filter.filter(s)
                            }
                        }, 2000)
                    } else {
                        // One or two characters reset the filter after the same delay. A fully
                        // emptied field enters neither branch, so only the end-icon handler resets
                        // it immediately.
                        Handler().postDelayed({
                            if (!viewModel._searchableData.value.isNullOrEmpty()) {
                                adapter.filter.filter("")
                            }
                        }, 2000)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The handler body is empty, but it keeps an active observer on showNoData while this
        // fragment is started.
        viewModel.showNoData.observe(this) {}
    }

    /**
     * Sets the same action bar title that onCreateView sets.
     */
    fun setTitle() {
        (activity as AppCompatActivity).supportActionBar?.title =
            resources.getString(R.string.search_by_address)
    }


    /**
     * For each result with geo data, the distance in metres from the current location to its first
     * geo point is stored on the model. sortedBy then orders results ascending and puts null
     * distances first. Without a known location, the set goes to the adapter in HashSet iteration
     * order.
     */
    private fun setDistance(hashSet: HashSet<SearchObjectModel>) {

        if (MeriApp.mCurrentLocation != null) {
            val source = MeriApp.mCurrentLocation
            for (searchObject in hashSet) {
                if (!searchObject.mGeoData.isNullOrEmpty()) {
                    val dest = Location("destination")
                    dest.latitude = searchObject.mGeoData!![0].latitude
                    dest.longitude = searchObject.mGeoData!![0].longitude
                    searchObject.distance = source?.distanceTo(dest)?.toDouble()
                }
            }
            val sortedList = hashSet.sortedBy { it.distance }
            adapter.setData(ArrayList(sortedList))
        } else {
            adapter.setData(ArrayList(hashSet))
        }
        binding.rcvAddresses.visibility = View.VISIBLE
        binding.llNoData.visibility = View.GONE

    }


    /**
     * The history record copies the result's fields and is saved before navigating. In pick mode,
     * the activity finishes with result code PICK_LOCATION_TO_NAVIGATE and the model under
     * MAP_MODEL. Otherwise MainActivity starts with the same extra and the current activity stays
     * open.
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
        if (isSelected!!) {
            val intent = Intent()
            intent.putExtra(AppConstant.MAP_MODEL, searchObjectModel)
            activity!!.setResult(
                AppConstant.PICK_LOCATION_TO_NAVIGATE,
                intent
            )
            activity!!.finish()
        } else {
            val intent = Intent(activity!!, MainActivity::class.java)
            intent.putExtra(
                AppConstant.MAP_MODEL,
                searchObjectModel
            )
            activity!!.startActivity(intent)
        }
    }

    companion object {
        const val TAG = "SearchSubDivistionFragment"

        fun newInstance(
            searchAddressModel: SearchObjectModel?,
            searchTitle: String?,
            subTitle: String?,
            selected: Boolean?
        ): SearchSubDivistionFragment {
            return SearchSubDivistionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AppConstant.SEARCH_ADDRESS_MODEL, searchAddressModel)
                    putString(AppConstant.SEARCH_ADDRESS_TITLE, searchTitle)
                    putString(AppConstant.STREET_TITLE, subTitle)
                    // A null selected throws NullPointerException here, so callers must pass a
                    // value.
                    putBoolean(AppConstant.PICK_LOCATION, selected!!)
                }
            }
        }
    }
}
