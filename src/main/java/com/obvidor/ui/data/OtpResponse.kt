/*
 * Gson model of the reply to the verification and Amole transaction calls: a status flag, a
 * message and the payment rows sent back.
 */
package com.obvidor.ui.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvidor.models.subscription.TransactionModel

/**
 * Answer to firstVerifyUser, validateUserOtp and amoleUserTransaction.
 */
class OtpResponse {

    /**
     * Non-null with false as the default, so a reply that has no status reads as a failure.
     */
    @SerializedName("status")
    @Expose
    var status: Boolean = false

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Both the list and each row in it may be null.
     */
    @SerializedName("payment_detail")
    @Expose
    val paymentDetail: List<TransactionModel?>? = null
}
