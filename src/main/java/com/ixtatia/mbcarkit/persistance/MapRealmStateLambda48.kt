/*
 * Lazily converts one stored integer attribute into an OpenStatus vehicle attribute. It maps the
 * integer with no display unit through the cache, then passes the result to a VehicleStatus
 * converter.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OpenStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda48(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<OpenStatus, *> {
    override fun invoke(): VehicleAttribute<OpenStatus, *> {
        // The inner mapping produces an integer attribute, which the outer converter turns into an
        // OpenStatus-typed one. Nothing is cached, so both steps repeat per call.
        return VehicleStatus.openStateForInt(realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
