/*
 * A Parcelable wrapper around one boolean status, which defaults to false.
 */
package com.obvidor.ui.data

import android.os.Parcel
import android.os.Parcelable

data class EthioStatusResponse(
    val status:Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    /**
     * True is written as 1 and false as 0; the reading constructor treats any nonzero int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EthioStatusResponse> {
        override fun createFromParcel(parcel: Parcel): EthioStatusResponse {
            return EthioStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<EthioStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
