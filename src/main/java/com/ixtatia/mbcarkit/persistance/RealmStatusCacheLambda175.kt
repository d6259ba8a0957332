/*
 * Produces an integer vehicle attribute with a ratio unit from a stored integer attribute. The
 * cache lookup is done anew on every invoke of this zero-argument function.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda175(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<Int,*> {
    override fun invoke(): VehicleAttribute<Int, *> {
        // RATIO_UNIT selects the unit for the mapped attribute. The Int result is returned
        // unchanged.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.RATIO_UNIT)
    }

}
