/*
 * Parcelable with no fields, like MasterpassCard: MethodList only carries these lists along.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Without any state, writeToParcel adds nothing and the Parcel constructor reads nothing back, so
 * every instance is equivalent to every other.
 */
class VenmoAccount() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework rebuilds instances and arrays of this type through the companion object named
     * CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<VenmoAccount> {
        override fun createFromParcel(parcel: Parcel): VenmoAccount {
            return VenmoAccount(parcel)
        }

        override fun newArray(size: Int): Array<VenmoAccount?> {
            return arrayOfNulls(size)
        }
    }
}
