/*
 * Shows the user's transactions in a vertical list with dividers. onActivityCreated starts the
 * fetch through TransactionViewModel with the saved token, builds the list, and then observes
 * transactionResponse. LiveData delivers its latest value when observation begins, so a response
 * that arrives before the observer is attached is still shown.
 */
package com.obvidor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.R
import com.obvidor.databinding.TransactionFragmentBinding
import com.obvidor.ui.adapter.AdapterTransaction
import com.obvidor.utils.AppUtils

class TransactionFragment : Fragment() {
    private var binding: TransactionFragmentBinding? = null
    private lateinit var viewModel: TransactionViewModel
    companion object {
        fun newInstance(): TransactionFragment {
            return TransactionFragment()
        }

        const val TAG = "TransactionFragment"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.transaction_fragment, container, false)
        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.transactions))
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The request runs on every onActivityCreated, so each time the view is created a new
        // fetch starts.
        viewModel = ViewModelProviders.of(this).get(TransactionViewModel::class.java)
        viewModel.getTransactions(AppUtils.getToken(requireActivity()))
        val adapter = AdapterTransaction(requireActivity())
        binding!!.rcvTransaction.layoutManager = LinearLayoutManager(requireActivity())
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.divider)!!)
        binding!!.rcvTransaction.addItemDecoration(dividerItemDecoration)
        binding!!.rcvTransaction.adapter = adapter
        viewModel.transactionResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // A null or empty result leaves whatever the adapter already shows.
                if (!it.result.isNullOrEmpty())
                    adapter.setData(it.result)
            }

        })


    }

}
