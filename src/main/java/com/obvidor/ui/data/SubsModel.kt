/*
 * Parcelable model carrying subscriptionId, phone, type and lang. Only subscriptionId, with its
 * presence flag, and phone go through the Parcel, so type and lang come back as null after a round
 * trip.
 */
package com.obvidor.ui.data

import android.os.Parcel
import android.os.Parcelable

data class SubsModel( val subscriptionId : Int? =null,
                      var phone : String? = null,
                      var type : Int? = null,
                      var lang : Int? = null
):Parcelable {
    /**
     * Reads the flag first: 0 means subscriptionId is null and no value follows, while 1 means the
     * next Int is the id. phone is read last, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable int is written as a presence flag followed by the value
        val subscriptionId = subscriptionId
        if (subscriptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionId)
        }
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsModel> = object : Parcelable.Creator<SubsModel> {
            override fun createFromParcel(parcel: Parcel): SubsModel {
                return SubsModel(parcel)
            }

            override fun newArray(size: Int): Array<SubsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
