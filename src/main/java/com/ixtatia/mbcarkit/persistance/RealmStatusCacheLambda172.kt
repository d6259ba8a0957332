/*
 * Produces an AcChargingCurrentLimitation vehicle attribute from a stored integer attribute. It is
 * a zero-argument function, so the value is recomputed through the cache whenever it is invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.AcChargingCurrentLimitation
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

class RealmStatusCacheLambda172(private val attribute : RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : ()->VehicleAttribute<AcChargingCurrentLimitation,*> {
    override fun invoke(): VehicleAttribute<AcChargingCurrentLimitation, *> {
        // The mapping takes two steps. The cache first builds an Int attribute without a display
        // unit, then acChargingCurrentLimitationForInt converts it into the
        // AcChargingCurrentLimitation-typed attribute.
        return cache
                .mapAttributeIntToVehicleAttribute( attribute,  DisplayUnitCase.DISPLAYUNIT_NOT_SET).let{ VehicleStatus.acChargingCurrentLimitationForInt(it) }
    }

}
