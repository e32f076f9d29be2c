/*
 * Wraps each ApiService endpoint in a method that enqueues a Retrofit call and reports the outcome
 * through MutableLiveData objects the caller passes in. Nothing is returned, so callers observe
 * those objects instead. Every method builds its Call from the shared apiService and enqueues it.
 * Most callbacks then write the body to a data LiveData and, where one is passed, set a Boolean
 * progress flag and publish an ErrorResponse parsed from the error body with Gson. A progress flag
 * ends true only for a 2xx response with a non-null body, and because setValue is used, the
 * callbacks must arrive on the main thread.
 */
package com.obvidor.utils

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import com.obvidor.models.RegisterModel
import com.obvidor.models.subscription.SelectedSubscriptionResponse
import com.obvidor.models.subscription.SubscriptionResponse
import com.obvidor.models.subscription.TransactionResponse
import com.obvidor.ui.data.ErrorResponse
import com.obvidor.ui.data.EthioStatusResponse
import com.obvidor.ui.data.ForgotPasswordResponse
import com.obvidor.ui.data.ForgotPasswordWithMobileResponse
import com.obvidor.ui.data.OrderInitiateResposne
import com.obvidor.ui.data.OtpResponse
import com.obvidor.ui.data.StatusResultResponse
import com.obvidor.ui.data.SubsModel
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitFactory {

  /**
   * Built when a RetrofitFactory is constructed and shared by every request method below, so one
   * instance can issue any number of calls.
   */
  val apiService: ApiService = Api.client.create(ApiService::class.java)

  /**
   * Requests an OTP for name and phone. The three LiveData objects are written only from the
   * asynchronous callback, so the method returns before any of them change, and any loading state
   * shown at call time has to be set by the caller.
   */
  fun firstVerifyUser(
    name: String,
    phone: String,
    otpResponse: MutableLiveData<OtpResponse>, // passing live data to set value in this method
    errorResponse: MutableLiveData<ErrorResponse>,
    otpProgress: MutableLiveData<Boolean>
  ) {
    // A Call is created per invocation and enqueued once; a Retrofit Call cannot be enqueued
    // twice, so a retry means calling this method again.
    val call: Call<OtpResponse> = apiService.firstVerifyUser(name, phone)

    call.enqueue(object : Callback<OtpResponse> {
      override fun onFailure(call: Call<OtpResponse>, t: Throwable) {
        // A network or conversion failure is only printed; errorResponse is left unchanged, so the
        // only signal observers get is otpProgress turning false.
        println(t)
        otpProgress.value = false
      }

      override fun onResponse(call: Call<OtpResponse>, response: Response<OtpResponse>) {
        when {
          response.isSuccessful -> {
            otpResponse.value = response.body()
            // Example: a 200 with a JSON body sets otpResponse to that object and otpProgress to
            // true; a 204 with no body sets otpResponse to null and otpProgress to false, so
            // observers of otpResponse must accept null.
            otpProgress.value = response.body() != null
          }
          else -> {
            otpProgress.value = false;
            // Observers receive the error body parsed as an ErrorResponse for any non-2xx status.
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
          }
        }
      }

    })
  }

  /**
   * Same flow as firstVerifyUser, against the OTP validation endpoint. The parameter order
   * differs: otpProgress comes before errorResponse here, the reverse of firstVerifyUser, though
   * their distinct LiveData types make the compiler reject a swap.
   */
  fun validateUserOtp(
    name: String,
    phone: String,
    otpResponse: MutableLiveData<OtpResponse>, // passing live data to set value in this method
    otpProgress: MutableLiveData<Boolean>,
    errorResponse: MutableLiveData<ErrorResponse>
  ) {

    val call: Call<OtpResponse> = apiService.validateUserOtp(name, phone)

    call.enqueue(object : Callback<OtpResponse> {
      override fun onFailure(call: Call<OtpResponse>, t: Throwable) {
        println(t)
        otpProgress.value = false
      }

      override fun onResponse(call: Call<OtpResponse>, response: Response<OtpResponse>) {
        when {
          response.isSuccessful -> {
            otpResponse.value = response.body()
            otpProgress.value = response.body() != null
          }
          else -> {
            otpProgress.value = false;
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
          }
        }
      }

    })
  }

  /**
   * Loads the subscription list for langCode. There is no progress or error LiveData: on failure
   * or a non-2xx status responseModel is simply not set, so observers cannot tell a failed request
   * from one still pending.
   */
  fun getSubscriptions(
    responseModel: MutableLiveData<SubscriptionResponse>,
    langCode: String
  ) {
    val call: Call<SubscriptionResponse> = apiService.getSubscription(langCode)

    call.enqueue(object : Callback<SubscriptionResponse> {
      override fun onFailure(call: Call<SubscriptionResponse>, t: Throwable) {
        println(t)
      }

      override fun onResponse(
        call: Call<SubscriptionResponse>,
        response: Response<SubscriptionResponse>
      ) {
        // Only a 2xx writes the LiveData, and a 2xx with an empty body still writes null.
        if (response.isSuccessful) {
          responseModel.value = response.body()
        }
      }

    })
  }

  /**
   * Fetches transactions for token, which may be null and is passed to ApiService unchanged. As in
   * getSubscriptions, nothing is published unless the status is 2xx.
   */
  fun getTransactions(
    token: String?,
    responseModel: MutableLiveData<TransactionResponse>
  ) {
    val call: Call<TransactionResponse> = apiService.getTransactions(token)

    call.enqueue(object : Callback<TransactionResponse> {
      override fun onFailure(call: Call<TransactionResponse>, t: Throwable) {
        println(t)
      }

      override fun onResponse(
        call: Call<TransactionResponse>,
        response: Response<TransactionResponse>
      ) {
        if (response.isSuccessful) {
          responseModel.value = response.body()
        }
      }

    })
  }

  /**
   * Registers a user. Because name and password have defaults but phone and the LiveData
   * parameters do not, a caller that omits them must pass the remaining arguments by name. On
   * success registerResponse receives the user details; on a non-2xx status registerProgress turns
   * false and errorResponse receives the parsed error body.
   */
  fun register(
    name: String? = null,
    phone: String?,
    password: String? = null,
    deviceToken: String?,
    deviceType: String?,
    imei_no: String?,
    registerResponse: MutableLiveData<DetailByTokenResponse>, //passing live data to set value in this method
    registerProgress: MutableLiveData<Boolean>,
    email: String? = null,
    errorResponse: MutableLiveData<ErrorResponse>,
    context: Context? = null
  ) {
    // The arguments go to ApiService.register positionally as name, phone, password, deviceToken,
    // deviceType, email, imei_no, which differs from this method's own parameter order, so a
    // change to either list means checking the other.
    val call: Call<DetailByTokenResponse> =
      apiService.register(name, phone, password, deviceToken, deviceType, email, imei_no)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        registerProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            // registerResponse is written before registerProgress, so when a progress observer
            // sees true the details are already available in registerResponse.
            registerResponse.value = response.body()
            registerProgress.value = response.body() != null
          }
          else -> {
            registerProgress.value = false
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
          }
        }
      }

    })
  }

  /**
   * Progress and error handling follow the same rule as register: true only for a 2xx with a body,
   * and the parsed error body to errorResponse on a non-2xx status.
   */
  fun isUserHaveActiveEthioPlan(
    phone: String?,
    registerResponse: MutableLiveData<EthioStatusResponse>, //passing live data to set value in this method
    registerProgress: MutableLiveData<Boolean>,
    errorResponse: MutableLiveData<ErrorResponse>,
    context: Context? = null
  ) {

    // The request body is a SubsModel with only the phone and the constant 1 set, while
    // initiateOrder builds the same model with an id and 2; both endpoints share this one body
    // type.
    val call: Call<EthioStatusResponse> = apiService.isUserHaveActiveEthioSubscripiton(
        SubsModel(null, phone, 1, null)
    )


    call.enqueue(object : Callback<EthioStatusResponse> {
      override fun onFailure(call: Call<EthioStatusResponse>, t: Throwable) {
        println(t)
        registerProgress.value = false
      }

      override fun onResponse(
        call: Call<EthioStatusResponse>,
        response: Response<EthioStatusResponse>
      ) {
        when {
          response.isSuccessful -> {
            registerResponse.value = response.body()
            registerProgress.value = response.body() != null
          }
          else -> {
            registerProgress.value = false
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
          }
        }
      }

    })
  }

  /**
   * The phone parameter is a whole RegisterModel and is sent unchanged, null included. Result,
   * progress and error handling are the same as in register.
   */
  fun singleLoginRegisterUser(
    phone: RegisterModel?,
    registerResponse: MutableLiveData<DetailByTokenResponse>, //passing live data to set value in this method
    registerProgress: MutableLiveData<Boolean>,
    errorResponse: MutableLiveData<ErrorResponse>,
    context: Context? = null
  ) {

    val call: Call<DetailByTokenResponse> = apiService.singleLoginRegisterUser(phone)


    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        registerProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            registerResponse.value = response.body()
            registerProgress.value = response.body() != null
          }
          else -> {
            registerProgress.value = false
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
          }
        }
      }

    })
  }

  /**
   * Loads the user details for token. There is no error LiveData: a non-2xx status only sets
   * dataProgress to false and discards the error body, and a network failure does the same, so
   * observers see the two cases alike.
   */
  fun detailByToken(
    token: String,
    dataResponse: MutableLiveData<DetailByTokenResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>
  ) {
    val call: Call<DetailByTokenResponse> = apiService.detailByToken(token)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false
          }
        }
      }
    })
  }

  /**
   * Sends the login request and publishes the user details, progress and parsed error body in the
   * same way as register.
   */
  fun performLogin(
    email: String? = null,
    mobile: String?,
    password: String? = null,
    device_token: String?,
    device_type: String?,
    imei_no: String?,
    dataResponse: MutableLiveData<DetailByTokenResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>,
    errorResponse: MutableLiveData<ErrorResponse>
  ) {
    // The arguments reach ApiService.login positionally with device_type ahead of device_token,
    // the reverse of this method's parameter order; since both are String?, a reordering on either
    // side would still compile and silently swap the two values.
    val call: Call<DetailByTokenResponse> =
      apiService.login(email, mobile, password, device_type, device_token, imei_no)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            // Progress is cleared before the error is published, so a progress observer never
            // sees a stale true while the error observer runs.
            dataProgress.value = false
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
          }
        }
      }
    })
  }

  /**
   * Sends imei_no and deviceToken for token without passing in any LiveData, so callers receive no
   * result from this method; a failure is only printed.
   */
  fun updateIMEI(
    token: String,
    imei_no: String,
    deviceToken: String?
  ) {

    val call: Call<DetailByTokenResponse> = apiService.updateIMEI(token, imei_no, deviceToken)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {

      }

    })
  }

  /**
   * Updates name, email and phone together for token. Success, progress and error handling are the
   * same as in performLogin.
   */
  fun userUpdateProfile(
    token: String,
    name: String,
    email: String,
    phone: String,
    dataResponse: MutableLiveData<DetailByTokenResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>,
    errorResponse: MutableLiveData<ErrorResponse>
  ) {
    val call: Call<DetailByTokenResponse> =
      apiService.userUpdateProfile(token, name, email, phone)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
          }
        }
      }
    })
  }

  /**
   * Same handling as userUpdateProfile, but sends only name and phone.
   */
  fun userUpdateMobile(
    token: String,
    name: String,
    phone: String,
    dataResponse: MutableLiveData<DetailByTokenResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>,
    errorResponse: MutableLiveData<ErrorResponse>
  ) {
    val call: Call<DetailByTokenResponse> =
      apiService.userUpdateMobile(token, name, phone)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
          }
        }
      }
    })
  }

  /**
   * Updates the name only. Unlike userUpdateProfile there is no errorResponse, so a non-2xx status
   * only turns dataProgress false and its error body is dropped.
   */
  fun userUpdateName(
    token: String,
    name: String,
    dataResponse: MutableLiveData<DetailByTokenResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>
  ) {
    val call: Call<DetailByTokenResponse> = apiService.userUpdateName(token, name)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false
          }
        }
      }
    })
  }

  /**
   * Sends name along with the new email. Handling matches userUpdateName, with no error body
   * published.
   */
  fun userUpdateEmail(
    token: String,
    name: String,
    email: String,
    dataResponse: MutableLiveData<DetailByTokenResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>
  ) {
    val call: Call<DetailByTokenResponse> = apiService.userUpdateEmail(token, name, email)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false
          }
        }
      }
    })
  }

  /**
   * forgotPassword, otpValidation and ResetPassword all publish a ForgotPasswordResponse and
   * follow one rule: a 2xx fills dataResponse and sets progress from whether the body is present,
   * and anything else only clears progress.
   */
  fun forgotPassword(
    email: String,
    dataResponse: MutableLiveData<ForgotPasswordResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>
  ) {
    val call: Call<ForgotPasswordResponse> = apiService.forgotPassword(email)

    call.enqueue(object : Callback<ForgotPasswordResponse> {
      override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<ForgotPasswordResponse>,
        response: Response<ForgotPasswordResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false;
          }
        }
      }

    })
  }

  /**
   * Sends email and otp; the result and progress are published as described for forgotPassword.
   */
  fun otpValidation(
    email: String,
    otp: String,
    dataResponse: MutableLiveData<ForgotPasswordResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>
  ) {
    val call: Call<ForgotPasswordResponse> = apiService.otpValidation(email, otp)

    call.enqueue(object : Callback<ForgotPasswordResponse> {
      override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<ForgotPasswordResponse>,
        response: Response<ForgotPasswordResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false;
          }
        }
      }

    })
  }

  /**
   * Sends the new password for email. Any non-2xx status leaves dataResponse unchanged and only
   * clears dataProgress.
   */
  fun ResetPassword(
    email: String,
    password: String,
    dataResponse: MutableLiveData<ForgotPasswordResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>
  ) {
    val call: Call<ForgotPasswordResponse> = apiService.ResetPassword(email, password)

    call.enqueue(object : Callback<ForgotPasswordResponse> {
      override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<ForgotPasswordResponse>,
        response: Response<ForgotPasswordResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false;
          }
        }
      }

    })
  }

  /**
   * Sends first_name, last_name, email and imei_no and publishes the user details. As in
   * detailByToken there is no error LiveData, and failures only clear dataProgress.
   */
  fun SocialEntry(
    first_name: String,
    last_name: String,
    email: String,
    imei_no: String,
    dataResponse: MutableLiveData<DetailByTokenResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>
  ) {
    val call: Call<DetailByTokenResponse> =
      apiService.SocialEntry(first_name, last_name, email, imei_no)

    call.enqueue(object : Callback<DetailByTokenResponse> {
      override fun onFailure(call: Call<DetailByTokenResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<DetailByTokenResponse>,
        response: Response<DetailByTokenResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false;
          }
        }
      }

    })
  }

  /**
   * Sends mobile and password and publishes a ForgotPasswordWithMobileResponse, the same type
   * ChangePassword uses. Failures only clear dataProgress.
   */
  fun resetPasswordUsingMobile(
    mobile: String,
    password: String,
    dataResponse: MutableLiveData<ForgotPasswordWithMobileResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>
  ) {
    val call: Call<ForgotPasswordWithMobileResponse> =
      apiService.resetPasswordUsingMobile(mobile, password)

    call.enqueue(object : Callback<ForgotPasswordWithMobileResponse> {
      override fun onFailure(call: Call<ForgotPasswordWithMobileResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false
      }

      override fun onResponse(
        call: Call<ForgotPasswordWithMobileResponse>,
        response: Response<ForgotPasswordWithMobileResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false;
          }
        }
      }

    })
  }

  /**
   * Sends newPassword and cPassword unchanged for token; the two are not compared here. It is the
   * only method that catches a failed parse of the error body, publishing a generic ErrorResponse
   * in its place.
   */
  fun ChangePassword(
    token: String,
    newPassword: String,
    cPassword: String,
    dataResponse: MutableLiveData<ForgotPasswordWithMobileResponse>, // passing live data to set value in this method
    dataProgress: MutableLiveData<Boolean>,
    errorResponse: MutableLiveData<ErrorResponse>
  ) {
    val call: Call<ForgotPasswordWithMobileResponse> =
      apiService.ChangePassword(token, newPassword, cPassword)

    call.enqueue(object : Callback<ForgotPasswordWithMobileResponse> {
      override fun onFailure(call: Call<ForgotPasswordWithMobileResponse>, t: Throwable) {
        println(t)
        dataProgress.value = false;
      }

      override fun onResponse(
        call: Call<ForgotPasswordWithMobileResponse>,
        response: Response<ForgotPasswordWithMobileResponse>
      ) {
        when {
          response.isSuccessful -> {
            dataResponse.value = response.body()
            dataProgress.value = response.body() != null
          }
          else -> {
            dataProgress.value = false;
            val gson = Gson()
            // ErrorResponse is used without type arguments, so this Type parses the same way as
            // ErrorResponse::class.java does in the other methods.
            val type = object : TypeToken<ErrorResponse>() {}.type
            // The body is read as JSON through a character stream and must match ErrorResponse's
            // fields; a body that is not JSON, such as a gateway's error page, gives the generic
            // message.
            errorResponse.value = try { gson.fromJson<ErrorResponse>(response.errorBody()!!.charStream(), type) }
              catch (e: JsonParseException) { ErrorResponse().apply { message = "Something went wrong" } }
          }
        }
      }

    })
  }

  /**
   * There is no progress flag here. errorResponse receives null on a network failure and the parsed
   * error body on a non-2xx status. checkActivePlansStatus and initiateOrder behave the same way.
   */
  fun setSubscriptionPlan(
    id: Int?,
    token: String,
    selectedSubscription: MutableLiveData<SelectedSubscriptionResponse>,
    errorResponse: MutableLiveData<ErrorResponse>
  ) {
    // The token goes first and id second, the reverse of this method's parameters; id may be null
    // and is passed through.
    val call: Call<SelectedSubscriptionResponse> =
      apiService.setSubscriptionPlan(token, id)

    call.enqueue(object : Callback<SelectedSubscriptionResponse> {
      override fun onFailure(call: Call<SelectedSubscriptionResponse>, t: Throwable) {
        println(t)
        // LiveData dispatches every setValue, so this null still reaches observers, and they need
        // a null check to tell a network failure from a parsed error.
        errorResponse.value = null
      }

      override fun onResponse(
        call: Call<SelectedSubscriptionResponse>,
        response: Response<SelectedSubscriptionResponse>
      ) {
        // With no progress flag, selectedSubscription and errorResponse are the only completion
        // signals; a 2xx with an empty body publishes null to selectedSubscription.
        if (response.isSuccessful){
          selectedSubscription.value = response.body()
        }else{
            errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
        }
      }

    })
  }

  fun checkActivePlansStatus(
    token: String,
    selectedSubscription: MutableLiveData<StatusResultResponse>,
    errorResponse: MutableLiveData<ErrorResponse>
  ) {
    // Takes only the token. The selectedSubscription parameter here holds a StatusResultResponse,
    // and handling follows setSubscriptionPlan.
    val call: Call<StatusResultResponse> =
        apiService.checkActivePlansStatus(token)

    call.enqueue(object : Callback<StatusResultResponse> {
      override fun onFailure(call: Call<StatusResultResponse>, t: Throwable) {
        println(t)
        errorResponse.value = null
      }

      override fun onResponse(
          call: Call<StatusResultResponse>,
          response: Response<StatusResultResponse>
      ) {
        if (response.isSuccessful){
          selectedSubscription.value = response.body()
        }else{
          errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
        }
      }

    })
  }

  /**
   * Like setSubscriptionPlan, this has no progress flag, and a network failure publishes null to
   * errorResponse.
   */
  fun initiateOrder(id: Int?, token: String, selectedSubscription: MutableLiveData<OrderInitiateResposne>, errorResponse: MutableLiveData<ErrorResponse>){
    // The body carries only id and the constant 2, unlike the phone and 1 that
    // isUserHaveActiveEthioPlan sends; token travels as a separate first argument.
    val call: Call<OrderInitiateResposne> = apiService.initiateOrder(token, SubsModel(id, null, 2, null))
    call.enqueue(object : Callback<OrderInitiateResposne> {
      override fun onFailure(call: Call<OrderInitiateResposne>, t: Throwable) {
        println(t)
        errorResponse.value = null
      }

      override fun onResponse(
        call: Call<OrderInitiateResposne>,
        response: Response<OrderInitiateResposne>
      ) {
        if (response.isSuccessful){
          selectedSubscription.value = response.body()
        }else{
          errorResponse.value = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
        }
      }

    })
  }
}
