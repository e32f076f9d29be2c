/*
 * Maps a JSON reply to properties through Gson, with HDR_ header fields, BODY_ payment fields and
 * a subscription_id. A key missing from the JSON leaves its property null.
 */
package com.obvidor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only HDR_ResponseID is read-only. Other fields can be reassigned after parsing.
 */
class SetSubscriptionPlanModel {


    @SerializedName("HDR_ResponseID")
    @Expose
    val HDR_ResponseID: String? = null

    @SerializedName("HDR_ResponseDate")
    @Expose
    var HDR_ResponseDate: String? = null

    @SerializedName("BODY_PaymentAction")
    @Expose
    var BODY_PaymentAction: String? = null

    @SerializedName("HDR_ReferenceNumber")
    @Expose
    var HDR_ReferenceNumber: String? = null

    @SerializedName("HDR_Acknowledge")
    @Expose
    var HDR_Acknowledge: String? = null

    @SerializedName("BODY_Amount")
    @Expose
    var BODY_Amount: String? = null

    /**
     * Unlike the prefixed keys above, this key is lowercase.
     */
    @SerializedName("subscription_id")
    @Expose
    var subscription_id: String? = null

}
