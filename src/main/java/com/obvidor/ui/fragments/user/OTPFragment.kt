/*
 * Verifies the phone number of a pending registration and then logs the user in. On start it asks
 * Firebase to text a code to the country code plus mobile from the RegisterModel in the arguments.
 * The code the user types, or the one Firebase fills in, signs in through FirebaseAuth, and only a
 * successful sign-in calls the view model's singleLoginRegisterUser. The view model's LiveData
 * results then decide the route: an approval dialog for an unregistered device, MainActivity after
 * preferences are stored for a subscribed account, or a dialog that leads back to sign-in.
 * verificationid must be set by onCodeSent before verifyCode runs, and progress_dialog, created on
 * sign-in success, is dismissed by each result observer.
 */
package com.obvidor.ui.fragments.user

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.obvidor.R
import com.obvidor.databinding.FragmentOtpBinding
import com.obvidor.models.RegisterModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse
import com.obvidor.ui.viewModels.RegisterViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp
import com.obvidor.utils.ProgressDialog
import java.util.concurrent.TimeUnit

class OTPFragment : Fragment() {

    lateinit var binding: FragmentOtpBinding
    private var progress_dialog: Dialog? = null
    private var mAuth: FirebaseAuth? = null
    /**
     * Holds the id Firebase returns in onCodeSent; verifyCode pairs it with the typed code to
     * build the credential.
     */
    private var verificationid: String? = ""
    private var viewModel: RegisterViewModel? = null
    /**
     * Filled from the login response and read again by the device dialog and by
     * checkPaymentStatus, so it carries state between observers.
     */
    private var billNo: String? = null
    private var registerModel: RegisterModel? = null
    /**
     * Device id sent with changeDeviceIMEI, cached in preferences so later launches reuse the same
     * value.
     */
    private var androidID = ""

