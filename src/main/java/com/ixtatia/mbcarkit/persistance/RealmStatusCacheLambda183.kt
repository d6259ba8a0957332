/*
 * Produces a ChargeFlapStatus vehicle attribute from a stored integer attribute. Each invoke of
 * this zero-argument function repeats the cache mapping, so no value is cached between calls.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargeFlapStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda183(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<ChargeFlapStatus,*> {
    override fun invoke(): VehicleAttribute<ChargeFlapStatus, *> {
        // The cache first maps the Int without a display unit. chargeFlapStatusForInt then
        // converts that attribute into the ChargeFlapStatus-typed result.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.DISPLAYUNIT_NOT_SET).let{ VehicleStatus.chargeFlapStatusForInt(it) }
    }

}
