/*
 * Backs login and account-recovery screens. Each request method forwards its arguments to a
 * RetrofitFactory instance, together with the LiveData holders for that request's response,
 * progress and, in some cases, error. A screen observes those holders instead of reading return
 * values. Payment details go through a SearchRepository built on the application's Room database:
 * they are written in a coroutine and read back as LiveData. Every holder is created once in init,
 * and some are shared between calls, such as the progress holder used by both social-entry
 * methods.
 */
package com.obvidor.ui.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvidor.db.tables.PaymentStatusModel
import com.obvidor.models.RegisterModel
import com.obvidor.ui.data.ErrorResponse
import com.obvidor.ui.data.EthioStatusResponse
import com.obvidor.ui.data.ForgotPasswordResponse
import com.obvidor.ui.data.ForgotPasswordWithMobileResponse
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse
import com.obvidor.ui.repository.SearchRepository
import com.obvidor.utils.MeriApp
import com.obvidor.utils.RetrofitFactory
import com.obvidor.utils.SingleLiveEvent

import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    var main_Repository: RetrofitFactory
    var login_Response1: MutableLiveData<DetailByTokenResponse>
    var login_Response: MutableLiveData<DetailByTokenResponse>
    var error_Response: MutableLiveData<ErrorResponse>
    var login_progress: MutableLiveData<Boolean>

    /**
     * Only isUserHaveActiveEthioPlan passes this on, together with register__progress.
     */
    var register_error : SingleLiveEvent<ErrorResponse>


    /**
     * performLogin reads this as the phone number to send, so the screen sets it before calling.
     */
    var phone: MutableLiveData<String>
    var device_token: MutableLiveData<String>
    var device_type: MutableLiveData<String>
    var imei_no: MutableLiveData<String>
    var token: MutableLiveData<String>
    var SocialEntry_Response1: MutableLiveData<DetailByTokenResponse>
    var SocialEntry_Response: MutableLiveData<DetailByTokenResponse>
    /**
     * Property initialisers and init run in source order, so this is built before init. The cast
     * throws ClassCastException if the Application is not a MeriApp.
     */
    val repository: SearchRepository = SearchRepository(
        application,
        (application as MeriApp).roomDb
    )
    var ethioStatusResponse: SingleLiveEvent<EthioStatusResponse>
    var register__progress: SingleLiveEvent<Boolean>
    var forgotPassword_Response: MutableLiveData<ForgotPasswordResponse>
    var forgotPassword_progress: MutableLiveData<Boolean>
    var forgot_usingEmail: MutableLiveData<Boolean>
    var otpValidation_Response: MutableLiveData<ForgotPasswordResponse>
    var otpValidation_progress: MutableLiveData<Boolean>
    var resetPassword_Response: MutableLiveData<ForgotPasswordResponse>
    var resetPassword_progress: MutableLiveData<Boolean>
    var SocialEntry_progress: MutableLiveData<Boolean>
    var resetPasswordUsingMobile_Response: MutableLiveData<ForgotPasswordWithMobileResponse>
    var resetPasswordUsingMobile_progress: MutableLiveData<Boolean>


    init {
        main_Repository = RetrofitFactory()
        login_Response1 = MutableLiveData<DetailByTokenResponse>()
        login_Response = MutableLiveData<DetailByTokenResponse>()
        error_Response = MutableLiveData<ErrorResponse>()
        login_progress = MutableLiveData<Boolean>()

        ethioStatusResponse = SingleLiveEvent<EthioStatusResponse>()

        register_error = SingleLiveEvent<ErrorResponse>()
        register__progress = SingleLiveEvent<Boolean>()


        phone = MutableLiveData<String>()
        device_token = MutableLiveData<String>()
        device_type = MutableLiveData<String>()
        imei_no = MutableLiveData<String>()
        token = MutableLiveData<String>()

        // These holders are SingleLiveEvent instances stored in MutableLiveData-typed fields,
        // which compiles only because SingleLiveEvent is a MutableLiveData subtype.
        forgotPassword_Response = SingleLiveEvent<ForgotPasswordResponse>()
        forgotPassword_progress = MutableLiveData<Boolean>()
        forgot_usingEmail = MutableLiveData<Boolean>()
        otpValidation_Response = SingleLiveEvent<ForgotPasswordResponse>()
        otpValidation_progress = MutableLiveData<Boolean>()
        resetPassword_Response = SingleLiveEvent<ForgotPasswordResponse>()
        resetPassword_progress = MutableLiveData<Boolean>()
        SocialEntry_progress = MutableLiveData<Boolean>()
        SocialEntry_Response1 = MutableLiveData<DetailByTokenResponse>()
        SocialEntry_Response = MutableLiveData<DetailByTokenResponse>()

        resetPasswordUsingMobile_Response = MutableLiveData<ForgotPasswordWithMobileResponse>()
        resetPasswordUsingMobile_progress = MutableLiveData<Boolean>()

    }

    fun setPaymentDetail(paymentdetail: PaymentStatusModel) {
        // Runs in viewModelScope, so the call returns before the write finishes, and the write is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            repository.setPaymentDetail(paymentdetail)
        }
    }

    fun isUserHaveActiveEthioPlan(model: String) {
        // Passes ethioStatusResponse, register__progress and register_error so the outcome can be
        // observed through them.
        main_Repository.isUserHaveActiveEthioPlan(model, ethioStatusResponse, register__progress, register_error)
    }


    fun performLogin(model: RegisterModel?) {
        // The local name shadows the property, so this. is needed to reach the LiveData. Kotlin's
        // toString on a null value gives the text "null", so an unset phone is sent as that
        // string.
        var phone = this.phone.getValue().toString();
        println("devggg:" + model);

        // Only the phone and the device fields of model are passed, and the first and third
        // arguments are null. A null model makes all three device fields null as well.
        main_Repository.performLogin(null,
            phone,
            null,
            model?.device_token,
            model?.device_type,
            model?.imei_no,
            login_Response,login_progress,error_Response)
    }

    fun changeDeviceIMEI(token: String, imei_no: String, deviceToken: String?) {
        // No LiveData holder is passed, so this view model exposes no result for the update.
        main_Repository.updateIMEI(token, imei_no,deviceToken)
    }

    /**
     * Each recovery step below has its own response and progress holders, so observers of one step
     * do not see the results of another.
     */
    fun forgotPassword(email: String) {
        main_Repository.forgotPassword(email, forgotPassword_Response, forgotPassword_progress)
    }

    fun otpValidation(email: String, otp: String) {
        main_Repository.otpValidation(email, otp, otpValidation_Response, otpValidation_progress)
    }

    fun resetPassword(email: String, password: String) {
        main_Repository.ResetPassword(email,password, resetPassword_Response, resetPassword_progress)
    }

    fun SocialEntry(firstName: String, lastName: String, email: String, imei_no: String) {
        // SocialEntry and SocialEntry1 make the same call and share SocialEntry_progress. They
        // differ only in the response holder: SocialEntry_Response or SocialEntry_Response1.
        main_Repository.SocialEntry(firstName, lastName, email,imei_no, SocialEntry_Response, SocialEntry_progress)

    }
    fun SocialEntry1(firstName: String, lastName: String, email: String, imei_no: String) {
        main_Repository.SocialEntry(firstName, lastName, email,imei_no, SocialEntry_Response1, SocialEntry_progress)
    }


    fun resetPasswordUsingMobile(mobile: String, password: String) {
        // Unlike the email recovery steps, this response holder is a plain MutableLiveData, not a
        // SingleLiveEvent.
        main_Repository.resetPasswordUsingMobile(mobile, password, resetPasswordUsingMobile_Response,
            resetPasswordUsingMobile_progress)
    }

    fun getPaymentDetailById(userid: String): LiveData<PaymentStatusModel> {
        // Returns the repository's LiveData unchanged, so the caller observes it for the stored
        // payment detail of that user id.
        return repository.getPaymentDetailById(userid)
    }

}
