/*
 * Produces a distance-valued Double vehicle attribute from a stored double attribute. The cache
 * mapping is performed each time this zero-argument function is invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

class RealmStatusCacheLambda18(private val attribute : RealmVehicleAttributeDouble, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<Double,*> {
    override fun invoke(): VehicleAttribute<Double, *> {
        // This uses the Double variant of the cache mapping, with DISTANCE_UNIT as the display
        // unit. The result is returned without conversion.
        return cache
                .mapAttributeDoubleToVehicleAttribute( attribute,  DisplayUnitCase.DISTANCE_UNIT)
    }

}
