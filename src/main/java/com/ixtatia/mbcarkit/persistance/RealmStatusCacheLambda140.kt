/*
 * Builds a WindowState attribute from a cached integer attribute only when invoked, so the
 * conversion is deferred until a caller asks for it.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.WindowState
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda140(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<WindowState?, *>>  {
    override fun invoke(): VehicleAttribute<WindowState?, *> {
        // The stored int is mapped with no display unit set, then windowStateFromInt converts that
        // int attribute into a window state; each invoke repeats both steps.
        return VehicleStatus.windowStateFromInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
