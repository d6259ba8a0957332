/*
 * Parcelable with no fields, like MasterpassCard: MethodList only carries these lists along.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This class has no state, so all instances are equivalent. Writing stores nothing and the Parcel
 * constructor reads nothing, so both directions stay consistent.
 */
class SamsungPayCard() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static creator that the Parcelable framework uses to rebuild single instances
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<SamsungPayCard> {
        override fun createFromParcel(parcel: Parcel): SamsungPayCard {
            return SamsungPayCard(parcel)
        }

        override fun newArray(size: Int): Array<SamsungPayCard?> {
            return arrayOfNulls(size)
        }
    }
}
