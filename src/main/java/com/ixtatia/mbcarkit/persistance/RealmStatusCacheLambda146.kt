/*
 * Turns a cached integer attribute into an ActiveState attribute when invoked, deferring the work
 * until a caller needs the value.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda146(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<ActiveState?, *>>  {
    override fun invoke(): VehicleAttribute<ActiveState?, *> {
        // Mapping uses DISPLAYUNIT_NOT_SET, and activeStateForInt then converts the resulting int
        // attribute into an active state; each invoke repeats both steps.
        return VehicleStatus.activeStateForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
