/*
 * Lists the features of one subscription plan and opens the dialer with a fixed code once a plan
 * selection succeeds. newInstance packs the SubscriptionModel and PayModel into arguments,
 * onCreate unpacks them, and onActivityCreated hands the features and the activity-scoped
 * SubscriptionVM to SubscriptionAdapter. The adapter shares the ViewModel with this fragment, and
 * the fragment observes selectedSubscription and errorResponse on it. Because that ViewModel
 * outlives this fragment, its LiveData can already hold a result from earlier, and the observer
 * has to tell that result apart from a new one.
 */
package com.obvidor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.R
import com.obvidor.databinding.FragmentSubscriptionBinding
import com.obvidor.models.subscription.SubscriptionModel
import com.obvidor.ui.adapter.SubscriptionAdapter
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.viewModels.SubscriptionVM
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

class SubscriptionFragment : Fragment() {

    companion object {
        val TAG = "SubscriptionFragment"
        /**
         * firstTime may be null; it is stored as is and later passed straight to the adapter.
         */
        fun newInstance(subscriptionModel: SubscriptionModel, firstTime: PayModel?): SubscriptionFragment {
            val args = Bundle()
            val fragment = SubscriptionFragment()
            args.putSerializable(AppConstant.SUBSCRIPTION_MODEL, subscriptionModel)
            args.putSerializable(AppConstant.IS_FIRST_PAY, firstTime)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentSubscriptionBinding? = null
    private var isFirstTime: PayModel? = null
    private var subscriptionModel: SubscriptionModel? = null
    var viewModel: SubscriptionVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null, and onActivityCreated then skips all list and
        // observer setup.
        if (arguments != null) {
            subscriptionModel =
                requireArguments().getSerializable(AppConstant.SUBSCRIPTION_MODEL) as SubscriptionModel?
            isFirstTime = requireArguments().getSerializable(AppConstant.IS_FIRST_PAY) as PayModel?
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so any fragment asking with the same activity gets this instance
        // and its current LiveData values.
        viewModel = ViewModelProviders.of(requireActivity()).get(SubscriptionVM::class.java)

        if (subscriptionModel != null) {
            // A null or empty feature list leaves the RecyclerView with no adapter or layout
            // manager.
            if (!subscriptionModel!!.features.isNullOrEmpty()) {
                val adapter = SubscriptionAdapter(requireActivity(), subscriptionModel!!.features, viewModel!!, isFirstTime)
                binding!!.rcvFrature.layoutManager = LinearLayoutManager(requireActivity())
                binding!!.rcvFrature.adapter = adapter
            }

            // observe delivers the current value at once, so it is captured first. Example: an
            // earlier selection left response R with status true; stale is R, R is delivered on
            // observe, R === stale, and no dialer opens until a new response object arrives.
            val stale = viewModel!!.selectedSubscription.value
            viewModel!!.selectedSubscription.observe(viewLifecycleOwner, Observer {
                // Only a non-null response whose status is true, and that came after this page was
                // shown, opens the dialer; false, null or an earlier answer does nothing.
                if (it != null && it.status && it !== stale) {
                    openDailPad()
                }
            })

            // Null errors and null or empty messages produce no toast.
            viewModel!!.errorResponse.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    if (it.message!= null && it.message!!.isNotEmpty())
                        AppUtils.toastMessage(requireActivity(), it.message!!, Toast.LENGTH_SHORT)
                }
            })
        }


    }

    /**
     * Uses the activity as context, so this needs the fragment to be attached.
     */
    private fun openDailPad() {
        AppUtils.openDialpad(requireActivity(), "*847#")
    }
}
