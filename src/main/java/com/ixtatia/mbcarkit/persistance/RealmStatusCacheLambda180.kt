/*
 * Produces an integer vehicle attribute with a ratio unit from a stored integer attribute. The
 * cache lookup repeats on each invoke of this zero-argument function.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda180(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<Int,*> {
    override fun invoke(): VehicleAttribute<Int, *> {
        // The cache attaches RATIO_UNIT, and the Int attribute is returned directly with no typed
        // conversion step.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.RATIO_UNIT)
    }

}
