/*
 * Builds a ChargingStatus attribute from a cached integer attribute when invoked, so the
 * conversion waits until a caller reads it.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargingStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda15(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<ChargingStatus?, *>>  {
    override fun invoke(): VehicleAttribute<ChargingStatus?, *> {
        // The int attribute is mapped with DISPLAYUNIT_NOT_SET, then chargingStatusForInt derives
        // the charging status from it; both steps run again on each invoke.
        return VehicleStatus.chargingStatusForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
