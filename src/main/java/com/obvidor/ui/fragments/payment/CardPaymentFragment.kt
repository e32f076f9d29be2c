/*
 * Collects a card or mobile number and an expiry date for a subscription purchase, checks them,
 * and opens the OTP payment dialog. newInstance stores the plan and PayModel as serializable
 * arguments, and onCreate reads them back. onActivityCreated shows the plan's name and price,
 * formats the expiry field as the user types, and wires the submit button to validation.
 * validation builds an AmoleDataModel and uses the input's length to pick the card flow or the
 * mobile flow.
 */
package com.obvidor.ui.fragments.payment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obvidor.R
import com.obvidor.databinding.FragmentCardPaymentBinding
import com.obvidor.models.AmoleDataModel
import com.obvidor.models.subscription.FeatureModel
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.fragments.PaymentOtpFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CardPaymentFragment : Fragment() {
    private  var subscriptionModel: FeatureModel? = null
    private  var payModel: PayModel? = null
    private lateinit var binding: FragmentCardPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both values come from the keys written by newInstance; a missing key leaves the
            // field null, and the later safe calls tolerate that.
            subscriptionModel = it.getSerializable(AppConstant.PAYMENT_MODEL) as FeatureModel?
            payModel = requireArguments().getSerializable(AppConstant.IS_FIRST_PAY) as PayModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCardPaymentBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no plan, the labels keep their layout text.
        if (subscriptionModel != null) {
            binding.tvPlan.text = subscriptionModel?.subscription
            // The unit is appended with no space, so a price of 100 shows as "100birr".
            binding.tvAmt.text = "${subscriptionModel?.price.toString()}birr"

        }
        // Inserts the "/" after the month and removes it again when the year is deleted
        binding.etExpiryDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires when the second character lands at index 1: typing "12" becomes "12/"
                // with the cursor at the end. The setText call re-enters this method with start 0,
                // which matches neither branch, so it does not recurse.
                if (start==1){
                    if(start+count==2 && s!=null){
                        if (!s.contains('/')){
                            binding.etExpiryDate.setText("$s/")
                            binding.etExpiryDate.setSelection(binding.etExpiryDate.length())
                        }
                    }
                }else if (start==3){
                    // This fires when one character at index 3 is removed, such as deleting the
                    // first year digit of "12/3". The remaining "12/" then loses its slash and
                    // becomes "12", so typing again rebuilds it cleanly.
                    if (start.minus(before)==2 && s!=null){
                        if (s.contains('/')){
                            binding.etExpiryDate.setText(s.toString().replace("/",""))
                            binding.etExpiryDate.setSelection(binding.etExpiryDate.length())

                        }
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.btnSubmit.setOnClickListener {
            validation()
        }

    }

    private fun validation() {
        val cardNumberOrMobile= binding.etCardOrMobile.text.toString().trim()
        val expiryDate= binding.etExpiryDate.text.toString().trim()


        val cardpayModel= AmoleDataModel()
        cardpayModel.BODY_CardNumber = cardNumberOrMobile
        cardpayModel.mobile = expiryDate
        cardpayModel.BODY_AmountX = subscriptionModel?.price
        cardpayModel.BODY_AdditionalInfo1 = subscriptionModel?.id.toString()

        // The branches are decided by length alone. 0 shows the card error, 1–12 the mobile error,
        // and 14, 15 or 17+ the card error. 16 goes to the card path with an expiry check, and
        // exactly 13 falls to the mobile branch.
        if (cardNumberOrMobile.isEmpty()){
            AppUtils.toastMessage(requireActivity(),requireActivity().resources.getString(R.string.plz_enter_valid_cardno),Toast.LENGTH_SHORT)
        }else if (cardNumberOrMobile.length<13){
            AppUtils.toastMessage(requireActivity(),requireActivity().resources.getString(R.string.plz_enter_valid_mobile_no),Toast.LENGTH_SHORT)
        }else if (cardNumberOrMobile.length>13 && cardNumberOrMobile.length!=16){
            AppUtils.toastMessage(requireActivity(),requireActivity().resources.getString(R.string.plz_enter_valid_cardno),Toast.LENGTH_SHORT)
        }else if (cardNumberOrMobile.length==16){
            if (expiryDate.isEmpty()){
                AppUtils.toastMessage(requireActivity(),requireActivity().resources.getString(R.string.plz_enter_valid_expiry_date),Toast.LENGTH_SHORT)
            }else if (expiryDate.length<5){
                AppUtils.toastMessage(requireActivity(),requireActivity().resources.getString(R.string.plz_enter_valid_expiry_date),Toast.LENGTH_SHORT)
            }else{
                // The field is read again and the slash dropped, so "12/34" is sent as "1234".
                cardpayModel.BODY_ExpirationDate= binding.etExpiryDate.text.toString().replace("/","")
                // The flag true selects the card flow in the OTP dialog, and payModel is passed
                // through unchanged.
                val paymentOtpFragment = PaymentOtpFragment.newInstance(cardpayModel,true,payModel)

                paymentOtpFragment.show(requireActivity().supportFragmentManager,
                    PaymentOtpFragment.TAG)
            }
        }else{
            // 13 characters: a mobile number, paid with the OTP the gateway sends to it
            PaymentOtpFragment.newInstance(cardpayModel,false,payModel).show(requireActivity().supportFragmentManager, PaymentOtpFragment.TAG)
        }

    }

    companion object {
        /**
         * Inside a companion object, javaClass is the companion's own class, so this name ends in
         * "$Companion".
         */
        val TAG: String = javaClass.name
        @JvmStatic
        fun newInstance(subscriptionModel: FeatureModel?,payModel: PayModel?) =
            CardPaymentFragment().apply {
                // These keys must match the ones read in onCreate, or the fragment will start
                // without a plan.
                arguments = Bundle().apply {
                    putSerializable(AppConstant.PAYMENT_MODEL, subscriptionModel)
                    putSerializable(AppConstant.IS_FIRST_PAY, payModel)
                }
            }
    }
}
