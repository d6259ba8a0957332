/*
 * Wraps a stored double attribute as a deferred function that yields a double vehicle attribute
 * tagged with the combustion-consumption unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

internal class RealmStatusCacheLambda61(
    private val attribute: RealmVehicleAttributeDouble,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<Double, *> {

    /**
     * Nothing follows the mapping, so the double is returned as mapped, and no result is stored
     * between calls.
     */
    override fun invoke(): VehicleAttribute<Double, *> {
        return cache.mapAttributeDoubleToVehicleAttribute(attribute, DisplayUnitCase.COMBUSTION_CONSUMPTION_UNIT)
    }
}
