/*
 * Packs a profile's id and name into a Parcel so that lists of profiles can travel in Intent
 * extras.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles

import android.os.Parcel
import android.os.Parcelable

data class LocalProfileParcelable(val id: String, val name: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LocalProfileParcelable> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, id then name; a null in
         * either throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) { LocalProfileParcelable(readString()!!, readString()!!) }

        override fun newArray(size: Int) = arrayOfNulls<LocalProfileParcelable>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0
}
