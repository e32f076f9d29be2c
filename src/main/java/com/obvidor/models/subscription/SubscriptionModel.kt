/*
 * Groups the features offered for one duration; SubscriptionResult lists these, and both fields
 * default to null.
 */
package com.obvidor.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubscriptionModel : Serializable {
    @SerializedName("duration")
    @Expose
    val duration: String? = null

    @SerializedName("features")
    @Expose
    val features: List<FeatureModel>? = null
}
