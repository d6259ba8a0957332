/*
 * Produces an OnOffState vehicle attribute from a stored integer attribute. As a zero-argument
 * function, it repeats the cache mapping on every invoke instead of keeping a result.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda170(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<OnOffState,*> {
    override fun invoke(): VehicleAttribute<OnOffState, *> {
        // No display unit is set for a switch state. The Int attribute from the cache is handed to
        // onOffStateForInt, which gives the OnOffState-typed attribute returned here.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.DISPLAYUNIT_NOT_SET).let{ VehicleStatus.onOffStateForInt(it) }
    }

}
