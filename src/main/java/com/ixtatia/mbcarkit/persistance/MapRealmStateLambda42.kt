/*
 * Defers converting one stored integer attribute into a vehicle attribute with ratio display units
 * until invoked, and relies on the cache's integer mapper for the work.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda42(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<Int, *> {
    override fun invoke(): VehicleAttribute<Int, *> {
        // Each call repeats the mapping. The class body is the same as the other ratio wrappers,
        // so they differ only in which attribute they capture.
        return realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.RATIO_UNIT)
    }
}
