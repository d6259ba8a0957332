/*
 * Defers turning one stored double attribute into a vehicle attribute shown in gas-consumption
 * units until invoked, and hands the conversion to the cache's double mapper.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeDouble] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda51(private val attribute: RealmVehicleAttributeDouble, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Double, *> {
    override fun invoke(): VehicleAttribute<Double, *> {
        // Nothing is stored between calls. The unit constant is the only thing this wrapper adds
        // to the captured double attribute.
        return realmStatusCache.mapAttributeDoubleToVehicleAttribute(attribute, DisplayUnitCase.GAS_CONSUMPTION_UNIT)
    }
}
