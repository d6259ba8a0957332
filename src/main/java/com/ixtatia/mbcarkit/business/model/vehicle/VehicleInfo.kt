/*
 * The master data of one vehicle of the user, as the vehicle list gives it. Parcelable, so screens can pass it
 * in their arguments.
 */
package com.ixtatia.mbcarkit.business.model.vehicle

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelled by hand as one flat list of the 29 constructor values. writeToParcel and
 * createFromParcel rely on index i holding the i-th constructor argument.
 */
data class VehicleInfo(
    val finOrVin: String,
    val vin: String,
    val model: String,
    val baumuster: String,
    val assignmentState: AssignmentPendingState,
    val trustLevel: Int,
    val licensePlate: String,
    val tirePressureMonitoringState: TirePressureMonitoringState,
    val dealers: List<VehicleDealer>,
    val fin: String?,
    val indicatorImageUrl: String?,
    val starArchitecture: Int?,
    val carline: String?,
    val vehicleSegment: VehicleSegment?,
    val mopf: Boolean,
    val isOwner: Boolean,
    val vehicleConnectivity: Int?,
    val handDrive: Int?,
    val tcuHardwareVersion: Int?,
    val tcuSoftwareVersion: Int?,
    val doorsCount: Int?,
    val windowsLiftCount: Int?,
    val roofType: Int?,
    val hasAuxHeat: Boolean,
    val fuelType: FuelType?,
    val temporarilyAccessible: Boolean,
    val accessibleUntil: Long?,
    val profileSyncSupport: Int?,
    val dataCollectionVersion: Int?
) : Parcelable {

    /**
     * The order of this list is the parcel format. createFromParcel casts index i to the i-th
     * parameter's type, so adding, removing or reordering a field needs the same change there.
     * dealers is copied into an ArrayList, and the enums and VehicleDealer values go through
     * Parcel.writeValue as Serializable.
     */
    private fun values(): List<Any?> = listOf(
        finOrVin, vin, model, baumuster, assignmentState, trustLevel, licensePlate, tirePressureMonitoringState,
        ArrayList(dealers), fin, indicatorImageUrl, starArchitecture, carline, vehicleSegment, mopf, isOwner,
        vehicleConnectivity, handDrive, tcuHardwareVersion, tcuSoftwareVersion, doorsCount, windowsLiftCount, roofType,
        hasAuxHeat, fuelType, temporarilyAccessible, accessibleUntil, profileSyncSupport, dataCollectionVersion
    )

    /**
     * The list is written as a single value list, so the reader must read it back with
     * readArrayList in one step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeList(values())

    /**
     * No file descriptors are written, hence 0.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VehicleInfo> {

        /**
         * Every cast is unchecked against the list's runtime types. A mismatched index throws
         * ClassCastException, except between neighbours of the same type, such as vin and model,
         * which are swapped without error.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VehicleInfo {
            // Passes this class's loader so that the enum and VehicleDealer values, read back as
            // Serializable, resolve to the app's classes.
            val v = parcel.readArrayList(VehicleInfo::class.java.classLoader) as List<Any?>
            return VehicleInfo(
                v[0] as String, v[1] as String, v[2] as String, v[3] as String, v[4] as AssignmentPendingState,
                v[5] as Int, v[6] as String, v[7] as TirePressureMonitoringState, v[8] as List<VehicleDealer>,
                v[9] as String?, v[10] as String?, v[11] as Int?, v[12] as String?, v[13] as VehicleSegment?,
                v[14] as Boolean, v[15] as Boolean, v[16] as Int?, v[17] as Int?, v[18] as Int?, v[19] as Int?,
                v[20] as Int?, v[21] as Int?, v[22] as Int?, v[23] as Boolean, v[24] as FuelType?, v[25] as Boolean,
                v[26] as Long?, v[27] as Int?, v[28] as Int?
            )
        }

        /**
         * Returns an array of nulls, as Parcelable.Creator expects, for the caller to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<VehicleInfo>(size)
    }
}
