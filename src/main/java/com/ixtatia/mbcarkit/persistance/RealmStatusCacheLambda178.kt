/*
 * Produces a DepartureTimeIcon vehicle attribute from a stored integer attribute. Every invoke of
 * this zero-argument function repeats the lookup through the cache rather than reusing a value.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.DepartureTimeIcon
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda178(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<DepartureTimeIcon,*> {
    override fun invoke(): VehicleAttribute<DepartureTimeIcon, *> {
        // The cache maps the integer without any display unit. departureTimeIconForInt then wraps
        // the result as a DepartureTimeIcon-typed attribute.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.DISPLAYUNIT_NOT_SET).let{ VehicleStatus.departureTimeIconForInt(it) }
    }

}
