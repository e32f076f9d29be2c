/*
 * Collects a latitude and a longitude typed by the user and, once both pass validation, passes
 * them on in one of two ways. The PICK_LOCATION argument, read in onCreate into isSelected,
 * chooses the path. When it is true, the hosting activity returns a GeoPoint as its result and
 * finishes. When it is false, MainActivity is started with the raw strings and the host finishes.
 * onCreateView must run before onActivityCreated, because the editor listener is attached through
 * the binding created there.
 */
package com.obvidor.ui.fragments.search

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvidor.R
import com.obvidor.databinding.FragmentSearchByCoordinatesBinding
import com.obvidor.ui.activities.MainActivity
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import org.oscim.core.GeoPoint

class SearchByCoordinatesFragment : Fragment() {

    /**
     * Defaults to false, and stays false if the fragment was created without arguments.
     */
    private var isSelected: Boolean = false
    private lateinit var binding: FragmentSearchByCoordinatesBinding

    companion object {
        const val TAG = "SearchByCoordinatesFragment"

        /**
         * The non-null assertion means that passing null throws a NullPointerException here,
         * before the fragment is built.
         */
        fun newInstance(selected: Boolean?): SearchByCoordinatesFragment {
            val args = Bundle()
            val fragment = SearchByCoordinatesFragment()
            args.putBoolean(AppConstant.PICK_LOCATION, selected!!)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isSelected = it.getBoolean(AppConstant.PICK_LOCATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_by_coordinates,
            container,
            false
        )

        // The cast throws ClassCastException if the host is not an AppCompatActivity. A host
        // without an action bar simply keeps its current title.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(resources.getString(R.string.search_by_coord))
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Validation starts only from this field. It fires on a hardware Enter key event or on the
        // keyboard's Done action. Returning false leaves the event unconsumed, so the editor's
        // default handling still runs.
        binding.etLongitude.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                validation()
            }
            return@OnEditorActionListener false
        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing a short toast: empty
     * latitude, empty longitude, invalid latitude, invalid longitude. For example, latitude "  "
     * with longitude "abc" trims to empty and reports only the missing latitude.
     */
    private fun validation() {
        val strLatitude = binding.etLatitude.text.toString().trim()
        val strLongitude = binding.etLongitude.text.toString().trim()
        if (strLatitude.isEmpty()) {
            AppUtils.toastMessage(
                activity!!,
                resources.getString(R.string.plz_enter_latitude),
                Toast.LENGTH_SHORT
            )
        } else if (strLongitude.isEmpty()) {
            AppUtils.toastMessage(
                activity!!,
                resources.getString(R.string.plz_enter_longitude),
                Toast.LENGTH_SHORT
            )
        } else if (!AppUtils.isValidLatitude(strLatitude)) {
            AppUtils.toastMessage(
                activity!!,
                resources.getString(R.string.invalid_lat),
                Toast.LENGTH_SHORT
            )
        } else if (!AppUtils.isValidLongitude(strLongitude)) {
            AppUtils.toastMessage(
                activity!!,
                resources.getString(R.string.invalid_long),
                Toast.LENGTH_SHORT
            )
        } else {
            if (isSelected) {
                val intent = Intent()
                intent.putExtra(
                    AppConstant.GEO_POINT,
                    GeoPoint(strLatitude.toDouble(), strLongitude.toDouble())
                )
                activity!!.setResult(
                    AppConstant.PICK_FROM_MAP_FOR_LOCATION, intent
                )
                activity!!.finish()
            } else {
                // The trimmed strings are passed unparsed, together with ADD_LOCATION_MARKER set
                // to true. This activity is then closed.
                var intent = Intent(context!!, MainActivity::class.java)
                intent.putExtra(AppConstant.LATITIUDE, strLatitude)
                intent.putExtra(AppConstant.LONGITUDE, strLongitude)
                intent.putExtra(AppConstant.ADD_LOCATION_MARKER, true)
                startActivity(intent)
                activity?.finish()
            }
        }
    }

    /**
     * Repeats the title setup from onCreateView so that a host can set the title again, with the
     * same cast and the same handling of a missing action bar.
     */
    fun setTitle() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(resources.getString(R.string.search_by_coord))
    }

}
