/*
 * Gson model of one user account, with its id, contact fields, bill reference and Ethio
 * subscription flag.
 */
package com.obvidor.ui.data.detail_by_token

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user row inside DetailByTokenResponse. Serializable, as the response that holds it is.
 */
class DetailByTokenResult : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

    /**
     * This field keeps the JSON key as its name, unlike the camelCase fields around it.
     */
    @SerializedName("bill_reference_number")
    @Expose
    var bill_reference_number: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * Gson accepts either key. When both keys appear, the later one in the JSON wins. When neither
     * appears, the field stays false.
     */
    @SerializedName("isSubscribedEthio", alternate = ["is_subscribed_ethio"])
    @Expose
    var isSubscribedEthio: Boolean = false
}
