/*
 * Holds the result of starting an order as a Parcelable, so Android can pass it between
 * components. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them: userId, orderId, alphaNumericOrderId, subscriptionId, created_at, updated_at, lang. The
 * platform uses CREATOR to rebuild instances from a Parcel.
 */
package com.obvidor.ui.data

import android.os.Parcel
import android.os.Parcelable

data class OrderInitiateResult(
    var userId  : String? = null,
    var orderId : Int? = null,
    var alphaNumericOrderId: String? = null,
    var subscriptionId: String? = null,
    val  created_at : String?= null,
    var updated_at  : String? =null,
    val  lang : Int? = 1
):Parcelable {
    /**
     * Each nullable Int is read as a flag and then a value. A 0 flag yields null and skips the
     * value read, so a parcel written with lang null gives null here, not the default 1.
     */
    constructor(parcel: Parcel) : this(
         parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
         parcel.readString(),
        parcel.readString(),
        parcel.readString(),
         parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        // Nullable ints are written as a presence flag followed by the value
        val orderId = orderId
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
        parcel.writeString(alphaNumericOrderId)
        parcel.writeString(subscriptionId)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        val lang = lang
        if (lang == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lang)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInitiateResult> = object : Parcelable.Creator<OrderInitiateResult> {
            override fun createFromParcel(parcel: Parcel): OrderInitiateResult {
                return OrderInitiateResult(parcel)
            }

            override fun newArray(size: Int): Array<OrderInitiateResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
