/*
 * Top-level reply for the plan list, holding a nullable SubscriptionResult.
 */
package com.obvidor.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubscriptionResponse {
    @SerializedName("result")
    @Expose
    val result: SubscriptionResult? = null
}
