/*
 * Verifies a new mobile number by SMS code before asking the shared ProfileViewModel to change it.
 * When the activity is created, the fragment sends a code to the country code plus the new number;
 * the phone-auth callback either fills in and submits the code itself or stores the verification
 * id for manual entry. Submitting pairs that id with the code, signs in with the resulting
 * credential, and on success calls changeMobileNumber and shows a progress dialog. LiveData
 * observers close that dialog, show errors, and on a successful response call
 * AppUtils.sendingIntent with EDIT_PROFILE and finish the activity.
 */
package com.obvidor.ui.fragments.user.changeMobile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.obvidor.R
import com.obvidor.databinding.FragmentOtpBinding
import com.obvidor.ui.viewModels.ProfileViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.ProgressDialog
import java.util.concurrent.TimeUnit

class MobileNumberChangeOTPFragment : Fragment() {

    lateinit var binding: FragmentOtpBinding
    private var mAuth: FirebaseAuth?=null
    /**
     * Set by onCodeSent; verifyCode pairs it with the typed or auto-read code.
     */
    private var verificationid:String=""
    /**
     * Created only in getOtpAuth after a successful sign-in, so the earlier dismiss calls do
     * nothing while it is still null.
     */
    private var progress_dialog: Dialog?=null
    private lateinit var viewModel: ProfileViewModel
    /**
     * Read once in onCreate, so later changes to userMobileNumber are not seen; getOtpAuth asserts
     * it is non-null.
     */
    private var newMobileNumber: String?=null

    companion object {
        val TAG: String = "MobileNumberChangeOTPFragment"
        fun newInstance(viewModel: ProfileViewModel): MobileNumberChangeOTPFragment {
            val args = Bundle()
            val fragment = MobileNumberChangeOTPFragment()
            // The view model is set directly, not through the arguments Bundle; a fragment the
            // system recreates without this factory takes the activity's one in onCreate.
            fragment.viewModel = viewModel
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when newInstance did not set the view model, so both paths share the
        // activity-scoped instance.
        if (!this::viewModel.isInitialized) viewModel = ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)
         newMobileNumber= viewModel.userMobileNumber.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // get the entered number
        val countryCode = viewModel.countryCode.value
        // Plain concatenation: country code "+91" and "9876543210" give "+919876543210".
        val mobileNumber = countryCode + newMobileNumber

        // send otp
        sendVerificationCode(mobileNumber)


        binding.btnSubmit.setOnClickListener{
            validation();
        }

        // Any progress update closes the dialog that getOtpAuth opened.
        viewModel.mobileChange_Progress.observe(this, Observer {
            progress_dialog?.dismiss()
        })

        viewModel.mobile_error_Response.observe(this, Observer {
            this.showToast(it.message.toString())
            progress_dialog?.dismiss()
        })


        viewModel.mobileChange_Response.observe(this, Observer { response ->
            when {
                // Only a true status is handled; a false response leaves the screen as it is.
                response.status -> {
                    AppUtils.sendingIntent(activity!!, AppConstant.EDIT_PROFILE)
                    activity!!.finish()
                }
            }
        })

    }

    private fun validation() {
        // An empty code shows plz_enter_otp; "123456" or longer is verified; "12345" shows
        // enter_valid_otp.
        if (binding.etOTP.value.isEmpty()) {
            showToast(resources.getString(R.string.plz_enter_otp))
        } else if ((binding.etOTP.value.isNotEmpty()) && (binding.etOTP.value.length >= 6)) {
            verifyCode(binding.etOTP.value)
        } else {
            Toast.makeText(  activity!!,
                resources.getString(R.string.enter_valid_otp),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun showToast(msg:String){
        Toast.makeText(activity!!, msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * Handles the three outcomes of sendVerificationCode: auto-completion, failure, and code sent.
     */
    private val mCallBack = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
            val code = phoneAuthCredential.smsCode
            progress_dialog?.dismiss()
            // A credential without an SMS code skips both the fill-in and the verification.
            if (code != null) {
                try {
                    binding.etOTP?.let {
                        it.value=code
                    }

                    // This builds a new credential from the stored verificationid rather than
                    // using phoneAuthCredential directly.
                    verifyCode(code)
                } catch (e:Exception) {
                    activity?.let { Toast.makeText(it, "Error: " + e.message, Toast.LENGTH_LONG).show() }
                }
            }
        }

        override fun onVerificationFailed(e: FirebaseException) {
            activity?.let { Toast.makeText(it, e.message, Toast.LENGTH_LONG).show() }
            progress_dialog?.dismiss()
        }

        override fun onCodeSent(verificationId: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
            super.onCodeSent(verificationId, forceResendingToken)
            progress_dialog?.dismiss()
            try {
                // Later verifyCode calls need this id to build the credential.
                verificationid = verificationId
            } catch (e:Exception){
                Toast.makeText(activity!!, "Error: " + e.message, Toast.LENGTH_LONG).show()
            }
        }
    }


    private fun sendVerificationCode(number: String){
        // Uses a 60-second timeout, and the main-thread executor runs the callbacks on the UI
        // thread so they can touch views and toasts.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            number,
            60,
            TimeUnit.SECONDS,
            TaskExecutors.MAIN_THREAD,
            mCallBack
        )
    }


    private fun verifyCode(code: String) {
        progress_dialog?.dismiss()
        try {
            val credential: PhoneAuthCredential =
                PhoneAuthProvider.getCredential(verificationid, code)
            getOtpAuth(credential)
        } catch (e:Exception){
            Toast.makeText(activity!!, e.message.toString(), Toast.LENGTH_LONG).show()
        }

    }


    private fun getOtpAuth(credential: PhoneAuthCredential) {
        // The credential is checked by signing in to FirebaseAuth with it; the number change is
        // requested only after that succeeds.
        mAuth = FirebaseAuth.getInstance()
        mAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(activity!!) { task ->
                if (task.isSuccessful) {
                    // The dialog opened next is closed by the mobileChange_Progress or
                    // mobile_error_Response observers.
                    viewModel.changeMobileNumber(newMobileNumber!!)
                    progress_dialog=ProgressDialog.progressDialog(activity!!)
                } else if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(activity!!,"Error: " + task.exception, Toast.LENGTH_LONG).show()
                }
            }
    }


}
