package com.obvidor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable val defaulting to null. Only Gson's reflection fills them, and a
 * missing key stays null.
 */
class AmolePayResponse {
    @SerializedName("HDR_ResponseID")
    @Expose
    val hDR_ResponseID: String? = null

    @SerializedName("HDR_ResponseDate")
    @Expose
    val hDR_ResponseDate: String? = null

    @SerializedName("HDR_ReferenceNumber")
    @Expose
    val hDR_ReferenceNumber: String? = null

    @SerializedName("HDR_Acknowledge")
    @Expose
    val hDR_Acknowledge: String? = null

    @SerializedName("HDR_SourceTransID")
    @Expose
    val hDR_SourceTransID: String? = null

    @SerializedName("BODY_CardNumber")
    @Expose
    val bODY_CardNumber: String? = null

    @SerializedName("BODY_AuthorizationCode")
    @Expose
    val bODY_AuthorizationCode: String? = null

    @SerializedName("BODY_Amount")
    @Expose
    val bODY_Amount: String? = null

    @SerializedName("BODY_PaymentCardType")
    @Expose
    val bODY_PaymentCardType: String? = null

    @SerializedName("BODY_PaymentAction")
    @Expose
    val bODY_PaymentAction: String? = null

    @SerializedName("MSG_ErrorCode")
    @Expose
    val mSG_ErrorCode: String? = null

    @SerializedName("MSG_ShortMessage")
    @Expose
    val mSG_ShortMessage: String? = null

    @SerializedName("MSG_LongMessage")
    @Expose
    val mSG_LongMessage: String? = null

}
