/*
 * Shows the user's saved favourite locations in a list and lets them add new ones picked on a map.
 * The fragment shares a SearchViewModel with its host activity. It observes that view model's
 * favourite list to fill a FavouriteAdapter and switch an empty-state view, and it pushes the
 * language preference into the same view model on every resume. Tapping the add button starts
 * MapToPicLocationActivity for a result. A returned GeoPoint becomes a FavouriteLocation, which
 * the user names in a dialog before it goes to the view model. The pick flag from newInstance is
 * read in onCreate and passed to the adapter.
 */
package com.obvidor.ui.fragments.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.obvidor.R
import com.obvidor.databinding.FragmentFavouriteBinding
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.ui.activities.MapToPicLocationActivity
import com.obvidor.ui.adapter.FavouriteAdapter
import com.obvidor.ui.viewModels.SearchViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import org.oscim.core.GeoPoint

class FavouriteFragment : Fragment() {
    companion object {
        const val TAG = "FavouriteFragment"
        /**
         * Puts the pick flag in the arguments bundle, so the flag survives the system recreating
         * the fragment, which a constructor parameter would not.
         */
        fun newInstance(selected: Boolean): FavouriteFragment {
            val fragment = FavouriteFragment()
            val args = Bundle()
            args.putBoolean(AppConstant.PICK_LOCATION, selected)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Nullable because it exists only once onCreateView has run; the !! uses below assume the view
     * has been created.
     */
    private var binding: FragmentFavouriteBinding? = null
    /**
     * activityViewModels scopes the view model to the host activity, so favourites and language
     * are shared with other fragments of that activity.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    private var isSelected = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example when built directly instead of through newInstance, the
        // flag stays false.
        if (arguments != null)
            isSelected = arguments!!.getBoolean(AppConstant.PICK_LOCATION)
    }

    override fun onResume() {
        // postValue queues the update on the main thread. The adapter holds this same LiveData, so
        // it sees the current language each time the screen returns.
        viewModel.language.postValue(AppUtils.getLanguagePref(requireActivity()))
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavouriteBinding.inflate(inflater)
        (activity as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.fav_loc)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.rcvAddFav.layoutManager = LinearLayoutManager(activity!!)
        // The adapter is local, and the observer below captures it, so every later emission
        // updates this one instance.
        val adapter = FavouriteAdapter(activity!!,isSelected,viewModel.language)
        binding!!.rcvAddFav.adapter = adapter
        binding!!.fabAddFav.setOnClickListener { v: View? ->
            startActivityForResult(
                Intent(activity,MapToPicLocationActivity::class.java),
                AppConstant.PICK_FROM_MAP
            )
        }
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and is not doubled when the view is rebuilt. If getFavouriteLocation
        // returns null, nothing is observed.
        viewModel.getFavouriteLocation()?.observe(viewLifecycleOwner,
            Observer { favourites: List<FavouriteLocation>? ->
                if (favourites != null) {
                    // An empty list shows the no-data layout and hides the list; a null emission
                    // changes nothing.
                    if (favourites.isEmpty()) {
                        binding!!.llNoData.visibility = View.VISIBLE
                        binding!!.rcvAddFav.visibility = View.GONE
                    } else {
                        binding!!.llNoData.visibility = View.GONE
                        binding!!.rcvAddFav.visibility = View.VISIBLE
                    }
                    adapter.setData(favourites)
                    // Redraws every row, since setData replaces the whole list.
                    adapter.notifyDataSetChanged()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppConstant.PICK_FROM_MAP && data != null) {
            // The extra is cast to a nullable GeoPoint, so a missing extra gives null and nothing
            // is added.
            val geoPoint = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
            if (geoPoint != null) {
                val favModel = FavouriteLocation()
                // Coordinates are stored as decimal strings, for example 12.5 becomes "12.5".
                favModel.latitude = geoPoint.latitude.toString()
                favModel.longitude = geoPoint.longitude.toString()
                alertAddLoc(favModel)
            }
        }
    }

    fun alertAddLoc(favModel: FavouriteLocation) {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = layoutInflater
        builder.setTitle(R.string.add_location)
        val dialogLayout = inflater.inflate(R.layout.alrt_add_title, null)
        val etTitle = dialogLayout.findViewById<TextInputEditText>(R.id.etTitle)
        val etLocation = dialogLayout.findViewById<TextInputEditText>(R.id.etLocation)
        // A model that already has a non-empty name pre-fills the location field with it;
        // otherwise the field shows the dropped-marker text.
        if (favModel.mName != null && favModel.mName!!.isNotEmpty()) {
            etLocation.setText(favModel.mName)
        } else {
            etLocation.setText(R.string.marker_dropped)
        }
        println(favModel)
        builder.setView(dialogLayout)
        builder.setPositiveButton("OK") { dialogInterface, i ->
            if (etTitle.text == null || etTitle.text!!.isEmpty()) {
                // An empty or missing title only shows a toast, and nothing is saved.
                AppUtils.toastMessage(
                    activity!!, resources.getString(R.string.plz_enter_location_title), Toast.LENGTH_SHORT
                )
            } else {
                // Both fields are copied back, so any edit the user made to the location text is
                // saved with the title.
                favModel.title = etTitle.text.toString()
                favModel.mName = etLocation.text.toString()
                viewModel.addFavLocation(favModel)
                dialogInterface.dismiss()
            }
        }
        builder.show()
    }


}
