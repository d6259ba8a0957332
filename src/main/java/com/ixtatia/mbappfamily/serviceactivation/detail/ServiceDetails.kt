/*
 * Carries one service's details between screens as a Parcelable. writeToParcel and CREATOR must
 * write and read the fields in the same order and with the same types.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail

import android.os.Parcel
import android.os.Parcelable

data class ServiceDetails(
    val title: String,
    val description: String,
    val finOrVin: String,
    val serviceId: Int,
    val supportsAccountLinkage: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(finOrVin)
        parcel.writeInt(serviceId)
        // The flag is stored as an int, 1 or 0; createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (supportsAccountLinkage) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceDetails> {
            override fun createFromParcel(parcel: Parcel): ServiceDetails {
                // The non-null assertions throw if a string was written as null, which the
                // non-null constructor types rule out.
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val finOrVin = parcel.readString()!!
                val serviceId = parcel.readInt()
                val supportsAccountLinkage = parcel.readInt() != 0
                return ServiceDetails(title, description, finOrVin, serviceId, supportsAccountLinkage)
            }

            override fun newArray(size: Int): Array<ServiceDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
