/*
 * Converts a cached integer attribute into a DepartureTimeMode attribute lazily, only when the
 * function is invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.DepartureTimeMode
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda149(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<DepartureTimeMode?, *>>  {
    override fun invoke(): VehicleAttribute<DepartureTimeMode?, *> {
        // The stored int is mapped with no display unit, then departureTimeModeStateForInt turns
        // that int attribute into a departure time mode; every invoke repeats both steps.
        return VehicleStatus.departureTimeModeStateForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
