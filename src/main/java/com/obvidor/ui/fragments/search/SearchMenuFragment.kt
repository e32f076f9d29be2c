/*
 * Shows a menu of search options and launches the matching screen for each one, forwarding whether
 * the caller is picking a location. newInstance stores that flag in the arguments, and onCreate
 * copies it into isSelected. onActivityCreated sets the row labels and wires the click listeners
 * through the binding made in onCreateView. When the flag is true, every launch goes through the
 * hosting activity's startActivityForResult, so results arrive at the activity rather than this
 * fragment. Otherwise the screens are started with no result expected.
 */
package com.obvidor.ui.fragments.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvidor.R
import com.obvidor.databinding.FragmentSearchMenuBinding
import com.obvidor.ui.activities.FullSearchActivity
import com.obvidor.ui.activities.HomeActivity
import com.obvidor.ui.activities.SearchPOIActivity
import com.obvidor.utils.AppConstant

class SearchMenuFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSearchMenuBinding
    /**
     * Picking mode copied from the arguments; every launched intent carries it under
     * PICK_LOCATION.
     */
    private var isSelected: Boolean = false

    companion object {

        /**
         * TAG string for showing the Search Menu Fragment
         */
        const val TAG = "SearchMenuFragment"

        /**
         * Its return the object of class SearchMenuFragment.
         */
        fun newInstance(select: Boolean): SearchMenuFragment {
            val args = Bundle()
            val fragment = SearchMenuFragment()
            args.putBoolean(AppConstant.PICK_LOCATION, select)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The assertion throws if the fragment was created without arguments, so instances must
        // come from newInstance or otherwise be given a Bundle.
        isSelected = arguments!!.getBoolean(AppConstant.PICK_LOCATION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, and the fragment manager adds the returned root to its
        // container.
        binding = FragmentSearchMenuBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Labels are set from string resources in code. The coordinates label uses the same string
        // as the title of the coordinates screen.
        binding.tvHistory.setText(activity!!.resources.getString(R.string.search_history))
        binding.tvAddresses.setText(activity!!.resources.getString(R.string.search_by_address))
        binding.tvSearchByCoordinates.setText(activity!!.resources.getString(R.string.search_by_coord))
        binding.tvCategories.setText(activity!!.resources.getString(R.string.search_by_categories))
        binding.tvFavourites.setText(activity!!.resources.getString(R.string.fav_loc))

        // Addresses and categories both open SearchPOIActivity and differ only in their
        // HOME_INTENT value. In picking mode, both use request code PICK_LOCATION_TO_NAVIGATE.
        binding.llAddresses.setOnClickListener {
            val addressIntent = Intent(activity!!, SearchPOIActivity::class.java)

            addressIntent.putExtra(AppConstant.HOME_INTENT, AppConstant.SEARCH_BY_ADDRESS)
            addressIntent.putExtra(
                AppConstant.PICK_LOCATION,
                isSelected
            )

            // With isSelected true, the address screen is started for PICK_LOCATION_TO_NAVIGATE.
            // With false, it is started with no result expected and with PICK_LOCATION false in
            // its extras.
            if (isSelected) {
                activity!!.startActivityForResult(
                    addressIntent,
                    AppConstant.PICK_LOCATION_TO_NAVIGATE
                )
            } else {
                activity!!.startActivity(addressIntent)
            }

        }

        // History and favourites both open HomeActivity and are told apart by HOME_INTENT. When
        // picking, they use the same request code as the address search.
        binding.llHistory.setOnClickListener {
            val historyIntent = Intent(activity!!, HomeActivity::class.java)
            historyIntent.putExtra(AppConstant.HOME_INTENT, AppConstant.SEARCH_HISTORY)
            historyIntent.putExtra(
                AppConstant.PICK_LOCATION,
                isSelected
            )
            if (isSelected) {
                activity!!.startActivityForResult(
                    historyIntent,
                    AppConstant.PICK_LOCATION_TO_NAVIGATE
                )
            } else {
                activity!!.startActivity(historyIntent)
            }

        }

        binding.llCategories.setOnClickListener {
            val intent = Intent(activity!!, SearchPOIActivity::class.java)
            intent.putExtra(AppConstant.HOME_INTENT, AppConstant.CATEGORY_SEARCH)
            intent.putExtra(AppConstant.PICK_LOCATION, isSelected)
            if (isSelected) {
                activity!!.startActivityForResult(
                    intent,
                    AppConstant.PICK_LOCATION_TO_NAVIGATE
                )
            } else {
                activity!!.startActivity(intent)
            }
        }

        // This option is wired on the text view itself. It sends its mode under SEARCH_INTENT
        // instead of HOME_INTENT, targets FullSearchActivity and uses request code PICK_FROM_MAP.
        // Its result can therefore be told apart from the other four by request code.
        binding.tvSearchByCoordinates.setOnClickListener {
            val intent = Intent(activity!!, FullSearchActivity::class.java)
            intent.putExtra(
                AppConstant.SEARCH_INTENT,
                AppConstant.SEARCH_BY_COORDINATES
            )
            intent.putExtra(
                AppConstant.PICK_LOCATION,
                isSelected
            )
            if (isSelected) {
                activity!!.startActivityForResult(intent, AppConstant.PICK_FROM_MAP)
            } else {
                activity!!.startActivity(intent)
            }

        }

        binding.llFav.setOnClickListener {
            val intent = Intent(activity!!, HomeActivity::class.java)
            intent.putExtra(AppConstant.HOME_INTENT, AppConstant.FAVOURITE_FRAGMENT)
            intent.putExtra(AppConstant.PICK_LOCATION, isSelected)

            if (isSelected) {
                activity!!.startActivityForResult(
                    intent,
                    AppConstant.PICK_LOCATION_TO_NAVIGATE
                )
            } else {
                activity!!.startActivity(intent)
            }

        }

    }
}
