/*
 * Parcelable holder for one library's license. Title and version are required, while the license
 * file name and inline content may be null.
 */
package com.ixtatia.mbappfamily.legal.license

import android.os.Parcel
import android.os.Parcelable

data class LicenseDetail(val libraryTitle: String, val libraryVersion: String, val fileName: String?, val content: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LicenseDetail> {
        override fun createFromParcel(parcel: Parcel): LicenseDetail {
            return LicenseDetail(parcel)
        }

        override fun newArray(size: Int): Array<LicenseDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields are read in the same order writeToParcel writes them. A null title or version makes
     * the !! throw NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(libraryTitle)
        parcel.writeString(libraryVersion)
        parcel.writeString(fileName)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }
}
