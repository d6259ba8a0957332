/*
 * Converts a cached integer attribute into an OpenStatus attribute only when the function is
 * invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OpenStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda144(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<OpenStatus?, *>>  {
    override fun invoke(): VehicleAttribute<OpenStatus?, *> {
        // The stored int is mapped with DISPLAYUNIT_NOT_SET, then openStateForInt turns that int
        // attribute into an open status; every invoke repeats the mapping and the conversion.
        return VehicleStatus.openStateForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
