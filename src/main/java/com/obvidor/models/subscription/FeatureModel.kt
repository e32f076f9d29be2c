/*
 * Gson-mapped record of one subscription feature, listed in SubscriptionModel.features and nested
 * in TransactionModel as subscription_detail. Each field is bound to the JSON key in its
 * @SerializedName and starts null, so a missing key leaves it null.
 */
package com.obvidor.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeatureModel : Serializable {
    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("subscription_id")
    @Expose
    val subscriptionId: String? = null

    @SerializedName("subscription")
    @Expose
    val subscription: String? = null

    @SerializedName("description")
    @Expose
    val description: String? = null

    @SerializedName("duration")
    @Expose
    val duration: String? = null

    @SerializedName("short_code")
    @Expose
    val short_code: Long? = null

    /**
     * Price is kept as text, so parse it before doing arithmetic.
     */
    @SerializedName("price")
    @Expose
    val price: String? = null

    @SerializedName("status")
    @Expose
    val status: Int? = null

    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null
}
