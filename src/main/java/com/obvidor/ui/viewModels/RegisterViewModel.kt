/*
 * Collects registration and login form input as LiveData fields and forwards OTP, registration,
 * login, plan-status and device-update requests to a RetrofitFactory instance. Each forwarding
 * method passes in the LiveData targets that receive that request's response, progress flag and
 * error, so screens observe those fields rather than reading return values. Payment details go
 * through SearchRepository instead, on viewModelScope.
 */
package com.obvidor.ui.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvidor.db.tables.PaymentStatusModel
import com.obvidor.models.RegisterModel
import com.obvidor.ui.data.ErrorResponse
import com.obvidor.ui.data.EthioStatusResponse
import com.obvidor.ui.data.OtpResponse
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse
import com.obvidor.ui.repository.SearchRepository
import com.obvidor.utils.MeriApp
import com.obvidor.utils.RetrofitFactory
import com.obvidor.utils.SingleLiveEvent

import kotlinx.coroutines.launch

class RegisterViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Network calls made through this object report only via the LiveData arguments each method
     * hands it.
     */
    var main_Repository = RetrofitFactory()
    // Otp
    var otp_Response = MutableLiveData<OtpResponse>()
    var otp_progress = MutableLiveData<Boolean>()
    /**
     * Filled by isUserHaveActiveEthioPlan, which shares register__progress and register_error with
     * register, so observers of those two cannot tell which request they came from.
     */
    var ethioStatusResponse = SingleLiveEvent<EthioStatusResponse>()
    /**
     * Shared by performLogin and singleLoginRegisterUser, together with login_progress and
     * error_Response.
     */
    var login_Response = SingleLiveEvent<DetailByTokenResponse>()
    var error_Response = SingleLiveEvent<ErrorResponse>()
    var login_progress = SingleLiveEvent<Boolean>()


    //    Reg data
    var name = MutableLiveData<String>()
    var phone = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    var otp = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var device_token = MutableLiveData<String>()
    var device_type = MutableLiveData<String>()
    var country_code = MutableLiveData<String>()
    var imei_no = MutableLiveData<String>()
    var usingEmail = MutableLiveData<Boolean>()
    /**
     * Error target for firstVerifyUser only.
     */
    var emailOTPerrorResponse = MutableLiveData<ErrorResponse>()


    /**
     * The cast requires the app's Application class to be MeriApp; otherwise constructing this
     * ViewModel throws ClassCastException.
     */
    val repository =
        SearchRepository(application, (application as MeriApp).roomDb)

    fun setPaymentDetail(paymentdetail: PaymentStatusModel) {
        // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            repository.setPaymentDetail(paymentdetail)
        }
    }



    fun firstVerifyUser(name: String, phone: String) {
        main_Repository.firstVerifyUser(name, phone, otp_Response, emailOTPerrorResponse, otp_progress)
    }



    var validate_OTP_Response = MutableLiveData<OtpResponse>()
    var validate_OTP__progress = MutableLiveData<Boolean>()
    var validate_OTP_error = MutableLiveData<ErrorResponse>()

    fun validateUserOtp() {
        // toString on a null otp or email value sends the text "null" instead of failing.
        main_Repository.validateUserOtp(
            otp.value.toString(),
            email.value.toString(),
            validate_OTP_Response,
            validate_OTP__progress,
            validate_OTP_error
        )
    }


    //    Create an account and Registration
    var register_Response = SingleLiveEvent<DetailByTokenResponse>()
    var register__progress = SingleLiveEvent<Boolean>()
    var register_error = SingleLiveEvent<ErrorResponse>()

    //    register
    fun register(model: RegisterModel?) {
        // Only mobile, device token, device type and IMEI are sent; a null model sends null for
        // each.
        main_Repository.register(
            phone = model?.mobile,
            deviceToken = model?.device_token,
            deviceType = model?.device_type,
            imei_no = model?.imei_no,
            registerResponse = register_Response,
            registerProgress = register__progress,
            errorResponse = register_error
        )
    }

    fun isUserHaveActiveEthioPlan(model: String) {
        main_Repository.isUserHaveActiveEthioPlan(
            model,
            ethioStatusResponse,
            register__progress,
            register_error)
    }


//    Login
    fun performLogin(model: RegisterModel?) {
        main_Repository.performLogin(
            mobile = model?.mobile,
            device_token = model?.device_token,
            device_type = model?.device_type,
            imei_no = model?.imei_no,
            dataResponse = login_Response,
            dataProgress = login_progress,
            errorResponse = error_Response
        )
    }

    //login
    fun singleLoginRegisterUser(model: RegisterModel?) {
        // Unlike performLogin, the whole model is passed through.
        main_Repository.singleLoginRegisterUser(
            model,
            login_Response,
            login_progress,
            error_Response
        )
    }

    /** Updates the device IMEI and device token for the given user token */
    fun changeDeviceIMEI(
        token: String,
        imei_no: String,
        deviceToken: String?
    ) {
        // No LiveData is passed, so this method exposes no response, progress or error.
        main_Repository.updateIMEI(
            token,
            imei_no,
            deviceToken
        )
    }



}