    companion object {
        val TAG: String = "OTPFragment"
        var regModel: String = "REG_MODEL"
        /**
         * Stores the model under the regModel key, and onCreateView reads it back with the same
         * key; a fragment built without this has a null registerModel.
         */
        fun newInstance(model: RegisterModel): OTPFragment {
            val args = Bundle()
            args.putParcelable(regModel, model)
            val fragment = OTPFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The check below covers an empty value and the text "null" as well as a missing one.
        androidID = AppUtils.getPref(AppConstant.androidID, requireActivity()).toString()
        if (androidID == null || androidID.equals("") || androidID.equals("null")) {
            // Falls back to Settings.Secure.ANDROID_ID and saves it; the !! throws if the fragment
            // has no context here.
            androidID =
                context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }!!
            AppUtils.putPref(AppConstant.androidID, androidID, requireActivity())
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        // API 33 and up use the typed getParcelable overload, older versions the untyped one;
        // either yields null when the arguments are absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerModel = arguments?.getParcelable(regModel, RegisterModel::class.java)
        } else {
            registerModel = arguments?.getParcelable(regModel)
        }
        // Scoped to the activity, so any other fragment in the same activity that asks for
        // RegisterViewModel gets this same instance and its LiveData.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(RegisterViewModel::class.java)
        }
        return binding.root
    }

    private fun setViewModel(viewModel: RegisterViewModel) {
    }

    /**
     * Runs after onCreateView, so binding, registerModel and viewModel are ready when
     * onViewInitialized uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onViewInitialized()
    }

    private fun onViewInitialized() {
         // The SMS request starts as soon as the view is set up; for example country_code "+1" and
         // mobile "5550100" give "+15550100".
         sendVerificationCode(registerModel?.country_code + registerModel?.mobile)
        binding.btnSubmit.setOnClickListener {
            validation()
        }

        // Observers take the fragment as lifecycle owner, so they get updates only while it is
        // started.
        viewModel?.login_Response?.observe(this, Observer {
            progress_dialog?.dismiss()
            if (it.status == true) {
                billNo = it.result?.bill_reference_number

                // The bill reference is saved right away, before the device check, so it is stored
                // even if the device dialog is shown.
                if (!billNo.isNullOrEmpty()) {
                    AppUtils.putPref(
                        AppConstant.BILL_REFRENCE_NUMBER,
                        billNo!!,
                        requireActivity()
                    )
                }
                var name: String? = ""
                var email: String? = ""
                // Device not yet registered for this account: ask the user to approve it
                if(it.imei_exist == 0){
                    // is_social is passed as "0", the same value the other login paths use.
                    approveNewDeviceDialog(requireActivity(), it, "0")
                }
                else {
                    if (it.result?.name.isNullOrEmpty()) {
                        name = ""
                    } else {
                        name = it.result?.name
                    }
                    if (it.result?.email.isNullOrEmpty()) {
                        email = ""
                    } else {
                        email = it.result?.email
                    }
                    billNo = it.result?.bill_reference_number
                    // With no email on the account, the mobile number is used in its place, e.g. a
                    // result with email "" and mobile 5550100 passes "5550100".
                    if (email.isNullOrEmpty()) {
                        email = it.result?.mobile.toString()
                    }
                    // token!! throws if the response carries no token.
                    sendToMainActivity(it.token!!, "0", name!!, email!!, billNo,it)
                }
            }
        })

        viewModel?.error_Response?.observe(this, Observer {
            if (!it.message.isNullOrEmpty()) {
                showToast(it.message.toString())
            }
            progress_dialog?.dismiss()
        })

        // Unlike the login path, a missing email stays an empty string here.
        viewModel?.register_Response?.observe(this, Observer {
            progress_dialog?.dismiss()
            if (it.status) {
                var name: String? = ""
                var email: String? = ""
                if (it.result?.name.isNullOrEmpty()) {
                    name = ""
                } else {
                    name = it.result?.name
                }
                if (it.result?.email.isNullOrEmpty()) {
                    email = ""
                } else {
                    email = it.result?.email
                }
                var bill_number: String? = ""
                // result!! throws when a successful registration response has no result.
                bill_number = it.result!!.bill_reference_number
                sendToMainActivity(it.token!!, "0", name!!, email!!, bill_number, it)
            }
        })

        // The progress signal is used only to close the dialog.
        viewModel?.register__progress?.observe(this, Observer {
            progress_dialog?.dismiss()
        })

        viewModel?.register_error?.observe(this, Observer {
            showToast(it.message.toString())
            progress_dialog?.dismiss()
        })
    }

    private fun validation() {
        // Empty input shows plz_enter_otp, fewer than six characters shows enter_valid_otp, and
        // otherwise the code is verified; "12345" gets the second message, while "123456", or
        // anything longer, reaches verifyCode.
        if (binding.etOTP.value.isEmpty()) {
            showToast(resources.getString(R.string.plz_enter_otp))
        } else if (binding.etOTP.value.isEmpty() || binding.etOTP.value.length < 6) {
            Toast.makeText(
                requireActivity(),
                resources.getString(R.string.enter_valid_otp),
                Toast.LENGTH_LONG
            ).show()
        } else {
            verifyCode(binding.etOTP.value)
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Firebase allows 60 seconds for delivery and auto-retrieval, and delivers results to
     * mCallBack on the main thread.
     */
    private fun sendVerificationCode(number: String) {
        // this method is used for getting
        // OTP on user phone number.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            number, // first parameter is user's mobile number
            60, // second parameter is time limit for OTP
            // verification which is 60 seconds in our case.
            TimeUnit.SECONDS, // third parameter is for initializing units
            // for time period which is in seconds in our case.
            TaskExecutors.MAIN_THREAD, // this task will be excuted on Main thread.
            mCallBack
        )
    }

    // callback method is called on Phone auth provider.
    private val mCallBack: OnVerificationStateChangedCallbacks =
        object : OnVerificationStateChangedCallbacks() {

            // initializing our callbacks for on
            // verification callback method.
            override fun onCodeSent(verificationId: String, forceResendingToken: ForceResendingToken) {
                super.onCodeSent(verificationId, forceResendingToken)

                // when we receive the OTP it
                // contains a unique id which
                // we are storing in our string
                // which we have already created.
                progress_dialog?.dismiss()
                // requireActivity() throws if the fragment is no longer attached when Firebase
                // calls back, so the toast is guarded and the error shows only while attached.
                try {
                    // Without this id verifyCode cannot build a credential.
                    verificationid = verificationId
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.otp_sent),
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    activity?.let { Toast.makeText(it, "Error: " + e.message, Toast.LENGTH_LONG).show() }
                }
            }

            // this method is called when user
            // receive OTP from Firebase.
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                // below line is used for getting OTP code
                // which is sent in phone auth credentials.
                val code: String? = phoneAuthCredential.smsCode
                // On auto-retrieval the code is only written into the field; signing in still
                // waits for the submit button and validation.
                progress_dialog?.dismiss()
                // checking if the code
                // is null or not.
                if (code != null) {
                    try {
                        // A failure while writing the field is ignored, so auto-fill never
                        // interrupts the flow.
                        binding.etOTP.value = code
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // displaying error message with firebase exception.
                if (e.message != null) {
                    // Only failures that carry a message are shown, and only while attached.
                    activity?.let { Toast.makeText(it, e.message!!, Toast.LENGTH_LONG).show() }
                }
                // The progress dialog is closed whether or not a message was shown.
                progress_dialog?.dismiss()
            }
        }

    private fun verifyCode(code: String) {
        // Closes any dialog left open before a new attempt starts.
        progress_dialog?.dismiss()
        try {
            // Any exception from building the credential or signing in is caught here and its
            // message shown.
            val credential = PhoneAuthProvider.getCredential(verificationid!!, code)
            // Registration and navigation continue only from the completion listener in
            // getOtpAuth.
            getOtpAuth(credential)
        } catch (e: Exception) {
            showToast(e.message.toString())
        }
    }

    // this method is used to signin the user after
    // we recieve OTP from firebase.
    private fun getOtpAuth(credential: PhoneAuthCredential) {

        // Sign-in uses the default FirebaseAuth instance; the listener is bound to the activity,
        // so it is dropped when the activity stops.
        mAuth = FirebaseAuth.getInstance()
        mAuth!!.signInWithCredential(credential).addOnCompleteListener(

            requireActivity()
        ) { task ->
            if (task.isSuccessful) {
                // The dialog opened here is closed by whichever view-model observer fires next.
                progress_dialog = ProgressDialog.progressDialog(requireActivity())
                // After successfully validation of OTP we are register user

                viewModel?.singleLoginRegisterUser(registerModel)

            } else {
                // if the code is not correct then we are
                // displaying an error message to the user.
                if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    // Only invalid-credential failures, such as a wrong code, are reported; other
                    // failures show nothing.
                    Toast.makeText(
                        requireActivity(),
                        "Error: " + task.exception,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
    /**
     * Shown when the login result has imei_exist 0; the dialog cannot be dismissed except through
     * its two buttons.
     */
    private fun approveNewDeviceDialog(activity: FragmentActivity, details: DetailByTokenResponse, is_social: String) {
        // Create custom dialog object
        val newDeviceDialog = Dialog(activity)
        newDeviceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDeviceDialog.setContentView(R.layout.dialog_new_device_dialog)
        newDeviceDialog.setCancelable(false)
        newDeviceDialog.setCanceledOnTouchOutside(false)
        val btn_okay = newDeviceDialog.findViewById<View>(R.id.btn_okay) as Button
        val btn_cancel = newDeviceDialog.findViewById<View>(R.id.btn_cancel) as Button
        btn_okay.setOnClickListener {
            // The token is sent with the BEARER prefix together with androidID and the push token;
            // navigation goes ahead at once without waiting for the result of this call.
            viewModel?.changeDeviceIMEI(AppConstant.BEARER + details.token!!,androidID,MeriApp.deviceToken)
            var name: String? = ""
            var email: String? = ""
            if (details.result?.name.isNullOrEmpty()) {
                name = ""
            } else {
                name = details.result?.name
            }
            if (details.result?.email.isNullOrEmpty()) {
                // Here an empty email is replaced by the mobile number directly.
                email = details.result?.mobile.toString()
            } else {
                email = details.result?.email
            }
            sendToMainActivity(details.token!!, is_social,name!!, email!!, billNo,details)
            newDeviceDialog.cancel()
        }
        // Declining returns to sign-in and ends this task.
        btn_cancel.setOnClickListener {
            goToSigninActivity()
            newDeviceDialog.cancel()
        }
        newDeviceDialog.show()
    }

    /**
     * Reuses the device dialog layout with its top text replaced by the subscription message; the
     * isRegister argument is not read.
     */
    private fun subscriptionMsg(isRegister: Boolean) {
        val newDeviceDialog = Dialog(requireActivity())
        newDeviceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDeviceDialog.setContentView(R.layout.dialog_new_device_dialog)
        newDeviceDialog.setCancelable(false)
        newDeviceDialog.setCanceledOnTouchOutside(false)
        val btn_okay = newDeviceDialog.findViewById<View>(R.id.btn_okay) as Button
        val btn_cancel = newDeviceDialog.findViewById<View>(R.id.btn_cancel) as Button
        val text = newDeviceDialog.findViewById<View>(R.id.top_text) as TextView
        text.setText(resources.getString(R.string.register_ethio_msg))
        // Goes back to sign-in first, then opens the SMS composer to the fixed number with body
        // "OK".
        btn_okay.setOnClickListener {
            goToSigninActivity()
            val smsIntent = Intent(Intent.ACTION_SENDTO)
            // NEW_TASK lets the composer open on its own while this activity is being finished.
            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            smsIntent.data = Uri.parse("smsto:" + "8253")
            smsIntent.putExtra("sms_body", "OK")
            // Finally, we start activity by passing intent.
            try {
                startActivity(smsIntent)
            } catch (e: ActivityNotFoundException) {
                // Shown when no app can handle the smsto intent.
                showToast(resources.getString(R.string.something_went_wrong))
            }
            newDeviceDialog.cancel()
        }
        btn_cancel.setOnClickListener { // used to finish the current activity
            newDeviceDialog.cancel()
            goToSigninActivity()
        }
        newDeviceDialog.show()
    }

    private fun goToSigninActivity() {
        AppUtils.sendingToSignInActivity(requireActivity())
        requireActivity().finish()
        // finishAffinity also closes the activities below this one in the task, so back does not
        // return to them.
        requireActivity().finishAffinity()
    }

    private fun sendToMainActivity(
        token: String,
        is_social: String,
        name: String,
        email: String,
        billRefNo: String?,
        detailByTokenResponse: DetailByTokenResponse
    ) {
        // Nothing happens at all, no navigation and no message, unless the result has a non-empty
        // createdAt.
        if (detailByTokenResponse.result?.createdAt?.isNotEmpty() == true) {
            // A subscribed account stores the subscription flag and goes on to login; any other
            // account gets no_active_plan and the subscription dialog.
            if (detailByTokenResponse.result!!.isSubscribedEthio) {
                showToast(detailByTokenResponse.message.toString())
                AppUtils.putPrefBoolean(
                    AppConstant.ETHIO_SUBSCRIPTION, detailByTokenResponse.result!!.isSubscribedEthio,
                    requireActivity()
                )
                println("SamOTP:" + "threeDaysTrailPeriod-true-isSubscribedEthio-true")
                // The user id is the result id as text; billRefNo is not passed on, since
                // checkPaymentStatus reads the billNo field instead.
                checkPaymentStatus(token, is_social, name, email,detailByTokenResponse.result?.id.toString())
            } else {
                println("SamOTP:" + "threeDaysTrailPeriod-true-isSubscribedEthio-false")
                AppUtils.toastMessage(requireActivity(),resources.getString(R.string.no_active_plan),Toast.LENGTH_SHORT)
                subscriptionMsg(false)
            }
        }
    }

    private fun checkPaymentStatus(
        token: String,
        is_social: String,
        name: String,
        email: String,
        userid: String
    ) {
        // All login preferences are written before MainActivity starts, so it can read them at
        // once.
        if (!billNo.isNullOrEmpty()) {
            AppUtils.putPref(AppConstant.BILL_REFRENCE_NUMBER, billNo!!, requireActivity())
        }
        AppUtils.putPref(AppConstant.USER_ID, userid, requireActivity())
        AppUtils.putPref(AppConstant.TOKEN, token, requireActivity())
        AppUtils.putPrefBoolean(AppConstant.IS_LOGIN, true, requireActivity())
        AppUtils.putPrefBoolean(AppConstant.KEEP_ME_SIGNED_IN, true, requireActivity())
        val intent = Intent(requireActivity(), MainActivity::class.java)
        startActivity(intent)
        // Finishing here keeps the OTP screen out of the back stack.
        requireActivity().finish()
    }
}
