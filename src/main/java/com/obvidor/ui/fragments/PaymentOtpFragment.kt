/*
 * Bottom sheet that takes an OTP or PIN for a payment and sends it through PaymentOtpViewModel. On
 * a payment with a "Success" acknowledgement it records a subscription and a local payment status,
 * then routes the user to sign-in. onCreate reads the newInstance arguments, and onActivityCreated
 * creates the view model, requests an OTP outside PIN mode and registers every observer. The chain
 * is: submit, validation, amolePay, the amoleResponse observer, setUserSubscription, then the
 * subscriptionResponse observer. The shared progressDialog is closed by the _progress observer,
 * and btnEnable and btnDesable gate the submit button.
 */
package com.obvidor.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvidor.R
import com.obvidor.databinding.PaymentOtpFragmentBinding
import com.obvidor.db.tables.PaymentStatusModel
import com.obvidor.models.AmoleDataModel
import com.obvidor.models.AmolePayResponse
import com.obvidor.models.SetSubscriptionPlanModel
import com.obvidor.ui.data.PayModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.Event

class PaymentOtpFragment : BottomSheetDialogFragment() {
    private lateinit var viewModel: PaymentOtpViewModel
    private lateinit var binding: PaymentOtpFragmentBinding
    private var amoleModel: AmoleDataModel? = null
    private var payModel: PayModel? = null
    private var progressDialog: Dialog? = null
    private var isPin = false
    private var responseModel: AmolePayResponse?=null

