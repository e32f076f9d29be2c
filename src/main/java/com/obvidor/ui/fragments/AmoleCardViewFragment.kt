/*
 * Collects a card or mobile number to pay for a chosen plan. newInstance packs the plan and
 * payment models into arguments and onCreate unpacks them. onActivityCreated shows the plan name
 * and price and hooks up the submit button, and validation checks the entered length before
 * opening PaymentOtpFragment as a dialog.
 */
package com.obvidor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvidor.R
import com.obvidor.databinding.AmoleCardViewFragmentBinding
import com.obvidor.models.AmoleDataModel
import com.obvidor.models.subscription.FeatureModel
import com.obvidor.ui.data.PayModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

/**
 * A simple [Fragment] subclass.
 * Use the [AmoleCardViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AmoleCardViewFragment : Fragment() {
    private var subscriptionModel: FeatureModel? = null
    private var payModel: PayModel? = null
    companion object {
        @JvmStatic
        fun newInstance(subscriptionModel: FeatureModel?,payModel:PayModel?) =
            AmoleCardViewFragment().apply {
                arguments = Bundle(
                ).apply {
                    // These keys must match the ones read back in onCreate; either model may be
                    // null.
                    putSerializable(AppConstant.PAYMENT_MODEL, subscriptionModel)
                    putSerializable(AppConstant.IS_FIRST_PAY, payModel)
                }
            }
        val TAG: String = javaClass.name
    }

  private  lateinit var binding: AmoleCardViewFragmentBinding
  private  lateinit var viewModel: AmoleCardViewViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Casts back to the nullable types, so a missing key gives null rather than an error.
            subscriptionModel =
                it.getSerializable(AppConstant.PAYMENT_MODEL) as FeatureModel?
            payModel =
                requireArguments().getSerializable(AppConstant.IS_FIRST_PAY) as PayModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
      binding = AmoleCardViewFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so it lives as long as the fragment does.
        viewModel = ViewModelProvider(this).get(AmoleCardViewViewModel::class.java)

        // Fills the views only when a plan was passed; the amount is the price with birr appended,
        // so a price of 100 shows 100birr.
        subscriptionModel?.let {
            binding.tvPlan.setText(subscriptionModel?.subscription)
            binding.tvAmt.setText("${subscriptionModel?.price}birr")


        }


        binding.btnSubmit.setOnClickListener {

                validation()

        }
    }

    private fun validation() {
        // Trimmed, so surrounding spaces don't count toward the length checks below.
        val cardNo = binding.etCardOrMobile.text.toString().trim()
        // The model is filled before the checks run; with no plan, the price is null and the
        // additional info becomes the text null.
        val amoleDataModel = AmoleDataModel()
        amoleDataModel.BODY_CardNumber = cardNo
        amoleDataModel.BODY_AmountX = subscriptionModel?.price
        amoleDataModel.BODY_AdditionalInfo1 = "${subscriptionModel?.id}"
        // Length rules: 0, 14–15 or more than 16 characters means an invalid card, and 1–12 means
        // an invalid mobile number. 13 characters (a mobile number) open the OTP dialog, 16 (a
        // card) the PIN dialog.
        if (cardNo.length == 0) {
            AppUtils.toastMessage(
                requireActivity(),
                requireActivity().resources.getString(R.string.plz_enter_valid_cardno), Toast.LENGTH_SHORT
            )
            return
        } else if (cardNo.length < 13) {
            AppUtils.toastMessage(
                requireActivity(),
                requireActivity().resources.getString(R.string.plz_enter_valid_mobile_no), Toast.LENGTH_SHORT
            )
            return

        } else if (cardNo.length > 13 && cardNo.length != 16) {
            AppUtils.toastMessage(
                requireActivity(),
                requireActivity().resources.getString(R.string.plz_enter_valid_cardno), Toast.LENGTH_SHORT
            )
            return
        } else {
            // The flag is true only for a 16-character card number and false for a 13-character
            // mobile number; the dialog is shown on the activity's fragment manager.
            val paymentOtpFragment: PaymentOtpFragment = PaymentOtpFragment.newInstance(amoleDataModel,cardNo.length == 16,payModel)
            paymentOtpFragment.show(
                requireActivity().supportFragmentManager, PaymentOtpFragment.TAG
            )

        }

    }

}
