/*
 * Retrofit interface for the app's backend: sign-up, login and profile edits, OTP and password
 * flows, map, POI and voice file downloads, subscription plans and Amole payments. Each method
 * only builds a Call, and nothing is sent until the caller runs execute or enqueue on it. Relative
 * paths resolve against the base URL of the Retrofit instance that creates this service, while
 * @Url methods take the address from the caller. Tokens go into the Authorization header exactly
 * as passed.
 */
package com.obvidor.utils

import com.obvidor.models.AmolePayResponse
import com.obvidor.models.CategoriesResponse
import com.obvidor.models.RegisterModel
import com.obvidor.models.subscription.SelectedSubscriptionResponse
import com.obvidor.models.subscription.SubscriptionResponse
import com.obvidor.models.subscription.TransactionResponse
import com.obvidor.ui.data.DownloadMapResponse
import com.obvidor.ui.data.EthioStatusResponse
import com.obvidor.ui.data.ForgotPasswordResponse
import com.obvidor.ui.data.ForgotPasswordWithMobileResponse
import com.obvidor.ui.data.MapListResponse
import com.obvidor.ui.data.OrderInitiateResposne
import com.obvidor.ui.data.OtpResponse
import com.obvidor.ui.data.StatusResultResponse
import com.obvidor.ui.data.SubsModel
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
   /**
    * Retrofit leaves out form fields whose value is null, so a null email, for example, sends only
    * the other fields.
    */
   @FormUrlEncoded
   @POST("register")
   fun register(
       @Field("name") name: String?,
       @Field("mobile") mobile: String?,
       @Field("password") password: String?,
       @Field("device_token") device_token: String?,
       @Field("device_type") device_type: String?,
       @Field("email") email: String?,
       @Field("imei_no") imei_no: String?
   ): Call<DetailByTokenResponse>

   @POST("user/login")
   fun singleLoginRegisterUser(
       @Body subscriptionId: RegisterModel?
   ): Call<DetailByTokenResponse>

   @FormUrlEncoded
   @POST("login")
   fun login(
       @Field("email") email: String?,
       @Field("mobile") mobile: String?,
       @Field("password") password: String?,
       @Field("device_type") device_type: String?,
       @Field("device_token") device_token: String?,
       @Field("imei_no") imei_no: String?

   ): Call<DetailByTokenResponse>

   /**
    * Sends all three profile fields. The three methods after it post to the same path with name
    * plus at most one other field.
    */
   @FormUrlEncoded
   @POST("userUpdateProfile")
   fun userUpdateProfile(
       @Header("Authorization") token: String,
       @Field("name") name: String,
       @Field("email") email: String,
       @Field("mobile") mobile: String
   ): Call<DetailByTokenResponse>

   @FormUrlEncoded
   @POST("userUpdateProfile")
   fun userUpdateName(
       @Header("Authorization") token: String,
       @Field("name") name: String
   ): Call<DetailByTokenResponse>

   @FormUrlEncoded
   @POST("userUpdateProfile")
   fun userUpdateEmail(
       @Header("Authorization") token: String,
       @Field("name") name: String,
       @Field("email") email: String
   ): Call<DetailByTokenResponse>

   @FormUrlEncoded
   @POST("userUpdateProfile")
   fun userUpdateMobile(
       @Header("Authorization") token: String,
       @Field("name") name: String,
       @Field("mobile") mobile: String
   ): Call<DetailByTokenResponse>

   /**
    * The value passed as name is sent as imei_no, and a null device_token is dropped from the
    * form.
    */
   @FormUrlEncoded
   @POST("update/imei")
   fun updateIMEI(
       @Header("Authorization") token: String,
       @Field("imei_no") name: String,
       @Field("device_token") device_token: String?
   ): Call<DetailByTokenResponse>

   /**
    * Sets a Content-Type header on a GET that has no body.
    */
   @Headers("Content-Type: application/json;charset=UTF-8")
   @GET("detailByToken")
   fun detailByToken(
       @Header("Authorization") token: String
   ): Call<DetailByTokenResponse>

   @GET
   @Streaming
   fun downloadLatestMap(@Url url: String): Call<ResponseBody>

   @GET
   @Streaming
   fun getJsonPoiFromUrl(@Url url: String): Call<ResponseBody>

   @FormUrlEncoded
   @POST("download/graphhopper/file")
   fun downloadGraphhopper(@Field("id") id: Int?): Call<ResponseBody>

   @FormUrlEncoded
   @POST("download/map/file")
   fun downloadMapFile(@Field("id") id: Int?): Call<ResponseBody>

   @FormUrlEncoded
   @POST("download/geojson/file")
   fun downloadSplittedJson(@Field("id") id: Int?): Call<ResponseBody>

   @FormUrlEncoded
   @POST("download/voice/file")
   fun downloadAmVoice(@Field("id") id: Int?): Call<ResponseBody>

   @FormUrlEncoded
   @POST("download/audio/file")
   fun downloadEnVoice(@Field("id") id: Int?): Call<ResponseBody>

   /**
    * A null langCode leaves the lang parameter out of the URL.
    */
   @GET("subscriptionPlan")
   fun getSubscription(@Query("lang") langCode: String?): Call<SubscriptionResponse>

   @GET("category/list")
   fun getCategories(): Call<CategoriesResponse>

   @GET("map/list")
   fun getMapList(): Call<MapListResponse>

   /**
    * Posts a SubsModel body without an Authorization header.
    */
   @POST("user/subscription/status")
   fun isUserHaveActiveEthioSubscripiton(
       @Body subscriptionId: SubsModel
   ): Call<EthioStatusResponse>

   /**
    * A null token leaves out the Authorization header, as with checkActivePlansStatus below.
    */
   @POST("getAllTransactions")
   fun getTransactions(@Header("Authorization") token: String?): Call<TransactionResponse>

   /**
    * The chosen plan id goes in subscription_id, and the token here is non-null, unlike in
    * getTransactions.
    */
   @FormUrlEncoded
   @POST("setSelectedSubscription")
   fun setSubscriptionPlan(
       @Header("Authorization") token: String,
       @Field("subscription_id") subscriptionId: Int?
   ): Call<SelectedSubscriptionResponse>

   @POST("create/payment/order")
   fun initiateOrder(
       @Header("Authorization") token: String,
       @Body subscriptionId: SubsModel
   ): Call<OrderInitiateResposne>

   /**
    * Sends a non-null id field and returns a DownloadMapResponse rather than file bytes.
    */
   @FormUrlEncoded
   @POST("map/download")
   fun getDownloadMapURL(@Field("id") mobile: Int): Call<DownloadMapResponse>

   /**
    * When this is called from Kotlin without arguments, the default null token sends the request
    * with no Authorization header.
    */
   @GET("check/subscription/status")
   fun checkActivePlansStatus(
       @Header("Authorization") token: String? = null
   ): Call<StatusResultResponse>

   /**
    * Shares the amole/pay path with amolePayViaCard. The merchant and action fields take their
    * defaults unless a caller passes its own values, and the response is typed as a possibly null
    * list.
    */
   @FormUrlEncoded
   @POST("amole/pay")
   fun generateAmolePayOtp(
       @Field("BODY_CardNumber") mobile: String?,
       @Field("BODY_OrderDescription") orderDescription: String?,
       @Field("BODY_SourceTransID") sourceTransactionId: String?,
       @Field("BODY_AmountX") amount: String?,
       @Field("BODY_AmoleMerchantID") merchant: String= "MERINAV",
       @Field("BODY_PaymentAction") action: String="09"
   ): Call<ArrayList<AmolePayResponse>?>

   /**
    * Adds the expiry date and PIN fields to the same amole/pay form, with a different default
    * BODY_PaymentAction.
    */
   @FormUrlEncoded
   @POST("amole/pay")
   fun amolePayViaCard(
       @Field("BODY_CardNumber") mobile: String?,
       @Field("BODY_OrderDescription") orderDescription: String?,
       @Field("BODY_ExpirationDate") expiryDate: String?,
       @Field("BODY_PIN") otp: String?,
       @Field("BODY_SourceTransID") sourceTransactionId: String?,
       @Field("BODY_AmountX") amount: String?,
       @Field("BODY_AmoleMerchantID") merchant: String= "MERINAV",
       @Field("BODY_PaymentAction") action: String="01"
   ): Call<ArrayList<AmolePayResponse>?>

   /**
    * Forwards header and amount fields from a payment reply. With the default null action, the
    * BODY_PaymentAction field is not sent.
    */
   @FormUrlEncoded
   @POST("amoleUserTransaction")
   fun setUsrSubscription(
       @Header("Authorization") token: String?,
       @Field("subscription_id") subscription_id: String?,
       @Field("HDR_ResponseDate") responseDate: String?,
       @Field("HDR_Acknowledge") acknowledge: String?,
       @Field("HDR_ReferenceNumber") refNo: String?,
       @Field("BODY_Amount") amount: String?,
       @Field("BODY_PaymentAction") action: String? = null
   ): Call<OtpResponse?>

   /**
    * Sends name and email, and validateUserOtp below then sends the OTP with the same email.
    */
   @FormUrlEncoded
   @POST("firstVerifyUser")
   fun firstVerifyUser(
       @Field("name") name: String,
       @Field("email") email: String
   ): Call<OtpResponse>

   @FormUrlEncoded
   @POST("validateUserOtp")
   fun validateUserOtp(
       @Field("otp") otp: String,
       @Field("email") email: String
   ): Call<OtpResponse>

   /**
    * Uses the same path as resetPasswordUsingMobile, but sends only email and expects a
    * ForgotPasswordResponse.
    */
   @FormUrlEncoded
   @POST("forgotPassword")
   fun forgotPassword(@Field("email") email: String): Call<ForgotPasswordResponse>

   @FormUrlEncoded
   @POST("otpValidation")
   fun otpValidation(
       @Field("email") email: String,
       @Field("otp") otp: String
   ): Call<ForgotPasswordResponse>

   @FormUrlEncoded
   @POST("ResetPassword")
   fun ResetPassword(
       @Field("email") email: String,
       @Field("password") password: String
   ): Call<ForgotPasswordResponse>

   @FormUrlEncoded
   @POST("ChangePassword")
   fun ChangePassword(
       @Header("Authorization") token: String,
       @Field("new_password") new_password: String,
       @Field("confirm_password") confirm_password: String
   ): Call<ForgotPasswordWithMobileResponse>

   /**
    * Reuses the forgotPassword path with mobile and new_password fields and a different response
    * type.
    */
   @FormUrlEncoded
   @POST("forgotPassword")
   fun resetPasswordUsingMobile(
       @Field("mobile") mobile: String,
       @Field("new_password") new_password: String
   ): Call<ForgotPasswordWithMobileResponse>

   /**
    * Sends social account name, email and imei_no without an Authorization header.
    */
   @FormUrlEncoded
   @POST("SocialEntry")
   fun SocialEntry(
       @Field("first_name") first_name: String,
       @Field("last_name") last_name: String,
       @Field("email") email: String,
       @Field("imei_no") imei_no: String
   ): Call<DetailByTokenResponse>

   /**
    * Posts an error report's title and description under the user's token.
    */
   @FormUrlEncoded
   @POST("doReport")
   fun reportError(
       @Header("Authorization") token: String,
       @Field("title") title: String,
       @Field("description") description: String
   ): Call<ForgotPasswordResponse>
}
