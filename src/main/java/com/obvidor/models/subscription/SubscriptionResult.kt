/*
 * Holds the subscriptions array, which is null when the JSON omits it rather than an empty list.
 */
package com.obvidor.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubscriptionResult {
    @SerializedName("subscriptions")
    @Expose
    val subscriptions: List<SubscriptionModel>? = null
}
