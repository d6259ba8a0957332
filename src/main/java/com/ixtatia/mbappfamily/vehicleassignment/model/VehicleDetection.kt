/*
 * Holds what is known about a detected vehicle, including its assignment type and whether it was
 * validated, and writes its Parcelable form by hand. Fields are written and read in the same fixed
 * order, so adding a field means changing writeToParcel and createFromParcel at the same position.
 */
package com.ixtatia.mbappfamily.vehicleassignment.model

import android.os.Parcel
import android.os.Parcelable
import com.ixtatia.mbcarkit.business.model.assignment.AssignmentType

data class VehicleDetection(
    val finOrVin: String,
    val vehicleModel: String?,
    val qrLink: String?,
    val vac: String?,
    val preconditions: AssignmentPreconditions?,
    val assignmentType: AssignmentType,
    val validated: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(finOrVin)
        dest.writeString(vehicleModel)
        dest.writeString(qrLink)
        dest.writeString(vac)
        // A 1 or 0 marker comes before the nested preconditions, so the reader knows whether to
        // parse them; without it, a null could not be told apart from the fields that follow.
        if (preconditions != null) {
            dest.writeInt(1)
            preconditions.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The enum is written as its name and restored with valueOf, so both sides must agree on
        // the constant names.
        dest.writeString(assignmentType.name)
        dest.writeInt(if (validated) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleDetection> {
            override fun createFromParcel(source: Parcel): VehicleDetection {
                // finOrVin and the type name are asserted non-null, so a parcel with a null in
                // either place throws instead of producing a half-empty object.
                return VehicleDetection(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else AssignmentPreconditions.CREATOR.createFromParcel(source),
                    AssignmentType.valueOf(source.readString()!!),
                    validated = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VehicleDetection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
