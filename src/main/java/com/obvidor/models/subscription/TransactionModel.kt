/*
 * Gson-mapped record of one payment transaction, returned as a list in TransactionResponse. It
 * carries the gateway's result fields (status, result code and description, transaction id, header
 * and body values), the bill reference, and the user and subscription ids. The subscribed plan is
 * nested as a FeatureModel. Fields default to null.
 */
package com.obvidor.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TransactionModel : Serializable {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("resultCode")
    @Expose
    val resultCode: String? = null

    @SerializedName("resultDesc")
    @Expose
    val resultDesc: String? = null

    @SerializedName("transID")
    @Expose
    val transID: String? = null

    @SerializedName("HDR_ResponseDate")
    @Expose
    val HDR_ResponseDate: String? = null

    @SerializedName("HDR_Acknowledge")
    @Expose
    val HDR_Acknowledge: String? = null

    /**
     * This amount and transAmount are both kept as text.
     */
    @SerializedName("BODY_Amount")
    @Expose
    val BODY_Amount: String? = null

    @SerializedName("billRefNumber")
    @Expose
    val billRefNumber: String? = null

    @SerializedName("created_at")
    @Expose
    val created_at: String? = null

    @SerializedName("user_id")
    @Expose
    val userId: Int? = null

    @SerializedName("subscriptionId")
    @Expose
    val subscriptionId: String? = null

    @SerializedName("trans_amount")
    @Expose
    val transAmount: String? = null

    @SerializedName("gateway_type")
    @Expose
    val gatewayType: String? = null

    /**
     * This nested object is parsed with FeatureModel's own key mapping.
     */
    @SerializedName("subscription_detail")
    @Expose
    val subscription_detail: FeatureModel? = null
}
