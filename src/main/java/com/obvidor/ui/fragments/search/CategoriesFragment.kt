/*
 * Shows point-of-interest categories as an expandable list in the user's chosen text language, and
 * hands a picked subcategory to the hosting SearchPOIActivity. After the activity exists, the
 * fragment reads the language preference, wires the list listeners and observes the shared
 * SearchViewModel. Each categories update runs getData, which rebuilds the headers and the child
 * map that the click handlers later index by position. When no language is stored, none of this is
 * set up.
 */
package com.obvidor.ui.fragments.search

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ExpandableListView.OnChildClickListener
import android.widget.ExpandableListView.OnGroupClickListener
import android.widget.ExpandableListView.OnGroupCollapseListener
import android.widget.ExpandableListView.OnGroupExpandListener
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.obvidor.R
import com.obvidor.databinding.CagetoriesFragmentBinding
import com.obvidor.db.tables.CategoriesResult
import com.obvidor.db.tables.SubCategoryModel
import com.obvidor.ui.activities.SearchPOIActivity
import com.obvidor.ui.adapter.CustomExpandableListAdapter
import com.obvidor.ui.viewModels.SearchViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

class CategoriesFragment : Fragment() {
    private lateinit var binding: CagetoriesFragmentBinding
    private val viewModel: SearchViewModel by activityViewModels()
    /**
     * Taken from the PICK_LOCATION argument in onCreate; it stays false when no arguments were
     * given.
     */
    private var isSelected = false
    private var sharedPreferences: SharedPreferences? = null
    private var expandableListAdapter: CustomExpandableListAdapter? = null
    /**
     * Null until the first categories update reaches getData; both click handlers index into it by
     * group position.
     */
    private var headers: ArrayList<CategoriesResult>? = null
    /**
     * Holds entries only for categories with more than one subcategory, so a child lookup for any
     * other category yields null.
     */
    private var expandableListDetail: HashMap<CategoriesResult, List<SubCategoryModel>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getBoolean returns false when the key is absent from the bundle.
            isSelected = requireArguments().getBoolean(AppConstant.PICK_LOCATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.cagetories_fragment, container, false)
        (activity as AppCompatActivity).supportActionBar?.title = resources
            .getString(R.string.search_by_categories)
        // Lets LiveData used in the layout's binding expressions update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            requireActivity()
        )
        // A null or empty value skips every step below, so the list gets no adapter, listeners or
        // observers.
        val language = sharedPreferences!!.getString("settingTextLanguage", null)
        if (!language.isNullOrEmpty()) {
            expandableListAdapter = CustomExpandableListAdapter(requireActivity(), language)
            binding.rcvCategory.setAdapter(expandableListAdapter)
            binding.rcvCategory.setOnGroupExpandListener(OnGroupExpandListener { groupPosition: Int -> })

            // This method is called when the group is collapsed
            binding.rcvCategory.setOnGroupCollapseListener(OnGroupCollapseListener { groupPosition: Int -> })

            // This method is called when a group is clicked; a group with a single
            // subcategory opens it directly
            binding.rcvCategory.setOnGroupClickListener(
                OnGroupClickListener { parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long ->
                    val categoriesResult = headers!![groupPosition]
                    val list = categoriesResult.subcategory
                    if (!list.isNullOrEmpty()) {
                        // A group with exactly one subcategory has no children in getData, so its
                        // subcategory is loaded straight away. Groups with zero or several
                        // subcategories fall through to the normal expand.
                        if (list.size == 1) {
                            val subCategoryModel = list[0]
                            (activity as SearchPOIActivity?)!!.getDataFromDb(subCategoryModel)
                        }
                    }
                    // Returning false lets the list still expand or collapse the group as usual.
                    false
                }
            )

            // This method is called when the child in any group is clicked
            binding.rcvCategory.setOnChildClickListener(
                OnChildClickListener { parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long ->
                    val subcategoryModel =
                        expandableListDetail?.get(headers?.get(groupPosition))?.get(childPosition)
                    (activity as SearchPOIActivity?)!!.getDataFromDb(subcategoryModel)
                    // In any group with children, position 0 is the "all" entry from getData,
                    // whose id is null. Returning false marks the click as not consumed.
                    false
                }
            )
            // If getCategories returns null, nothing is observed. Null or empty lists are ignored,
            // so the list keeps whatever it showed before.
            viewModel.getCategories()?.observe(viewLifecycleOwner, { list ->
                if (!list.isNullOrEmpty()) {
                    // Copied into an ArrayList because getData takes that type.
                    val result = ArrayList(list)
                    getData(result, language)
                    // getData has already handed the new headers and children to the adapter; this
                    // call makes the list redraw them.
                    expandableListAdapter!!.notifyDataSetChanged()
                }
            })
            viewModel.error.observe(viewLifecycleOwner, { event ->
                if (event != null) {
                    // The toast text is the event content converted to a string.
                    AppUtils.toastMessage(
                        requireActivity(),
                        "" + event.contentIfNotHandled,
                        Toast.LENGTH_SHORT
                    )
                }
            })
        }
    }

    // Builds the group headers and child lists; categories with several
    // subcategories get an extra "all" entry at the top
    fun getData(result: ArrayList<CategoriesResult>, language: String) {
        // Both structures are replaced rather than cleared, so each update rebuilds the whole list
        // from the delivered categories.
        expandableListDetail = HashMap()
        headers = ArrayList()
        for (categoriesResult in result) {
            headers!!.add(categoriesResult)
            val list = categoriesResult.subcategory
            if (!list.isNullOrEmpty()) {
                // For example, a category with three subcategories gets four children: "all"
                // first, then the three in their delivered order. A category with one subcategory
                // gets no children, and the group click opens it instead.
                if (list.size > 1) {
                    val subCategoryModel = SubCategoryModel()
                    // A null id marks the entry as the whole category, and the category's full
                    // subcategory list goes with it.
                    subCategoryModel.id = null
                    // Only the name field for the active language is filled: "en" sets
                    // subcategoryName, and any other code sets subcatAmhericName. The !! throws if
                    // the category has no name in that language.
                    if (language == "en") {
                        subCategoryModel.subcategoryName =
                            resources.getString(R.string.all) + " " + categoriesResult.getCategory()!!
                    } else {
                        subCategoryModel.subcatAmhericName =
                            resources.getString(R.string.all) + " " + categoriesResult.getAmhericName()!!
                    }
                    subCategoryModel.subcategory = categoriesResult.subcategory
                    // The "all" entry heads a new list, so the source data stays as delivered.
                    expandableListDetail!![categoriesResult] = listOf(subCategoryModel) + list
                }
            }
        }
        expandableListAdapter!!.setData(headers!!, expandableListDetail!!)
    }

    companion object {
        const val TAG = "CategoriesFragment"

        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         *
         * @return A new instance of fragment CategoriesFragment.
         */
        fun newInstance(select: Boolean?): CategoriesFragment {
            val args = Bundle()
            val fragment = CategoriesFragment()
            fragment.setArguments(args)
            // A null select throws here, at select!!.
            args.putBoolean(AppConstant.PICK_LOCATION, select!!)
            return fragment
        }
    }
}
