/*
 * Wraps a stored double attribute as a deferred function that yields a double vehicle attribute
 * tagged with the combustion-consumption unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

internal class RealmStatusCacheLambda60(
    private val attribute: RealmVehicleAttributeDouble,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<Double, *> {

    /**
     * The double value is returned exactly as the mapper produces it, with no further conversion;
     * each call maps afresh.
     */
    override fun invoke(): VehicleAttribute<Double, *> {
        return cache.mapAttributeDoubleToVehicleAttribute(attribute, DisplayUnitCase.COMBUSTION_CONSUMPTION_UNIT)
    }
}
