package com.obvidor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AmoleDataModel : Serializable {
    @SerializedName("BODY_AdditionalInfo1")
    @Expose
    var bODY_AdditionalInfo1: String? = null

    @SerializedName("BODY_AdditionalInfo2")
    @Expose
    val bODY_AdditionalInfo2: String? = null

    @SerializedName("BODY_AmountX")
    @Expose
    var bODY_AmountX: String? = null

    @SerializedName("BODY_AuthorizationCode")
    @Expose
    val bODY_AuthorizationCode: String? = null

    @SerializedName("BODY_CardNumber")
    @Expose
    var bODY_CardNumber: String? = null

    @SerializedName("BODY_ExpirationDate")
    @Expose
    var bODY_ExpirationDate: String? = null

    @SerializedName("BODY_OrderDescription")
    @Expose
    val bODY_OrderDescription: String? = null

    @SerializedName("BODY_PIN")
    @Expose
    var bODY_PIN: String? = null

    @SerializedName("BODY_PaymentAction")
    @Expose
    val bODY_PaymentAction: String? = null

    @SerializedName("BODY_PaymentCardType")
    @Expose
    val bODY_PaymentCardType: String? = null

    @SerializedName("BODY_SourceTransID")
    @Expose
    val bODY_SourceTransID: String? = null

    @SerializedName("BODY_VendorAccount")
    @Expose
    val bODY_VendorAccount: String? = null

    @SerializedName("BODY_AmoleMerchantID")
    @Expose
    val bODY_AmoleMerchantID: String = "YOUR_AMOLE_MERCHANT_ID"

    var mobile: String = ""
    var countryCode: String = ""
    var cardUsername: String = ""
}
