/*
 * Parcelable status result made of a status text, an integer error code and a message.
 * writeToParcel writes status, errorCode and message, and the Parcel constructor reads them back
 * in that same order. errorCode is a plain Int, so it needs no presence flag and defaults to 0.
 */
package com.obvidor.ui.data

import android.os.Parcel
import android.os.Parcelable

data class StatusResultResponse (
    var status : String? = null,
    var errorCode: Int  = 0,
    var message : String? =null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(errorCode)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusResultResponse> {
            override fun createFromParcel(parcel: Parcel): StatusResultResponse {
                return StatusResultResponse(parcel)
            }

            override fun newArray(size: Int): Array<StatusResultResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
