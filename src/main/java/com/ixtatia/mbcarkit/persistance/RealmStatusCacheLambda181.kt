/*
 * Produces an integer vehicle attribute with a ratio unit from a stored integer attribute. The
 * cache mapping runs anew each time this zero-argument function is called.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda181(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<Int,*> {
    override fun invoke(): VehicleAttribute<Int, *> {
        // RATIO_UNIT is passed to the cache mapping. The resulting Int attribute needs no further
        // conversion.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.RATIO_UNIT)
    }

}
