/*
 * Describes a message attachment that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, with type stored by enum name. The Parcel
 * constructor reads them back in that same order.
 */
package com.ixtatia.mbreachmekit.business.model

import android.os.Parcel
import android.os.Parcelable

data class Attachment internal constructor(
    val title: String,
    val type: Type,
    val key: String,
    val messageKey: String,
    val size: Int
) : Parcelable {
    enum class Type {
        IMAGE,
        PDF,
        DOC,
        UNKNOWN
    }

    /**
     * A null string becomes "". For type, that empty name makes Type.valueOf throw
     * IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString() ?: "",
        type = Type.valueOf(parcel.readString() ?: ""),
        key = parcel.readString() ?: "",
        messageKey = parcel.readString() ?: "",
        size = parcel.readInt()
    )

    /**
     * This write order must match the read order in the Parcel constructor, or the fields come
     * back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(type.name)
            writeString(key)
            writeString(messageKey)
            writeInt(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the factory through the static field named CREATOR, so this companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
