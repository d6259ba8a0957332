/*
 * Holds a stored int attribute and the status cache so that, when invoked, it yields a
 * TireMarkerState VehicleAttribute. No conversion happens until then.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TireMarkerState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RealmStatusCacheLambda116(private val attribute: RealmVehicleAttributeInt,
                                         private val cache: RealmStatusCache,
                                         private val vehicleState: VehicleStatus) : Lambda<VehicleAttribute<TireMarkerState, *>>(0), Function0<VehicleAttribute<TireMarkerState, *>> {
    override fun invoke(): VehicleAttribute<TireMarkerState, *> {
        // The int is mapped first, using DISPLAYUNIT_NOT_SET because a marker state has no unit.
        // Its result is then the input to tireMarkerStateForInt, so that call sees only the
        // cache's output.
        return VehicleStatus.Companion.tireMarkerStateForInt(this.cache.mapAttributeIntToVehicleAttribute(this.attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
