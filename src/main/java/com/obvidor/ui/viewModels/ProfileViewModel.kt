/*
 * Holds the profile screen's state as MutableLiveData fields and forwards each profile action to a
 * RetrofitFactory instance. The actions cover loading details by token, updating the name, mobile
 * number or email, email OTP send and check, and password change. Each method reads its inputs
 * from its parameters or from the token, userName and userEmail fields. It then hands the matching
 * response and progress LiveData to the RetrofitFactory call, plus an error LiveData for the
 * mobile, OTP and password calls, so the UI observes those fields rather than return values. The
 * input fields should therefore be set before the methods that read them are called.
 */
package com.obvidor.ui.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvidor.ui.data.ErrorResponse
import com.obvidor.ui.data.ForgotPasswordWithMobileResponse
import com.obvidor.ui.data.OtpResponse
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse
import com.obvidor.utils.RetrofitFactory

class ProfileViewModel : ViewModel() {

    /**
     * One RetrofitFactory is created with the ViewModel and shared by every request method below.
     */
    var main_Repository = RetrofitFactory()
    var token_Response: MutableLiveData<DetailByTokenResponse> = MutableLiveData()
    var token_progress: MutableLiveData<Boolean> = MutableLiveData()
    var userMobileNumber: MutableLiveData<String> = MutableLiveData()
    var userName: MutableLiveData<String> = MutableLiveData()
    /**
     * Also read by validateUserOtp, so the same address is used when the code is checked and when
     * changeEmailAddress sends it.
     */
    var userEmail: MutableLiveData<String> = MutableLiveData()//for update email
    var countryCode: MutableLiveData<String> = MutableLiveData()
    /**
     * Read by every method except firstVerifyUser and validateUserOtp; if it is unset, toString()
     * on the null value sends the literal text "null" as the token.
     */
    var token: MutableLiveData<String> = MutableLiveData()
    var nameUpdate_Response: MutableLiveData<DetailByTokenResponse> = MutableLiveData()
    var nameUpdate_progress: MutableLiveData<Boolean> = MutableLiveData()
    var mobileChange_Response: MutableLiveData<DetailByTokenResponse> = MutableLiveData()
    var mobile_error_Response: MutableLiveData<ErrorResponse> = MutableLiveData()
    var mobileChange_Progress: MutableLiveData<Boolean> = MutableLiveData()
    var emailOTP_Response: MutableLiveData<OtpResponse> = MutableLiveData()
    var emailOTP_Progress: MutableLiveData<Boolean> = MutableLiveData()
    var emailOTPerrorResponse: MutableLiveData<ErrorResponse> = MutableLiveData()
    var emailOTPValidate_Response: MutableLiveData<OtpResponse> = MutableLiveData()
    var emailOTPValidate_Progress: MutableLiveData<Boolean> = MutableLiveData()
    var emailOTPValidate_Error: MutableLiveData<ErrorResponse> = MutableLiveData()
    var emailChange_Response: MutableLiveData<DetailByTokenResponse> = MutableLiveData()
    var emailChange_Progress: MutableLiveData<Boolean> = MutableLiveData()

    var ChangePassword_Response: MutableLiveData<ForgotPasswordWithMobileResponse> =
        MutableLiveData()
    var ChangePassword_Progress: MutableLiveData<Boolean> = MutableLiveData()
    var ChangePassword_Error: MutableLiveData<ErrorResponse> = MutableLiveData()

    fun detailByTokenResponse() {
        main_Repository.detailByToken(
            token.value.toString(),
            token_Response,
            token_progress
        )
    }

    fun userUpdateProfile(name: String) {
        main_Repository.userUpdateName(
            token.value.toString(), name,
            nameUpdate_Response, nameUpdate_progress
        )
    }

    fun changeMobileNumber(phone: String) {
        // The current name is resent unchanged with the new phone; an unset userName becomes the
        // text "null".
        val name = userName.value.toString()
        main_Repository.userUpdateMobile(
            token.value.toString(),
            name, phone,
            mobileChange_Response, mobileChange_Progress, mobile_error_Response
        )
    }


    /**
     * Unlike the token-based calls, this takes name and email as arguments and sends no token.
     */
    fun firstVerifyUser(name: String, email: String) {
        main_Repository.firstVerifyUser(
            name, email, emailOTP_Response, emailOTPerrorResponse,
            emailOTP_Progress
        )
    }

    fun validateUserOtp(otp:String) {
        val email=userEmail.value.toString()
        main_Repository.validateUserOtp(
            otp, email, emailOTPValidate_Response,
            emailOTPValidate_Progress, emailOTPValidate_Error
        )
    }

    /**
     * Takes no arguments, so the new address and the name come only from the userEmail and
     * userName fields.
     */
    fun changeEmailAddress() {
        val name = userName.value.toString()
        val email = userEmail.value.toString()
        main_Repository.userUpdateEmail(
            token.value.toString(),
            name, email,
            emailChange_Response, emailChange_Progress,
        )
    }

    /**
     * Both password values are passed through as given, and no match check happens in this method.
     */
    fun ChangePassword(
        newpassword: String,
        cPassword: String,
    ) {
        main_Repository.ChangePassword(
            token.value.toString(),
            newpassword,
            cPassword,
            ChangePassword_Response, ChangePassword_Progress, ChangePassword_Error
        )

    }

}