    companion object {
        val TAG = PaymentOtpFragment.javaClass.name

        /**
         * Stores the three arguments under the keys onCreate reads back; the pay model goes under
         * IS_FIRST_PAY.
         */
        @JvmStatic
        fun newInstance(amoleModel:AmoleDataModel?,isPin:Boolean,payModel: PayModel?) = PaymentOtpFragment().apply {
            arguments = Bundle().apply {
                putSerializable(AppConstant.PAYMENT_MODEL,amoleModel)
                putBoolean(AppConstant.IS_PIN,isPin)
                putSerializable(AppConstant.IS_FIRST_PAY,payModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // A missing entry casts to null, and a missing IS_PIN defaults to false, which means
            // OTP mode.
            amoleModel = it.getSerializable(AppConstant.PAYMENT_MODEL) as AmoleDataModel?
            isPin = it.getBoolean(AppConstant.IS_PIN,false)
            payModel = requireArguments().getSerializable(AppConstant.IS_FIRST_PAY) as PayModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =PaymentOtpFragmentBinding.inflate(inflater)
        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.enter_otp))
        return binding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as this bottom sheet.
        viewModel = ViewModelProvider(this).get(PaymentOtpViewModel::class.java)
        // In PIN mode no OTP is requested. Otherwise one is sent only when amoleModel is non-null,
        // after a progress dialog opens.
        if (isPin){
            binding.tvTitle.text = resources.getString(R.string.plz_enter_pin_or_otp)
        }else{
            binding.tvTitle.text = resources.getString(R.string.plz_enter_otp)
            amoleModel?.let {
                progressDialog = com.obvidor.utils.ProgressDialog.progressDialog(requireActivity())
                viewModel.sendOtp(amoleModel)
            }
        }

        binding.btnSubmit.setOnClickListener {
            // Disabled before validating so repeated taps cannot start a second payment. It is
            // re-enabled on a short PIN, a failed OTP send, a refused payment, a failed
            // subscription or after success.
            btnDesable()
            validation()
        }
        viewModel.amoleOtpResponse.observe(viewLifecycleOwner){
            // Only the first element is read, and the acknowledgement must equal "Success"
            // exactly, including case.
            if (!it.isNullOrEmpty()){
                responseModel = it[0]
                if (responseModel!!.HDR_Acknowledge.equals("Success")){
                    AppUtils.toastMessage(requireActivity(),requireActivity().getString(R.string.otp_sent),Toast.LENGTH_SHORT)
                }else{
                    btnEnable()
                    // On failure this posts to _progress itself so its observer closes the
                    // progress dialog.
                    viewModel._progress.value =Event(true)
                    AppUtils.toastMessage(requireActivity(),""+responseModel?.MSG_LongMessage,Toast.LENGTH_SHORT)
                }
            }
        }
        viewModel.subscriptionResponse.observe(viewLifecycleOwner){
            if (it!=null){
                if (it.status == true){
                    if (!it.paymentDetail.isNullOrEmpty()){
                        // Prefer the stored user id, otherwise fall back to the one from the pay model
                        val uid = AppUtils.getPref(AppConstant.USER_ID,requireActivity())
                        // Example: an empty stored id with payModel.userid "42" gives "42". If
                        // both are empty the result is "", no status is saved, but the success
                        // dialog still shows.
                        val userId: String? = if (!uid.isNullOrEmpty()){
                            uid
                        }else if (payModel!=null){
                            if (!payModel?.userid.isNullOrEmpty()){
                                payModel?.userid
                            } else{
                                ""
                            }
                        }else{
                            ""
                        }
                        if (userId!!.isNotEmpty()){
                            val paymentStatus = PaymentStatusModel()
                            // Every field except remainingDays comes from the first payment
                            // detail; remainingDays is a fixed 15 whatever the plan's duration.
                            paymentStatus.remainingDays = 15
                            paymentStatus.userRegDate = it.paymentDetail[0]?.created_at
                            // The id must be a decimal integer string, or toInt throws.
                            paymentStatus.userId = userId.toInt()
                            paymentStatus.subsDuration = it.paymentDetail[0]?.subscription_detail?.duration
                            paymentStatus.subscriptionPlan = it.paymentDetail[0]?.subscription_detail?.subscription
                            paymentStatus.subsPurchasedDate = it.paymentDetail[0]?.created_at
                            paymentStatus.subscriptionType = true
                            viewModel.setPaymentDetail(paymentStatus)
                        }

                    }
                    // Runs whenever status is true, even when paymentDetail is empty or no user id
                    // was found.
                    paymentDoneSuccess()
                }else{
                    btnEnable()
                }
            }
        }
        // The event's value is ignored; any emission closes the current dialog, and nothing
        // happens when none was created.
        viewModel._progress.observe(viewLifecycleOwner) {
            progressDialog?.dismiss()
        }
        viewModel._error.observe(viewLifecycleOwner) {
            it?.let {
                AppUtils.toastMessage(requireActivity(),"" + it.contentIfNotHandled, Toast.LENGTH_SHORT)
            }
        }
        viewModel.amoleResponse.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                responseModel = it[0]
                if (responseModel!!.HDR_Acknowledge.equals("Success")){
                    // Builds the subscription request. The amount and subscription_id come from
                    // amoleModel, and the acknowledgement, date and reference number come from the
                    // gateway response.
                    val model = SetSubscriptionPlanModel()
                    model.BODY_Amount = amoleModel?.BODY_AmountX
                    model.BODY_PaymentAction = "01"
                    model.HDR_Acknowledge = responseModel?.HDR_Acknowledge
                    model.HDR_ResponseDate = responseModel?.HDR_ResponseDate
                    model.HDR_ReferenceNumber = responseModel?.HDR_ReferenceNumber
                    model.subscription_id = amoleModel?.BODY_AdditionalInfo1
                    viewModel.setUserSubscription(AppUtils.getToken(requireActivity()), model)
                }else{
                    btnEnable()
                    viewModel._progress.value =Event(true)
                    AppUtils.toastMessage(requireActivity(),""+responseModel?.MSG_LongMessage,Toast.LENGTH_SHORT)
                }
            }
        }
    }

    private fun validation() {
        // Entries under 4 characters after trimming are refused: "123" fails, "1234" passes. There
        // is no upper limit.
        val pin = binding.etOTP.value.toString().trim()
        if (pin.length <4){
            AppUtils.toastMessage(requireActivity(),requireActivity().getString(R.string.enter_valid_otp),Toast.LENGTH_SHORT)
            btnEnable()
        }else{
            // The PIN is written into the shared amoleModel, so the object passed to amolePay
            // carries it. A null amoleModel is still passed on as null.
            amoleModel?.BODY_PIN = pin
            // A new dialog replaces the reference, so the _progress observer closes the latest
            // one.
            progressDialog = com.obvidor.utils.ProgressDialog.progressDialog(requireActivity())
            viewModel.amolePay(amoleModel)
        }
    }
    /**
     * The dialog cannot be cancelled, so OK, which opens sign-in, is the only way out of it.
     */
    fun paymentDoneSuccess() {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.payment_done_success)
            setMessage(resources.getString(R.string.purchased))
            setPositiveButton(R.string.ok) { dialog, which ->
                dialog.dismiss()
                AppUtils.sendingToSignInActivity(requireActivity())
            }
        }.create().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
        btnEnable()
    }

    /**
     * Enabled state, background and text colour change together so the button's look matches
     * whether it accepts taps.
     */
    fun btnEnable() {
        binding.btnSubmit.isEnabled = true
        binding.btnSubmit.setBackgroundResource(R.drawable.btn_backgroud)
        binding.btnSubmit.setTextColor(resources.getColor(R.color.white,null))
    }

    fun btnDesable() {
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.setBackgroundResource(R.drawable.btn_background_grey)
        binding.btnSubmit.setTextColor(resources.getColor(R.color.black,null))
    }

}
