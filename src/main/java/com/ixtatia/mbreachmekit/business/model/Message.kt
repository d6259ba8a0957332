/*
 * Carries one message between Android components by flattening it into a Parcel. The Parcel
 * constructor reads the fields back in exactly the order that writeToParcel writes them, so the
 * two must change together.
 */
package com.ixtatia.mbreachmekit.business.model

import android.os.Parcel
import android.os.Parcelable

data class Message (
    val key: String,
    val title: String,
    val sender: String,
    val content: String,
    val time: Long,
    val read: Boolean,
    val attachments: List<Attachment>,
    val folder: FolderType
): Parcelable {
    /**
     * Null strings are read back as empty strings. An empty or unknown folder name makes
     * FolderType.valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(Attachment.CREATOR) ?: listOf(),
        FolderType.valueOf(parcel.readString() ?: "")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(sender)
        parcel.writeString(content)
        parcel.writeLong(time)
        // The boolean is stored as one byte, 1 for true, and the reader treats any nonzero byte as
        // read.
        parcel.writeByte(if (read) 1 else 0)
        parcel.writeTypedList(attachments)
        parcel.writeString(folder.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android runtime looks up this object under the name CREATOR when it rebuilds a Message
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

}
