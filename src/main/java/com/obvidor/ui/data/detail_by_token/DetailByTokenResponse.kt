/*
 * Gson model of a token-lookup response: each field maps to the JSON key named in its
 * SerializedName annotation, and Serializable lets the whole object travel in a Bundle or Intent.
 * Keys absent from the JSON leave the defaults, which are null for objects and false or 0 for
 * primitives.
 */
package com.obvidor.ui.data.detail_by_token

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvidor.models.subscription.TransactionModel
import com.obvidor.ui.data.SubsDetail
import com.obvidor.ui.data.TransactDetail
import java.io.Serializable
import java.util.ArrayList

class DetailByTokenResponse : Serializable {

    @SerializedName("gatewayType")
    @Expose
    var gatewayType: String? = null

    @SerializedName("meri")
    @Expose
    var meri: Boolean = false

    @SerializedName("imei_exist")
    @Expose
    var imei_exist: Int? = null

    @SerializedName("status")
    @Expose
    var status: Boolean = false

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * The private set on these four fields lets callers read them but not assign them, while Gson
     * still fills them through reflection.
     */
    @SerializedName("plan_validity")
    @Expose
    var planValidity: Int = 0
        private set

    @SerializedName("payment_detail")
    @Expose
    var paymentDetail: ArrayList<TransactionModel>? = null
        private set

    @SerializedName("userSubscriptionDetail")
    @Expose
    var userSubscriptionDetail: SubsDetail? = null
        private set

    @SerializedName("userTransactionDetail")
    @Expose
    var userTransactionDetail: TransactDetail? = null
        private set

    @SerializedName("result")
    @Expose
    var result: DetailByTokenResult? = null

    @SerializedName("token")
    @Expose
    var token: String? = null
}
