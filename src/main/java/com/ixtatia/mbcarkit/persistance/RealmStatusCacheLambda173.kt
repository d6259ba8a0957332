/*
 * Produces a ChargingErrorInfrastructure vehicle attribute from a stored integer attribute. Each
 * invoke of this zero-argument function performs the cache mapping again, so no result is held
 * between calls.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargingErrorInfrastructure
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda173(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<ChargingErrorInfrastructure,*> {
    override fun invoke(): VehicleAttribute<ChargingErrorInfrastructure, *> {
        // DISPLAYUNIT_NOT_SET is passed because the value is a code, not a measured quantity.
        // chargingErrorInfrastructureForInt turns the resulting Int attribute into the typed one.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.DISPLAYUNIT_NOT_SET).let{ VehicleStatus.chargingErrorInfrastructureForInt(it) }
    }

}
