/*
 * Shows the search history list from the SearchViewModel it shares with its host activity.
 * Repository history is observed and forwarded into the view model's historyData LiveData. A
 * second observer on historyData drives a HistoryAdapter and the empty-state view, so anything
 * else that posts to historyData updates the list the same way. The pick flag from newInstance is
 * passed to the adapter.
 */
package com.obvidor.ui.fragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.R
import com.obvidor.databinding.HistoryFragmentBinding
import com.obvidor.ui.adapter.HistoryAdapter
import com.obvidor.ui.viewModels.SearchViewModel
import com.obvidor.utils.AppConstant

class HistoryFragment : Fragment() {
    companion object {
        const val TAG = "HistoryFragment"
        fun newInstance(selected: Boolean): HistoryFragment {
            val fragment = HistoryFragment()
            val args = Bundle()
            args.putBoolean(AppConstant.PICK_LOCATION,selected)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: HistoryFragmentBinding
    private val viewModel: SearchViewModel by activityViewModels()
    private var isSelected = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            isSelected = arguments!!.getBoolean(AppConstant.PICK_LOCATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.history_fragment, container, false)
        // Lets data-bound expressions in the layout observe LiveData.
        binding.lifecycleOwner = this
        (activity as AppCompatActivity).supportActionBar?.title =resources.getString(R.string.search_history)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rcvCategory.layoutManager = LinearLayoutManager(activity!!)
        val adapter = HistoryAdapter(activity!!,isSelected)
        binding.rcvCategory.adapter = adapter

        // If the repository call returns null, nothing is forwarded, and null lists are never
        // posted.
        viewModel.getRepositoryHistoryData()?.observe(viewLifecycleOwner,
            Observer { historyList ->
                if (historyList!=null){
                    // The list is handed to historyData rather than drawn here, so every history
                    // source goes through the one render path below.
                    viewModel.historyData.postValue(historyList)
                }
            })

        viewModel.historyData.observe(viewLifecycleOwner,
            Observer { historyList ->
                if (historyList!=null){
                    if (historyList.isEmpty()) {
                        binding.llNoData.visibility = View.VISIBLE
                        binding.rcvCategory.visibility = View.GONE
                    } else {
                        binding.llNoData.visibility = View.GONE
                        binding.rcvCategory.visibility = View.VISIBLE
                    }
                    // asReversed gives a reversed view of the list, so the last stored entry
                    // appears at the top.
                    adapter.setData(historyList.asReversed())
                    adapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Sets the action bar title to the search-history text, as onCreateView does; it throws if the
     * host is not an AppCompatActivity.
     */
    fun setTitle() {
        (activity as AppCompatActivity).supportActionBar?.title =resources.getString(R.string.search_history)
    }


}
