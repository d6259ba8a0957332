/*
 * Parcelable with no fields, like MasterpassCard: MethodList only carries these lists along.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * No fields exist here, so writeToParcel leaves the parcel unchanged and the Parcel constructor
 * consumes nothing from it. Every instance is interchangeable.
 */
class UsBankAccount() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is what the Parcelable framework reads to recreate instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<UsBankAccount> {
        override fun createFromParcel(parcel: Parcel): UsBankAccount {
            return UsBankAccount(parcel)
        }

        override fun newArray(size: Int): Array<UsBankAccount?> {
            return arrayOfNulls(size)
        }
    }
}
