/*
 * Defers turning one stored integer attribute into a vehicle attribute shown in ratio units until
 * invoked, and delegates the conversion to the cache's integer mapper.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class TankLevelPercentSupplier(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Int, *> {
    override fun invoke(): VehicleAttribute<Int, *> {
        // Nothing is stored between calls, so the mapper runs on every invocation. The star
        // projection hides the unit type from callers.
        return realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.RATIO_UNIT)
    }
}
