/*
 * Produces a ChargingTimeType vehicle attribute from a stored integer attribute. As a
 * zero-argument function, it repeats the mapping through the cache each time it is invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargingTimeType
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda174(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<ChargingTimeType,*> {
    override fun invoke(): VehicleAttribute<ChargingTimeType, *> {
        // The cache maps the stored Int without a display unit. chargingTimeTypeForInt then
        // re-types that attribute as ChargingTimeType before it is returned.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.DISPLAYUNIT_NOT_SET).let{ VehicleStatus.chargingTimeTypeForInt(it) }
    }

}
