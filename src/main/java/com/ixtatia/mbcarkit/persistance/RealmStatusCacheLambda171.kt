/*
 * Produces an integer vehicle attribute with a ratio unit from a stored integer attribute. The
 * cache mapping runs on each call of this zero-argument function.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda171(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<Int,*> {
    override fun invoke(): VehicleAttribute<Int, *> {
        // The Int attribute from the cache is returned as it is, with no conversion step, since
        // the target type is Int.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.RATIO_UNIT)
    }

}
