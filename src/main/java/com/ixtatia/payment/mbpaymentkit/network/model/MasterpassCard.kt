/*
 * Parcelable with no fields, so writing and reading a parcel moves no data.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable

class MasterpassCard() : Parcelable {
    /**
     * Reads nothing because writeToParcel writes nothing; every instance restored from a parcel is
     * the same.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterpassCard> {
        override fun createFromParcel(parcel: Parcel): MasterpassCard {
            return MasterpassCard(parcel)
        }

        override fun newArray(size: Int): Array<MasterpassCard?> {
            return arrayOfNulls(size)
        }
    }
}
