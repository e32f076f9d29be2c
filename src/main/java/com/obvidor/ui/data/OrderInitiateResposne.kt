/*
 * A Parcelable reply to an order initiation, holding status, message and a nested
 * OrderInitiateResult, so it can be passed in an Intent or Bundle.
 */
package com.obvidor.ui.data

import android.os.Parcel
import android.os.Parcelable

data class OrderInitiateResposne(
    var status: String? = null,

    var message: String? = null,

    var result: OrderInitiateResult? = null
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them: status, message, the presence
     * int, then the nested result's own fields. If either side changes that order, the values read
     * back are wrong.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading int flags whether a result follows
        if (parcel.readInt() == 0) null else OrderInitiateResult.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        // Copying result into a local lets the null check smart-cast it, because result is a
        // mutable property.
        val result = this.result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderInitiateResposne> {
        override fun createFromParcel(parcel: Parcel): OrderInitiateResposne {
            return OrderInitiateResposne(parcel)
        }

        override fun newArray(size: Int): Array<OrderInitiateResposne?> {
            return arrayOfNulls(size)
        }
    }
}
