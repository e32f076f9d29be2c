/*
 * Runs the phone-number sign-in screen and its forgot-password flow. The submit button checks the
 * number, saves a RegisterModel and asks LoginViewModel whether the number has an active Ethio
 * plan; the observer on that answer opens OTPFragment or shows a subscription prompt. A separate
 * login_Response observer stores the token and user details in preferences and opens MainActivity,
 * or first asks the user to approve the new device. Forgot-password chains three bottom sheets
 * (identifier, OTP, new password): e-mail addresses go through the backend and mobile numbers
 * through Firebase phone auth, and viewModel.forgot_usingEmail records which branch is active. The
 * shared progress_dialog field is replaced on each request and dismissed by whichever response,
 * progress or error observer fires next.
 */
package com.obvidor.ui.fragments.user

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.obvidor.R
import com.obvidor.databinding.FragmentSignInBinding
import com.obvidor.databinding.SheetForgotPasswordBinding
import com.obvidor.models.RegisterModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.adapter.Country_Adapter
import com.obvidor.ui.data.SocialLoginModel
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse
import com.obvidor.ui.services.GetCountryName
import com.obvidor.ui.viewModels.LoginViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.CountryData
import com.obvidor.utils.MeriApp
import com.obvidor.utils.OTPView
import com.obvidor.utils.ProgressDialog
import java.util.concurrent.TimeUnit

/**
 * Implements GetCountryName so that Country_Adapter can report a picked country back through
 * getCountryData.
 */
class SignInFragment : Fragment(), GetCountryName {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSignInBinding
    /**
     * Scoped to the host activity, so other fragments of the same activity see the same LiveData
     * values.
     */
    private lateinit var viewModel: LoginViewModel
    private var is_Visible = false
    /**
     * Holds only the most recently opened progress dialog; each new request overwrites it.
     */
    private var progress_dialog: Dialog? = null
    /**
     * Set by validation and read by the ethioStatusResponse observer; while it is null that
     * observer does not navigate.
     */
    private var registerModel: RegisterModel? = null
    private var androidID: String = ""
    /**
     * Taken from a successful login response and written to preferences both there and again in
     * checkPaymentStatus.
     */
    private var billNo: String? = null
    private var dialogCountry: Dialog? = null
    /**
     * Country-code field of the forgot-password sheet; null until that sheet is built, and
     * getCountryData writes here while the sheet is showing.
     */
    private var et_CountryCode: TextInputEditText? = null
    private var country_adapter: Country_Adapter? = null
    private var dialog_forgotPassword: BottomSheetDialog? = null
    private var dialog_OTP: BottomSheetDialog? = null
    private var dialog_resetPassword: BottomSheetDialog? = null
    /**
     * Mobile number as typed in the forgot-password sheet, without the country code; later used as
     * the key for resetPasswordUsingMobile.
     */
    private var otpMobileNumber = ""
    /**
     * Request code that onActivityResult matches to route a Google sign-in result.
     */
    private val RC_SIGN_IN = 7
    private var mAuth: FirebaseAuth? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        // Configure Google Sign In
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build()
        // One adapter is created here and reused by every country dialog, with this fragment as
        // its selection callback.
        country_adapter = Country_Adapter(requireActivity(), this)

