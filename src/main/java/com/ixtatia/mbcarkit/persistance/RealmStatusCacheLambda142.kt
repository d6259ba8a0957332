/*
 * Produces a WindowState attribute from a stored integer attribute each time it is invoked,
 * keeping the conversion lazy.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.WindowState
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda142(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<WindowState?, *>>  {
    override fun invoke(): VehicleAttribute<WindowState?, *> {
        // The int attribute is built without a display unit, and windowStateFromInt then turns its
        // value into a window state; nothing is cached between calls.
        return VehicleStatus.windowStateFromInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
