/*
 * Returns a cached integer attribute tagged with the ratio display unit, recomputed each time the
 * function is invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda150(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<Int?, *>>  {
    override fun invoke(): VehicleAttribute<Int?, *> {
        // The int is returned without enum conversion; only RATIO_UNIT, passed instead of
        // DISPLAYUNIT_NOT_SET, sets its display unit.
        return cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.RATIO_UNIT)
    }
}