        // The toString() result is checked against empty and the literal text "null", which is
        // what toString() gives for a null reference.
        androidID = AppUtils.getPref(AppConstant.androidID, requireActivity()).toString()
        if (androidID == null || androidID == "" || androidID == "null") {
            // Read once from Settings.Secure and cached in preferences, so later launches send the
            // same id as imei_no.
            androidID = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
            AppUtils.putPref(AppConstant.androidID, androidID, requireActivity())
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Prefills the code with a plus sign, e.g. a zip code of 91 becomes "+91".
        AppUtils.getCountryZipCode(requireActivity()).also {
            binding.etCountryCode?.setText("+$it")
        }
        binding.etCountryCode!!.setOnClickListener {
            CountryDialog(requireActivity())
        }

        //****************************OBSERVER****************************
        viewModel.register__progress.observe(this) {
            progress_dialog?.dismiss()
        }

        // On status true, stores the bill reference and then either asks for device approval or
        // derives a display name and contact and goes to MainActivity.
        viewModel.login_Response.observe(this) {
            showToast(it.message.toString())
            progress_dialog?.dismiss()
            if (it.status) {
                billNo = it.result?.bill_reference_number
                if (!billNo.isNullOrEmpty()) {
                    AppUtils.putPref(AppConstant.BILL_REFRENCE_NUMBER, billNo!!, requireActivity())
                }
                // imei_exist equal to 0 sends the user to the approval dialog; null or any other
                // value proceeds directly.
                if (it.imei_exist != null && it.imei_exist == 0) {
                    approveNewDeviceDialog(requireActivity(), it, "0")

                } else {
                    var name = it.result?.name
                    var referenceId: String? = null
                    if (name.isNullOrEmpty()) {
                        name = ""
                    }
                    var email = it.result?.email
                    referenceId = it.result?.bill_reference_number
                    if (email.isNullOrEmpty()) {
                        // Falls back to the mobile number's text; toString() never returns null,
                        // so the email!! below cannot throw.
                        email = it.result?.mobile.toString()
                    }
                    // Throws if a successful response carries no token.
                    sendToMainActivity(it.token!!, "0", name, email!!, referenceId, it)
                }
            }
        }

        // Empty or null messages produce no toast, but the progress dialog is still closed.
        viewModel.error_Response.observe(this) {
            if (!it.message.isNullOrEmpty()) {
                showToast(it.message.toString())
            }
            progress_dialog?.dismiss()
        }

        //*****************************CLICKS*******************************
        binding.btnSubmit.setOnClickListener {
            // Validation and the network request run only when AppUtils reports a connection.
            if (AppUtils.checkInternet(requireActivity())) {
                validation()
            } else {
                AppUtils.noInternetMessage(requireActivity())
            }
        }


        //*****************************RESET PASSWORD RESPONSE*******************************
        viewModel.resetPasswordUsingMobile_Response.observe(this) {
            showToast(it.message.toString())
            progress_dialog?.dismiss()
            dialog_resetPassword?.dismiss()
            dialog_OTP?.dismiss()
            dialog_forgotPassword?.dismiss()
        }


        viewModel.resetPasswordUsingMobile_progress.observe(this) {
            progress_dialog?.dismiss()
        }


        //*****************************IS USER HAVE ACTIVE ETHIO RESPONSE*******************************
        viewModel.ethioStatusResponse.observe(this) {
            // True with a saved RegisterModel opens OTPFragment in containerSignIn; false shows
            // the subscription prompt.
            if (it.status) {
                if (registerModel != null) {
                    AppUtils.setCurrentFragment(requireActivity(), R.id.containerSignIn, OTPFragment.newInstance(registerModel!!), OTPFragment.TAG)
                }
            } else {
                subscriptionMsg()
            }
        }

        viewModel.register_error.observe(this) {
            showToast(it.message.toString())
            progress_dialog?.dismiss()
        }


    }


