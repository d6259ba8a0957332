/*
 * Carries two flags that say what a vehicle assignment still requires and makes them Parcelable by
 * hand as two ints. writeToParcel and CREATOR must keep the same order, with termsAccepted first
 * and mePinRequired second.
 */
package com.ixtatia.mbappfamily.vehicleassignment.model

import android.os.Parcel
import android.os.Parcelable

data class AssignmentPreconditions(
    val termsAccepted: Boolean,
    val mePinRequired: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (termsAccepted) 1 else 0)
        dest.writeInt(if (mePinRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignmentPreconditions> {
            override fun createFromParcel(source: Parcel): AssignmentPreconditions {
                return AssignmentPreconditions(
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AssignmentPreconditions?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Gives the state in which nothing is outstanding: terms accepted and mePinRequired false.
         */
        fun preconditionsFulfilled(): AssignmentPreconditions {
            return AssignmentPreconditions(
                termsAccepted = true,
                mePinRequired = false
            )
        }
    }
}
