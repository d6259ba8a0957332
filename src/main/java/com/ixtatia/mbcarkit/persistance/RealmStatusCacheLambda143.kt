/*
 * Builds a WindowsOverallStatus attribute from a cached integer attribute when invoked, so the
 * conversion is deferred until the value is read.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.WindowsOverallStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda143(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<WindowsOverallStatus?, *>>  {
    override fun invoke(): VehicleAttribute<WindowsOverallStatus?, *> {
        // The int is first mapped with no display unit, then windowStateOverallForInt derives the
        // overall status from that attribute rather than from a single window state.
        return VehicleStatus.windowStateOverallForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
