/*
 * Collects the verification code for an email change and drives a chain of ProfileViewModel
 * observers: submit calls validateUserOtp, a valid emailOTPValidate_Response triggers
 * changeEmailAddress, and a successful emailChange_Response opens the edit-profile screen and
 * finishes the current activity. Error and progress observers close the dialog and report failures
 * with toasts. The view model comes from newInstance or, after a recreation, from the activity
 * scope in onCreate, so both screens of the flow work on the same state.
 */
package com.obvidor.ui.fragments.user.changeEmail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.obvidor.R
import com.obvidor.databinding.FragmentOtpBinding
import com.obvidor.ui.viewModels.ProfileViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

class EmailChangeOTPFragment : Fragment() {
    lateinit var binding: FragmentOtpBinding
    private var progressDialog: Dialog?=null
    private lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this::viewModel.isInitialized) viewModel = ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp,container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.emailChange_Progress.observe(this){
            // Only an explicit false counts as failure and shows the generic error; true or any
            // other value is ignored.
            if (it==false) {
                progressDialog?.dismiss()
                showToast(resources.getString(R.string.something_went_wrong))
            }
        }
        viewModel.emailChange_Response.observe(this){
            if (it.status){
                progressDialog?.dismiss()
                // The current activity is finished right after starting the edit-profile screen,
                // so it leaves the back stack.
                AppUtils.sendingIntent(requireActivity(), AppConstant.EDIT_PROFILE)
                requireActivity().finish()
            }
        }
        viewModel.emailOTPValidate_Response.observe(this){
            // The server message is shown for both a valid and an invalid code; only a true status
            // continues to the actual change.
            showToast(it.message.toString())
            if (it.status){
                viewModel.changeEmailAddress()
            }
        }
        viewModel.emailOTPValidate_Progress.observe(this){
            if (it==false){
                progressDialog?.dismiss()
            }
        }
        viewModel.emailOTPValidate_Error.observe(this){
            progressDialog?.dismiss()
            showToast(it.message.toString())
        }
        binding.btnSubmit.setOnClickListener {
            val otp = binding.etOTP.value
            // An empty code stops here with a toast; there is no length or format check before
            // validateUserOtp.
            if (otp.isEmpty()){
                showToast(resources.getString(R.string.plz_enter_otp))
                return@setOnClickListener
            }
            viewModel.validateUserOtp(otp)
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }


    companion object {
        val TAG = "EmailChangeOTPFragment"
        /**
         * Same pattern as EmailChangeFragment.newInstance: the caller's view model goes into the
         * lateinit field, and the arguments Bundle stays empty.
         */
        fun newInstance(viewModel: ProfileViewModel) : EmailChangeOTPFragment {
            val args = Bundle()
            val fragment = EmailChangeOTPFragment()
            fragment.arguments = args
            fragment.viewModel = viewModel
            return fragment
        }

    }

}
