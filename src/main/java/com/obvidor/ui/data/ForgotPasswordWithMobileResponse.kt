package com.obvidor.ui.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to forgotPassword (mobile + new password) and ChangePassword.
 */
class ForgotPasswordWithMobileResponse {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
