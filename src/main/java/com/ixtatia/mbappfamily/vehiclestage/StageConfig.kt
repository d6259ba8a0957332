/*
 * Where a multi-step vehicle flow stands: how many stages it has, which one is current and whether
 * the stage indicator is shown. Handed between screens as a Parcelable.
 */
package com.ixtatia.mbappfamily.vehiclestage

import android.os.Parcel
import android.os.Parcelable

data class StageConfig(
    val stages: Int,
    val selectedStage: Int,
    val stagesVisible: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stages)
        parcel.writeInt(selectedStage)
        parcel.writeInt(if (stagesVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StageConfig> {
            override fun createFromParcel(parcel: Parcel) =
                StageConfig(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<StageConfig?> = arrayOfNulls(size)
        }
    }
}
