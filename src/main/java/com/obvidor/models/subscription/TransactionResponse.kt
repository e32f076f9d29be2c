/*
 * Reply listing transactions: a success flag that stays false unless set, and a nullable list of
 * TransactionModel.
 */
package com.obvidor.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionResponse {
    @SerializedName("status")
    @Expose
    var status = false

    @SerializedName("result")
    @Expose
    val result: List<TransactionModel>? = null
}
