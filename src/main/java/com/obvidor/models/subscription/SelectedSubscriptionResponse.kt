/*
 * Reply carrying a user's selected subscription: a success flag that stays false unless the JSON
 * sets it, plus one nullable result.
 */
package com.obvidor.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SelectedSubscriptionResponse {
    @SerializedName("status")
    @Expose
    var status = false

    @SerializedName("result")
    @Expose
    val result: SelectedSubscriptionResult? = null
}
