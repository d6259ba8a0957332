/*
 * Holds a postal address and implements Parcelable by hand, so writeToParcel and CREATOR must
 * handle the six strings in the same order.
 */
package io.mercedesbenz.da.domain.mobility

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val name: String,
    val company: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
) : Parcelable {

    companion object {
        /**
         * Returns an address whose six fields are all empty strings.
         */
        fun empty() = Address("", "", "", "", "", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            // Reads the fields in the order writeToParcel writes them, and the !! throws if a null
            // string is read.
            override fun createFromParcel(parcel: Parcel): Address = Address(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Changing this order, or adding a field, requires the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(company)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(postalCode)
        parcel.writeString(city)
    }
}
