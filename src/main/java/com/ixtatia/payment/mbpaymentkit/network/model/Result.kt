/*
 * One outcome entry of a payment backend answer: a status and an optional description.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class Result(@Expose val status: Status,
             @Expose val description: String?) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them: the status name, then the
     * description. A null name falls back to INVALID_REQUEST, while an unknown name makes valueOf
     * throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
            Status.valueOf(parcel.readString() ?: Status.INVALID_REQUEST.name),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status goes into the parcel as its enum name, which valueOf turns back into the
        // constant.
        parcel.writeString(status.name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
