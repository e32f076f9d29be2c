/*
 * Shows the chosen plan with its price, and on submit either opens the Amole or card screen with
 * the same plan and PayModel, or runs the CBE Birr requests itself. Those requests are chained
 * through LiveData: each observer starts the next call, and the status reply or any error ends the
 * chain. The plan and PayModel are read in onCreate from the arguments that newInstance stores.
 */
package com.obvidor.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvidor.R
import com.obvidor.databinding.FragmentSelectPaymentTypeBinding
import com.obvidor.models.subscription.FeatureModel
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.fragments.payment.CardPaymentFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.ProgressDialog

/**
 * The chosen plan and the ways to pay for it: Amole, a bank card, or a CBE Birr order, which
 * selects the plan, creates the payment order and then asks for the plan's status.
 */
class SelectPaymentTypeFragment : Fragment() {
    private var subscriptionModel: FeatureModel? = null
    private var payModel: PayModel? = null
    private lateinit var binding: FragmentSelectPaymentTypeBinding
    private lateinit var viewModel: SelectedPaymentTypeVM
    /**
     * Created only on a CBE Birr submit. The status and error observers dismiss it, and it stays
     * null for the other payment types.
     */
    private var progressDialog: Dialog? = null

    companion object {
        @JvmStatic
        fun newInstance(subscriptionModel: FeatureModel?, payModel: PayModel?) =
            SelectPaymentTypeFragment().apply {
                // Both values go in as Serializable under the keys that onCreate reads back, so
                // they survive the fragment being recreated.
                arguments = Bundle().apply {
                    putSerializable(AppConstant.PAYMENT_MODEL, subscriptionModel)
                    putSerializable(AppConstant.IS_FIRST_PAY, payModel)
                }
            }
        val TAG: String = "SelectPaymentTypeFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subscriptionModel = it.getSerializable(AppConstant.PAYMENT_MODEL) as FeatureModel?
            payModel = it.getSerializable(AppConstant.IS_FIRST_PAY) as PayModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectPaymentTypeBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so its LiveData lives and ends with this fragment.
        viewModel = ViewModelProvider(this).get(SelectedPaymentTypeVM::class.java)
        binding.tvPlan.text =
            "${subscriptionModel?.subscription} ${subscriptionModel?.price} ${resources.getString(R.string.euthopian_currency)}"

        binding.btnSubmit.setOnClickListener {
            // With no radio button checked, the id is -1, which matches no branch, so the click
            // does nothing.
            when (binding.rgPaymentType.checkedRadioButtonId) {
                R.id.rbAmole -> AppUtils.setCurrentFragment(
                    requireActivity(), R.id.containerHome,
                    AmoleCardViewFragment.newInstance(subscriptionModel, payModel), AmoleCardViewFragment.TAG
                )
                R.id.rbCard -> AppUtils.setCurrentFragment(
                    requireActivity(), R.id.containerHome,
                    CardPaymentFragment.newInstance(subscriptionModel, payModel), "CardPaymentFragment"
                )
                R.id.rbCbeBirr -> {
                    // The spinner opens before the first request. Every way the chain can end, by
                    // status or by error, dismisses it.
                    progressDialog = ProgressDialog.progressDialog(requireActivity())
                    viewModel.setSelectedPlan(subscriptionModel?.id, AppUtils.getToken(requireActivity()))
                }
            }
        }

        // The emitted value is ignored: any emission starts the order for the same plan id. Tying
        // the observer to the view lifecycle drops it when the view is destroyed.
        viewModel.selectedSubscription.observe(viewLifecycleOwner) {
            viewModel.initiateOrder(subscriptionModel?.id, AppUtils.getToken(requireActivity()))
        }
        // This message shows before the status check runs, so a successful order produces two
        // toasts in a row.
        viewModel.intiatePaymentResponse.observe(viewLifecycleOwner) {
            showToast(it.message.toString())
            viewModel.checkActivePlansStatus(AppUtils.getToken(requireActivity()))
        }
        viewModel.statusResponse.observe(viewLifecycleOwner) {
            progressDialog?.dismiss()
            showToast(it.message.toString())
        }
        viewModel.errorResponse.observe(viewLifecycleOwner) {
            progressDialog?.dismiss()
            // A null error, or an error with a null message, falls back to the generic text.
            showToast(it?.message ?: resources.getString(R.string.something_went_wrong))
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }
}
