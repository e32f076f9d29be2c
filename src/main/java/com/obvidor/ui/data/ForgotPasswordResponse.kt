package com.obvidor.ui.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to forgotPassword (e-mail), otpValidation, ResetPassword and doReport. result is typed
 * Any? so Gson takes whatever JSON type arrives; callers only show it as text.
 */
class ForgotPasswordResponse {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("result")
    @Expose
    var result: Any? = null
}
