/*
 * Gson target for a payment reply, split by key prefix into HDR_ header fields, BODY_ result
 * fields and MSG_ error fields. Every property is a nullable val, so a key missing from the JSON
 * stays null and callers must null-check before use.
 */
package com.obvidor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AmolePayResponse {
    @SerializedName("HDR_ResponseID")
    @Expose
    val HDR_ResponseID: String? = null

    @SerializedName("HDR_ResponseDate")
    @Expose
    val HDR_ResponseDate: String? = null

    @SerializedName("HDR_ReferenceNumber")
    @Expose
    val HDR_ReferenceNumber: String? = null

    @SerializedName("HDR_Acknowledge")
    @Expose
    val HDR_Acknowledge: String? = null

    @SerializedName("HDR_SourceTransID")
    @Expose
    val HDR_SourceTransID: String? = null

    @SerializedName("BODY_CardNumber")
    @Expose
    val BODY_CardNumber: String? = null

    @SerializedName("BODY_AuthorizationCode")
    @Expose
    val BODY_AuthorizationCode: String? = null

    /**
     * The reply uses the key BODY_Amount, while AmoleDataModel sends BODY_AmountX, so the two
     * classes do not share this key.
     */
    @SerializedName("BODY_Amount")
    @Expose
    val BODY_Amount: String? = null

    @SerializedName("BODY_PaymentCardType")
    @Expose
    val BODY_PaymentCardType: String? = null

    @SerializedName("BODY_PaymentAction")
    @Expose
    val BODY_PaymentAction: String? = null

    /**
     * The MSG_ fields carry an error code with short and long texts, and stay null when the reply
     * has none.
     */
    @SerializedName("MSG_ErrorCode")
    @Expose
    val MSG_ErrorCode: String? = null

    @SerializedName("MSG_ShortMessage")
    @Expose
    val MSG_ShortMessage: String? = null

    @SerializedName("MSG_LongMessage")
    @Expose
    val MSG_LongMessage: String? = null

}
