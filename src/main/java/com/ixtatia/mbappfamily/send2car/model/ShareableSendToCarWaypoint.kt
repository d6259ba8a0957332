/*
 * The shared place as the send-to-car screens hand it on: its coordinates and, when known, its name. Parcelable,
 * so it travels in fragment arguments; it becomes the car kit's SendToCarWaypoint when sent.
 */
package com.ixtatia.mbappfamily.send2car.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.send2car.SharedLocation
import com.ixtatia.mbcarkit.business.model.sendtocar.SendToCarWaypoint

class ShareableSendToCarWaypoint(val latitude: Double, val longitude: Double, val title: String?) : Parcelable {

    /** The place's name, or its coordinates when it has none. */
    fun getTitleOrCoordinates(context: Context): String =
        title?.takeIf { it.isNotBlank() } ?: context.getString(R.string.send2car_coordinates, latitude, longitude)

    fun convertToSendToCarWaypoint() = SendToCarWaypoint(latitude, longitude, title)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShareableSendToCarWaypoint> {

        fun fillBySharedLocation(location: SharedLocation) =
            ShareableSendToCarWaypoint(location.latitude, location.longitude, location.poiName)

        override fun createFromParcel(parcel: Parcel) =
            ShareableSendToCarWaypoint(parcel.readDouble(), parcel.readDouble(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ShareableSendToCarWaypoint>(size)
    }
}
