/*
 * Gson-mapped record returned inside SelectedSubscriptionResponse. It combines a user's account
 * fields (device identifiers, contact details, verification flags) with the chosen subscription's
 * name, id, duration, amount and bill reference. Every field is nullable and defaults to null.
 */
package com.obvidor.models.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SelectedSubscriptionResult {
    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("imei_no")
    @Expose
    val imeiNo: String? = null

    @SerializedName("old_imei_no")
    @Expose
    val oldImeiNo: String? = null

    /**
     * Typed Any?, so Gson picks the runtime type from the JSON value (for example a number becomes
     * a Double by default), and callers must check the type before use.
     */
    @SerializedName("email")
    @Expose
    val email: Any? = null

    @SerializedName("mobile")
    @Expose
    val mobile: String? = null

    @SerializedName("user_status")
    @Expose
    val userStatus: String? = null

    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("payment_status")
    @Expose
    val paymentStatus: String? = null

    @SerializedName("user_type")
    @Expose
    val userType: String? = null

    @SerializedName("device_type")
    @Expose
    val deviceType: String? = null

    @SerializedName("device_token")
    @Expose
    val deviceToken: String? = null

    @SerializedName("old_device_token")
    @Expose
    val oldDeviceToken: String? = null

    /**
     * Numeric, unlike emailVerified below, which is kept as text.
     */
    @SerializedName("mobile_verified")
    @Expose
    val mobileVerified: Int? = null

    @SerializedName("email_verified")
    @Expose
    val emailVerified: String? = null

    @SerializedName("subscription_name")
    @Expose
    val subscriptionName: String? = null

    @SerializedName("subscription_id")
    @Expose
    val subscriptionId: Int? = null

    @SerializedName("duration")
    @Expose
    val duration: String? = null

    @SerializedName("amount")
    @Expose
    val amount: String? = null

    /**
     * Like email, this is Any?, so its runtime type follows whatever JSON value arrives.
     */
    @SerializedName("bill_reference_number")
    @Expose
    val billReferenceNumber: Any? = null

    @SerializedName("created_at")
    @Expose
    val createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    val updatedAt: String? = null
}
