/*
 * Produces an OpenStatus vehicle attribute from a stored integer attribute. The class is a
 * zero-argument function, so the lookup through the cache runs each time it is invoked rather than
 * when it is built.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OpenStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda17(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<OpenStatus,*> {
    override fun invoke(): VehicleAttribute<OpenStatus, *> {
        // The integer is mapped with DISPLAYUNIT_NOT_SET because a state carries no unit.
        // openStateForInt then re-types that Int attribute as an OpenStatus attribute.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.DISPLAYUNIT_NOT_SET).let{ VehicleStatus.openStateForInt(it) }
    }

}
