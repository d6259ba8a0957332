/*
 * Defers turning a cached integer attribute into a WindowState attribute until the function is
 * invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.WindowState
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda141(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<WindowState?, *>>  {
    override fun invoke(): VehicleAttribute<WindowState?, *> {
        // Mapping runs first with DISPLAYUNIT_NOT_SET, since only the raw int is needed;
        // windowStateFromInt then derives the window state from it, and each invoke repeats both
        // steps.
        return VehicleStatus.windowStateFromInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
