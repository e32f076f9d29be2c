/*
 * Maps a payment request to and from JSON through Gson: each @SerializedName gives the exact key,
 * so renaming a property does not change the JSON. The var fields are the ones callers fill in
 * before sending. The val fields keep their initializer in Kotlin code. Serializable lets the
 * whole object pass through Java serialization.
 */
package com.obvidor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AmoleDataModel : Serializable {
    @SerializedName("BODY_AdditionalInfo1")
    @Expose
    var BODY_AdditionalInfo1: String? = null

    @SerializedName("BODY_AdditionalInfo2")
    @Expose
    val BODY_AdditionalInfo2: String? = null

    @SerializedName("BODY_AmountX")
    @Expose
    var BODY_AmountX: String? = null

    @SerializedName("BODY_AuthorizationCode")
    @Expose
    val BODY_AuthorizationCode: String? = null

    @SerializedName("BODY_CardNumber")
    @Expose
    var BODY_CardNumber: String? = null

    @SerializedName("BODY_ExpirationDate")
    @Expose
    var BODY_ExpirationDate: String? = null

    @SerializedName("BODY_OrderDescription")
    @Expose
    val BODY_OrderDescription: String? = null

    @SerializedName("BODY_PIN")
    @Expose
    var BODY_PIN: String? = null

    @SerializedName("BODY_PaymentAction")
    @Expose
    val BODY_PaymentAction: String? = null

    @SerializedName("BODY_PaymentCardType")
    @Expose
    val BODY_PaymentCardType: String? = null

    @SerializedName("BODY_SourceTransID")
    @Expose
    val BODY_SourceTransID: String? = null

    @SerializedName("BODY_VendorAccount")
    @Expose
    val BODY_VendorAccount: String? = null

    @SerializedName("BODY_AmoleMerchantID")
    @Expose
    val BODY_AmoleMerchantID: String = "YOUR_AMOLE_MERCHANT_ID"

    var mobile: String = ""
    var countryCode: String = ""
    var cardUsername: String = ""
}
