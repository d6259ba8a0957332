/*
 * Produces a ChargingErrorWim vehicle attribute from a stored integer attribute. As a
 * zero-argument function, it recomputes the mapping through the cache on each invoke.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargingErrorWim
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda179(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<ChargingErrorWim,*> {
    override fun invoke(): VehicleAttribute<ChargingErrorWim, *> {
        // The Int attribute is mapped with DISPLAYUNIT_NOT_SET, since the value is a code.
        // chargingErrorWimForInt then turns it into the ChargingErrorWim-typed attribute.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.DISPLAYUNIT_NOT_SET).let{ VehicleStatus.chargingErrorWimForInt(it) }
    }

}
