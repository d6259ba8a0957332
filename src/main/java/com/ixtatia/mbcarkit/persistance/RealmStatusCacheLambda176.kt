/*
 * Produces an integer vehicle attribute measured in clock hours from a stored integer attribute.
 * The mapping through the cache runs whenever this zero-argument function is invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda176(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<Int,*> {
    override fun invoke(): VehicleAttribute<Int, *> {
        // CLOCK_HOUR_UNIT is the unit attached by the cache mapping. The Int attribute comes back
        // with no further conversion.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.CLOCK_HOUR_UNIT)
    }

}
