/*
 * Models a stored card with token, image, default flag, customer id, card type, last four digits,
 * expiry month and year and holder name, all Gson-exposed and all strings except the flag.
 * writeToParcel and the parcel constructor share one fixed field order, and the CREATOR companion
 * rebuilds instances from a parcel.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class ApplePayCard(@Expose val token: String,
                   @Expose val imageUrl: String,
                   @Expose val isDefault: Boolean,
                   @Expose val customerId: String,
                   @Expose val cardType: String,
                   @Expose val last4: String,
                   @Expose val expirationMonth: String,
                   @Expose val expirationYear: String,
                   @Expose val carholderName: String) : Parcelable {
    /**
     * Field order must mirror writeToParcel; adding or moving a field on one side only shifts
     * every later read. Null strings become empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(imageUrl)
        // Stored as 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeString(customerId)
        parcel.writeString(cardType)
        parcel.writeString(last4)
        parcel.writeString(expirationMonth)
        parcel.writeString(expirationYear)
        parcel.writeString(carholderName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplePayCard> {
        override fun createFromParcel(parcel: Parcel): ApplePayCard {
            return ApplePayCard(parcel)
        }

        override fun newArray(size: Int): Array<ApplePayCard?> {
            return arrayOfNulls(size)
        }
    }
}