    //**********************FUNCTION*******************
    private fun validation() {
        val mob = binding.etMobile.text.toString()
        if (mob.isEmpty()) {
            showToast(resources.getString(R.string.plz_enter_email_phone))
            return
        }
        // The device fields are written before the country-code check, so they are set even when
        // that check stops the method.
        viewModel.device_token.value = MeriApp.deviceToken
        viewModel.device_type.value = "1"
        viewModel.imei_no.value = androidID

        var countryCode = binding.etCountryCode?.text.toString()
        if (countryCode.isEmpty()) {
            showToast(resources.getString(R.string.plz_select_country_code))
            return
        }
        var number = mob
        // Drop the leading trunk prefix
        if (number.startsWith("0")) {
            // Only one zero is removed, e.g. "0912345678" becomes "912345678" and "00912" becomes
            // "0912".
            number = number.drop(1)
        }
        viewModel.phone.value = number
        AppUtils.putPref(AppConstant.USING_EMAIL, "0", activity)
        // The country code is kept apart from the number; this model is what OTPFragment receives
        // once the plan check succeeds.
        registerModel = RegisterModel("1", null, number, androidID, countryCode, false)
        AppUtils.hideKeyboard(requireActivity())

        // Shown before the request; the register__progress and register_error observers dismiss
        // it.
        progress_dialog = ProgressDialog.progressDialog(requireActivity())
        viewModel.isUserHaveActiveEthioPlan(number)
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Rebuilds the sheet on each call, dismissing any earlier one first; the views are looked up
     * on the dialog after setContentView.
     */
    private fun showForgotPasswordSheet() {
        dialog_forgotPassword?.dismiss()
        dialog_forgotPassword = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
        val binding = DataBindingUtil.inflate<SheetForgotPasswordBinding>(
            layoutInflater,
            R.layout.sheet_forgot_password,
            null,
            false
        )
        dialog_forgotPassword?.setContentView(binding.root)
        val et_Mobile = dialog_forgotPassword?.findViewById<EditText>(R.id.et_Mobile)
        val btn_Submit = dialog_forgotPassword?.findViewById<Button>(R.id.btn_Submit)
        // Repointing the field makes country picks go to this sheet while it is showing.
        et_CountryCode = dialog_forgotPassword?.findViewById<TextInputEditText>(R.id.et_CountryCode)

        AppUtils.getCountryZipCode(requireActivity()).also {
            et_CountryCode?.setText("+$it")
        }

        et_Mobile?.requestFocus()
        et_CountryCode?.setOnClickListener {
            CountryDialog(requireActivity())
        }
        btn_Submit?.setOnClickListener {
            val email = et_Mobile?.text.toString()
            // The field accepts an e-mail address or a mobile number; forgotPasswordvalidation
            // tells them apart.
            forgotPasswordvalidation(email)
        }

        dialog_forgotPassword?.show()
    }

    /**
     * A "@" selects the backend e-mail path; anything else needs a country code and goes to
     * Firebase. The observers are then re-registered for this identifier.
     */
    private fun forgotPasswordvalidation(email: String) {
        if (email.contains("@")) {
            viewModel.forgotPassword(email)
            progress_dialog = ProgressDialog.progressDialog(requireActivity())
            // otpvalidation reads this flag later to choose between Firebase and backend
            // verification.
            viewModel.forgot_usingEmail.value = true
        } else {
            if (!email.contains("@")) {
                val countryCode = et_CountryCode?.text.toString()
                if (countryCode.isEmpty()) {
                    showToast("Please Select Country Code")
                    return
                }
                sendOtpOnMobile(email)
                viewModel.forgot_usingEmail.value = false
            }
        }

        // Removing earlier observers first keeps one observer per call, so repeated submits do not
        // open several OTP sheets.
        viewModel.forgotPassword_Response.removeObservers(this)
        viewModel.forgotPassword_Response.observe(this) {
            showToast(it.result.toString())
            progress_dialog?.dismiss()
            if (it.status == true) {
                // Opens the OTP sheet for the same identifier and closes the identifier sheet.
                forgotPasswordOTPSheet(email)
                dialog_forgotPassword?.dismiss()
                dialog_OTP?.dismiss()
            }
        }

        viewModel.forgotPassword_progress.removeObservers(this)
        viewModel.forgotPassword_progress.observe(this) {
            progress_dialog?.dismiss()
        }
    }

    private fun sendOtpOnMobile(mobileNumber: String) {
        otpMobileNumber = mobileNumber
        // Builds the full international number Firebase phone auth takes, e.g. "+91" plus
        // "9876543210" gives "+919876543210".
        val number: String = et_CountryCode?.text.toString() + mobileNumber
        sendVerificationCode(number)
    }

    /**
     * Reached from the e-mail response observer and from onCodeSent; an empty OTPView value is
     * rejected before verification.
     */
    private fun forgotPasswordOTPSheet(email: String) {
        dialog_OTP?.dismiss()
        dialog_OTP = BottomSheetDialog(requireActivity())
        dialog_OTP?.setContentView(R.layout.sheet_otp)
        val et_OTP = dialog_OTP?.findViewById<OTPView>(R.id.et_OTP)
        val btn_Submit = dialog_OTP?.findViewById<Button>(R.id.btn_Submit)
        et_OTP?.requestFocus()
        btn_Submit?.setOnClickListener {
            val otp = et_OTP?.value
            if (otp.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), "Enter Valid OTP", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            otpvalidation(email, otp)
        }
        dialog_OTP?.show()
    }

    /**
     * forgot_usingEmail false sends the code to Firebase and needs at least six characters; true
     * or null sends it to the backend.
     */
    private fun otpvalidation(email: String, otp: String) {
        val type = viewModel.forgot_usingEmail.value

        // Mobile numbers are verified through Firebase, e-mails through the backend
        if (type == false) {
            if (otp.isNotEmpty() && otp.length >= 6) {
                verifyCode(otp)
            } else {
                Toast.makeText(requireActivity(), "Enter Valid OTP", Toast.LENGTH_LONG).show()
            }
        } else {
            viewModel.otpValidation(email, otp)
            progress_dialog = ProgressDialog.progressDialog(requireActivity())
        }

        // These observers serve the backend branch; the Firebase branch reaches the reset sheet
        // through getOtpAuth instead.
        viewModel.otpValidation_Response.removeObservers(this)
        viewModel.otpValidation_Response.observe(this) {
            showToast(it.result.toString())
            progress_dialog?.dismiss()
            if (it.status == true) {
                dialog_OTP?.dismiss()
                resetPasswordSheet(email)
            }
        }

        viewModel.otpValidation_progress.removeObservers(this)
        viewModel.otpValidation_progress.observe(this) {
            progress_dialog?.dismiss()
        }

    }

    /**
     * Checks in order: password present, at least 8 characters, confirmation present, both equal.
     * Only the first failure is shown.
     */
    private fun resetPasswordSheet(email: String) {
        dialog_resetPassword = BottomSheetDialog(requireActivity())
        dialog_resetPassword?.setContentView(R.layout.sheet_reset_password)
        val et_Password = dialog_resetPassword?.findViewById<TextInputEditText>(R.id.et_Password)
        val et_Cpassword = dialog_resetPassword?.findViewById<TextInputEditText>(R.id.et_Cpassword)
        val btn_Submit = dialog_resetPassword?.findViewById<Button>(R.id.btn_Submit)
        btn_Submit?.setOnClickListener {
            val password = et_Password?.text.toString()
            val cPassword = et_Cpassword?.text.toString()

            if (password.isEmpty()) {
                showToast("Please Enter Password")
            } else if (password.length < 8) {
                showToast("Password should be minimum 8 digits.")
            } else if (cPassword.isEmpty()) {
                showToast("Please Enter Confirm Password")
            } else if (password != cPassword) {
                showToast("Password & Confirm Password not match.")
            } else {
                // After Firebase verification the identifier is otpMobileNumber, which has no "@",
                // so the mobile reset is used.
                if (email.contains("@")) {
                    resetPasswordValidation(email, password)
                } else {
                    viewModel.resetPasswordUsingMobile(otpMobileNumber, password)
                    progress_dialog = ProgressDialog.progressDialog(requireActivity())
                }
            }
        }
        dialog_resetPassword?.show()
    }

    /**
     * E-mail reset only; on success it closes the reset sheet, while the mobile reset's observer
     * closes all three sheets.
     */
    private fun resetPasswordValidation(email: String, password: String) {
        viewModel.resetPassword(email, password)
        progress_dialog = ProgressDialog.progressDialog(requireActivity())
        viewModel.resetPassword_Response.removeObservers(this)
        viewModel.resetPassword_Response.observe(this) {
            showToast(it.result.toString())
            progress_dialog?.dismiss()
            if (it.status == true) {
                dialog_resetPassword?.dismiss()
            }
        }

        viewModel.resetPassword_progress.removeObservers(this)
        viewModel.resetPassword_progress.observe(this) {
            progress_dialog?.dismiss()
        }
    }

    private fun initFaceBook(context: Context) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Google sign-in results are handled; other request codes are ignored.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }

    }

    /**
     * Copies given and family names only when non-empty, then sends names, e-mail and androidID to
     * SocialEntry. An ApiException leaves the screen unchanged with no message.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            account?.let { acct ->
                val model = SocialLoginModel()
                val name = acct.givenName
                if (!name.isNullOrEmpty()) {
                    model.firstName = name
                }
                val lastName = acct.familyName
                if (!lastName.isNullOrEmpty()) {
                    model.lastName = lastName
                }

                model.socialId = acct.id.toString()
                model.email = acct.email!!

                viewModel.SocialEntry(model.firstName, model.lastName, model.email, androidID)
                progress_dialog = ProgressDialog.progressDialog(requireActivity())
            }
        } catch (e: ApiException) {
        }

    }

    private fun signIn() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Set by onCodeSent and read by verifyCode; empty until Firebase has sent a code.
     */
    private var verificationid: String = ""

    /**
     * Firebase waits up to 60 seconds for the code and calls mCallBack on the main thread.
     */
    private fun sendVerificationCode(number: String) {
        PhoneAuthProvider.getInstance()
                .verifyPhoneNumber(
                        number,
                        60,
                        TimeUnit.SECONDS,
                        TaskExecutors.MAIN_THREAD,
                        mCallBack)
    }

    /**
     * Created with the fragment, so every verifyPhoneNumber call shares the same callbacks and the
     * verificationid field.
     */
    private val mCallBack: PhoneAuthProvider.OnVerificationStateChangedCallbacks =
            object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                override fun onCodeSent(verificationId: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
                    super.onCodeSent(verificationId, forceResendingToken)
                    progress_dialog?.dismiss()
                    // requireActivity throws when the fragment is detached, so the steps are
                    // wrapped and the error is shown only if an activity still exists.
                    try {

                        verificationid = verificationId
                        Toast.makeText(requireActivity(), "OTP Sent", Toast.LENGTH_LONG).show()
                        // The OTP sheet gets the plain mobile number, so later steps use the
                        // mobile reset path.
                        forgotPasswordOTPSheet(otpMobileNumber)
                        dialog_forgotPassword?.dismiss()
                    } catch (e: Exception) {
                        activity?.let { Toast.makeText(it, "Error: " + e.message, Toast.LENGTH_LONG).show() }
                    }


                }

                // Automatic verification only closes the progress dialog; the user still enters
                // the code in the OTP sheet.
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    phoneAuthCredential.smsCode
                    progress_dialog?.dismiss()
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    // activity?.let skips the toast when the fragment is no longer attached.
                    activity?.let { Toast.makeText(it, e.message, Toast.LENGTH_LONG).show() }
                    progress_dialog?.dismiss()
                }
            }

    /**
     * Builds a credential from the stored verification id and the typed code; any exception while
     * doing so is shown as a toast.
     */
    private fun verifyCode(code: String) {
        progress_dialog?.dismiss()

        try {
            val credential = PhoneAuthProvider.getCredential(verificationid, code)
            getOtpAuth(credential)
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), e.message.toString(), Toast.LENGTH_LONG).show()
        }

    }


    /**
     * A successful Firebase sign-in confirms the code and opens the reset sheet; other failures
     * show a message only for invalid credentials.
     */
    private fun getOtpAuth(credential: PhoneAuthCredential) {
        mAuth = FirebaseAuth.getInstance()
        mAuth!!.signInWithCredential(credential)
                .addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {
                        resetPasswordSheet(otpMobileNumber)
                    } else {
                        if (task.exception is FirebaseAuthInvalidCredentialsException) {
                            Toast.makeText(requireActivity(), "Error: " + task.exception, Toast.LENGTH_LONG).show()
                        }
                    }
                }
    }

    /**
     * Passes the user id from the response; if result or id is null, toString() makes it the text
     * "null".
     */
    private fun sendToMainActivity(token: String, is_social: String, name: String, email: String, billRefNo: String?, detailByTokenResponse: DetailByTokenResponse) {
        checkPaymentStatus(token, is_social, name, email, detailByTokenResponse.result?.id.toString())
    }

    /**
     * Saves user id, token, name and login flags, then opens MainActivity.
     */
    private fun checkPaymentStatus(token: String, is_social: String, name: String, email: String, userid: String) {
        if (!billNo.isNullOrEmpty()) {
            AppUtils.putPref(AppConstant.BILL_REFRENCE_NUMBER, billNo!!, requireActivity())
        }
        AppUtils.putPref(AppConstant.USER_ID, userid, requireActivity())

        AppUtils.putPref(AppConstant.TOKEN, token, requireActivity())
        AppUtils.putPref(AppConstant.NAME, name, requireActivity())
        AppUtils.putPrefBoolean(AppConstant.IS_LOGIN, true, requireActivity())
        AppUtils.putPrefBoolean(AppConstant.KEEP_ME_SIGNED_IN, true, requireActivity())

        startActivity(Intent(requireActivity(), MainActivity::class.java))
        // Finishing the host activity after starting MainActivity keeps the sign-in screen off the
        // back stack.
        requireActivity().finish()
    }

    /**
     * Writes the same preferences as checkPaymentStatus plus USING_SOCIAL, but does not navigate.
     */
    private fun setuserPaymentStatus(token: String, is_social: String, name: String, email: String, userid: String) {
        if (!billNo.isNullOrEmpty()) {
            AppUtils.putPref(AppConstant.BILL_REFRENCE_NUMBER, billNo!!, requireActivity())
        }
        AppUtils.putPref(AppConstant.USER_ID, userid, requireActivity())

        AppUtils.putPref(AppConstant.TOKEN, token, requireActivity())
        AppUtils.putPref(AppConstant.USING_SOCIAL, is_social, requireActivity())
        AppUtils.putPref(AppConstant.NAME, name, requireActivity())
        AppUtils.putPrefBoolean(AppConstant.IS_LOGIN, true, requireActivity())
        AppUtils.putPrefBoolean(AppConstant.KEEP_ME_SIGNED_IN, true, requireActivity())

    }

    private fun checkEyeVisible() {}

    /**
     * Okay sends the bearer-prefixed token, androidID and device token to changeDeviceIMEI, then
     * goes to MainActivity without waiting for that call's result. Cancel leaves the user on this
     * screen.
     */
    private fun approveNewDeviceDialog(activity: FragmentActivity, details: DetailByTokenResponse, is_social: String) {
        val newDeviceDialog = Dialog(activity)
        newDeviceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDeviceDialog.setContentView(R.layout.dialog_new_device_dialog)

        newDeviceDialog.setCancelable(true)
        newDeviceDialog.setCanceledOnTouchOutside(true)

        val btn_okay = newDeviceDialog.findViewById<Button>(R.id.btn_okay)
        val btn_cancel = newDeviceDialog.findViewById<Button>(R.id.btn_cancel)

        btn_okay.setOnClickListener {
            viewModel.changeDeviceIMEI(AppConstant.BEARER + details.token!!, androidID, MeriApp.deviceToken)
            var name: String?
            name = details.result?.name
            if (name.isNullOrEmpty()) {
                name = ""
            }
            var email = details.result?.email
            if (email.isNullOrEmpty()) {
                email = details.result?.mobile.toString()
            }
            sendToMainActivity(details.token!!, is_social, name, email!!, billNo, details)
            newDeviceDialog.cancel()
        }
        btn_cancel.setOnClickListener {
            newDeviceDialog.cancel()

        }
        newDeviceDialog.show()
    }

    /**
     * Builds a new dialog each time around the shared adapter and reloads the full country list,
     * so filtering starts from all entries.
     */
    private fun CountryDialog(activity: FragmentActivity) {
        dialogCountry = Dialog(activity)
        dialogCountry?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogCountry?.setContentView(R.layout.dialog_country_list)

        dialogCountry?.setCancelable(true)
        dialogCountry?.setCanceledOnTouchOutside(true)


        val et_Country = dialogCountry?.findViewById<EditText>(R.id.et_Country) as EditText
        val rcv_Country = dialogCountry?.findViewById<RecyclerView>(R.id.rcv_Country) as RecyclerView
        rcv_Country.layoutManager = LinearLayoutManager(activity)
        rcv_Country.adapter = country_adapter
        country_adapter?.setData(CountryData.getCountryData())
        country_adapter?.notifyDataSetChanged()

        et_Country.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke; a pick reaches getCountryData, which closes this
                // dialog.
                country_adapter!!.filter.filter(s.toString())
            }

        })

        dialogCountry?.show()


    }


    companion object {
        val TAG = "SignInFragment"
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() = SignInFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun getCountryData(countryCode: String, position: Int) {
        (if (dialog_forgotPassword?.isShowing == true) et_CountryCode else binding.etCountryCode)?.setText("+$countryCode")
        dialogCountry?.dismiss()
    }

    /**
     * Reuses the new-device layout with replaced top text and cannot be dismissed by back or
     * outside touch, so the user must press a button.
     */
    private fun subscriptionMsg() {
        val newDeviceDialog = Dialog(requireActivity())
        newDeviceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDeviceDialog.setContentView(R.layout.dialog_new_device_dialog)

        newDeviceDialog.setCancelable(false)
        newDeviceDialog.setCanceledOnTouchOutside(false)

        val btn_okay = newDeviceDialog.findViewById<Button>(R.id.btn_okay)
        val btn_cancel = newDeviceDialog.findViewById<Button>(R.id.btn_cancel)
        newDeviceDialog.findViewById<TextView>(R.id.top_text).text = resources.getString(R.string.register_ethio_msg)

        btn_okay.setOnClickListener {
            // Opens an SMS composer addressed to the number in the URI with the body "OK"; with no
            // app to handle it, an ActivityNotFoundException is caught and shown as a toast.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("smsto:8253")
            intent.putExtra("sms_body", "OK")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast(resources.getString(R.string.something_went_wrong))
            }
            newDeviceDialog.cancel()
        }
        btn_cancel.setOnClickListener {
            newDeviceDialog.cancel()

        }
        newDeviceDialog.show()
    }

}
