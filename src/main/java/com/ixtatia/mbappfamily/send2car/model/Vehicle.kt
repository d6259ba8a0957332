/*
 * A vehicle of the user as the send-to-car screens show it: its plate, model and FIN or VIN. Parcelable, so the
 * list travels in fragment arguments.
 */
package com.ixtatia.mbappfamily.send2car.model

import android.os.Parcel
import android.os.Parcelable

class Vehicle(val licensePlate: String, val model: String, finOrVin: String) : Parcelable {

    val vin: String = finOrVin

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licensePlate)
        parcel.writeString(model)
        parcel.writeString(vin)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel) =
            Vehicle(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<Vehicle>(size)
    }
}
