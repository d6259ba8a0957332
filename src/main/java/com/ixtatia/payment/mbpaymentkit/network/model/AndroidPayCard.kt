/*
 * Models a stored card with token, image URL, default flag and customer id, marks each field with
 * Gson's Expose, and makes the card Parcelable so it can move between Android components.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class AndroidPayCard(@Expose val token: String,
                     @Expose val imageUrl: String,
                     @Expose val isDefault: Boolean,
                     @Expose val customerId: String) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string falls back to
     * empty and any non-zero byte means default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(imageUrl)
        // The Boolean travels as one byte, 1 or 0.
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeString(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AndroidPayCard> {
        override fun createFromParcel(parcel: Parcel): AndroidPayCard {
            return AndroidPayCard(parcel)
        }

        override fun newArray(size: Int): Array<AndroidPayCard?> {
            return arrayOfNulls(size)
        }
    }
}
