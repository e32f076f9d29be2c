/*
 * Shows a fixed set of search results, passed in as a serialized HashSet, in a subcategories list.
 * The display language is supplied through a CategoryVM scoped to this fragment. onActivityCreated
 * creates the view model and the adapter and loads the set once. Each onResume then posts the
 * stored language preference into the view model's language holder, which the adapter received as
 * an object rather than as a value.
 */
package com.obvidor.ui.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obvidor.R
import com.obvidor.databinding.FragmentCategoryResultBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.adapter.AdapterSubCategories
import com.obvidor.ui.viewModels.CategoryVM
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

class CategoryResultFragment : Fragment() {
    private var binding: FragmentCategoryResultBinding? = null
    /**
     * Null when there are no arguments or no set was passed; in that case the list stays empty.
     */
    private var searchList: HashSet<SearchObjectModel>? = null
    private lateinit var adapter: AdapterSubCategories
    private lateinit var viewModel: CategoryVM
    override fun onResume() {
        val langCode = AppUtils.getLanguagePref(requireActivity())
        // Fragments reach onResume only after onActivityCreated, so the lateinit viewModel is set
        // by now. postValue applies the code later on the main thread, not at once.
        viewModel.language.postValue(langCode)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The cast is unchecked, so the element type is not verified here.
            searchList = requireArguments().getSerializable(AppConstant.CATEGORY_SEARCH_MODEL) as HashSet<SearchObjectModel>?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryResultBinding.inflate(inflater)
        (activity as AppCompatActivity).supportActionBar?.title = resources
            .getString(R.string.fav_loc)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so each instance gets its own CategoryVM.
        viewModel = ViewModelProviders.of(this).get(CategoryVM::class.java)
        val language = viewModel.language
        // The adapter gets the language holder itself, not its current value, so later posts from
        // onResume go to the same object.
        adapter = AdapterSubCategories(requireActivity(), false, null, language)
        binding!!.rcvSubcategory.adapter = adapter
        if (!searchList.isNullOrEmpty()) {
            // The list follows the set's iteration order, which HashSet does not define.
            val list = ArrayList(searchList!!)
            adapter.setTagData(list)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(searchList: HashSet<SearchObjectModel>?): CategoryResultFragment {
            val fragment = CategoryResultFragment()
            val args = Bundle()
            // A null set is stored as is, and onCreate reads it back as null.
            args.putSerializable(AppConstant.CATEGORY_SEARCH_MODEL, searchList)
            fragment.setArguments(args)
            return fragment
        }

        const val TAG = "CategoryResultFragment"
    }
}
