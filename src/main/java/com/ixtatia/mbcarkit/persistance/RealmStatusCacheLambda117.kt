/*
 * Builds, on each call to invoke, a TireMarkerState VehicleAttribute from one stored int
 * attribute. It uses the status cache held alongside the attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TireMarkerState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda117(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<TireMarkerState, *>>(0), Function0<VehicleAttribute<TireMarkerState, *>> {
    override fun invoke(): VehicleAttribute<TireMarkerState, *> {
        // The cache's int mapping runs with no display unit set. tireMarkerStateForInt then turns
        // the int-valued result into the TireMarkerState form, so the order of the two calls
        // cannot be swapped.
        return VehicleStatus.Companion.tireMarkerStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
