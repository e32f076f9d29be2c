/*
 * Carries device and phone details for registration and makes them Parcelable by hand.
 * writeToParcel and Creator.createFromParcel must handle the six fields in the same order, because
 * a Parcel is read back by position, not by name. CREATOR is how Android rebuilds the object from
 * a Parcel.
 */
package com.obvidor.models

import android.os.Parcel
import android.os.Parcelable

data class RegisterModel(
    var device_type: String = "1",
    var device_token: String? = "device_token",
    var mobile: String? = null,
    var imei_no: String? = null,
    var country_code: String? = null,
    var type: Boolean = false
) : Parcelable {

    /**
     * Any field added to the constructor must be written here and read in createFromParcel at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_type)
        parcel.writeString(device_token)
        parcel.writeString(mobile)
        parcel.writeString(imei_no)
        parcel.writeString(country_code)
        // Booleans are stored as an int, with 1 for true and 0 for false.
        parcel.writeInt(if (type) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegisterModel> {
        override fun createFromParcel(parcel: Parcel): RegisterModel {
            // The !! is sound here, because device_type is a non-null String and is always written
            // first. The final readInt maps any non-zero value to true.
            return RegisterModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array filled with nulls, which Android then fills with elements.
         */
        override fun newArray(size: Int): Array<RegisterModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterModel> = Creator()
    }
}
