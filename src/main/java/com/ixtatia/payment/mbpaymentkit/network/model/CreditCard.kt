/*
 * Models a stored credit card with token, image URL, customer id, default flag, card type, masked
 * number and expiry date, all Gson-exposed and Parcelable.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class CreditCard(@Expose val token: String,
                 @Expose val imageUrl: String,
                 @Expose val customerId: String,
                 @Expose val isDefault: Boolean,
                 @Expose val cardType: String,
                 @Expose val maskedNumber: String,
                 @Expose val expirationDate: String) : Parcelable {
    /**
     * Reads in write order, where customerId comes before the default flag, unlike AndroidPayCard;
     * keep both sides in step when changing fields. Missing strings become empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(imageUrl)
        parcel.writeString(customerId)
        // Written as 1 or 0; read back as true for any non-zero byte.
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeString(cardType)
        parcel.writeString(maskedNumber)
        parcel.writeString(expirationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild CreditCard objects and typed arrays, as MethodList does for its
     * creditCards list.
     */
    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            return CreditCard(parcel)
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
