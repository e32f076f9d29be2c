package com.obvidor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only hDR_ResponseID is read-only. Other fields can be reassigned after parsing.
 */
class SetSubscriptionPlanModel {


    @SerializedName("HDR_ResponseID")
    @Expose
    val hDR_ResponseID: String? = null

    @SerializedName("HDR_ResponseDate")
    @Expose
    var hDR_ResponseDate: String? = null

    @SerializedName("BODY_PaymentAction")
    @Expose
    var bODY_PaymentAction: String? = null

    @SerializedName("HDR_ReferenceNumber")
    @Expose
    var hDR_ReferenceNumber: String? = null

    @SerializedName("HDR_Acknowledge")
    @Expose
    var hDR_Acknowledge: String? = null

    @SerializedName("BODY_Amount")
    @Expose
    var bODY_Amount: String? = null

    @SerializedName("subscription_id")
    @Expose
    var subscription_id: String? = null

}
