/*
 * Pairs a token string with an optional Result and carries both through Android parcels.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class ClientToken(@Expose val token: String,
                  @Expose val result: Result?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable(Result::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // Writes the nested Result, or a null marker when it is absent, after the token.
        parcel.writeParcelable(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientToken> {
        override fun createFromParcel(parcel: Parcel): ClientToken {
            return ClientToken(parcel)
        }

        override fun newArray(size: Int): Array<ClientToken?> {
            return arrayOfNulls(size)
        }
    }
}
