/*
 * Yields an IgnitionState attribute derived from a cached integer attribute, computed lazily each
 * time the function is invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.IgnitionState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda145(private val attribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<IgnitionState?, *>>  {
    override fun invoke(): VehicleAttribute<IgnitionState?, *> {
        // The int attribute is built with no display unit set, then ignitionStateForInt maps its
        // value to an ignition state; both steps run again on every invoke.
        return VehicleStatus.ignitionStateForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
