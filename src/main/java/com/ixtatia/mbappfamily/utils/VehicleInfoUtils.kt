/*
 * Helpers for vehicle data: a placeholder VehicleInfo, a mapping from vehicle segment to UI brand,
 * and brand-specific background images in compact or extended mode. The brand extension property
 * joins these pieces: every background getter reads it and passes it to the image provider. A
 * vehicle with no segment falls back to MERCEDES. The image getters are deprecated, and their
 * deprecation message points to the brand background view.
 */
package com.ixtatia.mbappfamily.utils

import android.content.Context
import android.graphics.drawable.Drawable

import com.ixtatia.mbcarkit.business.model.vehicle.AssignmentPendingState
import com.ixtatia.mbcarkit.business.model.vehicle.TirePressureMonitoringState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleSegment
import com.ixtatia.mbuikit.image.background.Brand
import com.ixtatia.mbuikit.image.background.MBBackgroundImageProvider

const val BG_PATTERN_DEPRECATION_MESSAGE = "Use MBBrandBackgroundView"

/**
 * Generate empty vehicleInfo object with default param
 * */
fun emptyVehicleInfo(finOrVin: String = "") = VehicleInfo(
        finOrVin, finOrVin, "", "", AssignmentPendingState.NONE, 0, "",
        TirePressureMonitoringState.NO_TIRE_PRESSURE,
        emptyList(), null,
        null, null, null, null,
        false, false, null, null, null,
        null, null, null, null, false,
        null, false,
        null, null, null)

@Deprecated(BG_PATTERN_DEPRECATION_MESSAGE)
fun VehicleInfo.getCompactBackgroundImageRes(): Int {
    // Reads the brand extension property, so a vehicle without a segment gets the MERCEDES image.
    val brand = this.brand
    return MBBackgroundImageProvider.getDrawableRes(MBBackgroundImageProvider.Mode.COMPACT, brand)
}

@Deprecated(BG_PATTERN_DEPRECATION_MESSAGE)
fun VehicleInfo.getCompactBackgroundImage(context: Context): Drawable {
    val brand = this.brand
    return MBBackgroundImageProvider.getDrawable(context, MBBackgroundImageProvider.Mode.COMPACT, brand)
}

@Deprecated(BG_PATTERN_DEPRECATION_MESSAGE)
fun VehicleInfo.getExtendedBackgroundImageRes(): Int {
    val brand = this.brand
    return MBBackgroundImageProvider.getDrawableRes(MBBackgroundImageProvider.Mode.EXTENDED, brand)
}

@Deprecated(BG_PATTERN_DEPRECATION_MESSAGE)
fun VehicleInfo.getExtendedBackgroundImage(context: Context): Drawable {
    val brand = this.brand
    return MBBackgroundImageProvider.getDrawable(context, MBBackgroundImageProvider.Mode.EXTENDED, brand)
}

/**
 * This when is exhaustive, so adding a VehicleSegment value breaks compilation until it is mapped
 * here. DEFAULT and UNKNOWN both become MERCEDES; for example, a vehicle whose segment is UNKNOWN
 * shows the same background as one with no segment.
 */
fun VehicleSegment.toVehicleBrand(): Brand {
    return when (this) {
        VehicleSegment.DEFAULT -> Brand.MERCEDES
        VehicleSegment.AMG -> Brand.AMG
        VehicleSegment.EQ -> Brand.EQ
        VehicleSegment.MAYBACH -> Brand.MAYBACH
        VehicleSegment.SCLASS -> Brand.SCLASS
        VehicleSegment.UNKNOWN -> Brand.MERCEDES
    }
}

/**
 * Get the Brand of the VehicleInfo object
 *
 * @return the brand if exists, or Brand.MERCEDES as default
 * */
val VehicleInfo.brand: Brand
    get() = vehicleSegment?.toVehicleBrand() ?: Brand.MERCEDES
