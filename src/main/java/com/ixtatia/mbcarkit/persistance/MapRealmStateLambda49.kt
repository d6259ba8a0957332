/*
 * Lazily converts one stored integer attribute into a FilterParticleState vehicle attribute. It
 * maps the integer with no display unit through the cache, then passes the result to a
 * VehicleStatus converter.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.FilterParticleState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda49(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<FilterParticleState, *> {
    override fun invoke(): VehicleAttribute<FilterParticleState, *> {
        // The integer attribute from the inner call is the converter's only input. The returned
        // attribute is typed by FilterParticleState, and both calls run again on every invocation.
        return VehicleStatus.filterParticelStateFromInt(realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
