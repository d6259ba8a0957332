/*
 * Lazily converts one stored integer attribute into an ActiveSelectionState vehicle attribute in
 * two steps. It first maps the integer through the cache with no display unit, then passes the
 * result to a VehicleStatus converter.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveSelectionState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda53(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<ActiveSelectionState, *> {
    override fun invoke(): VehicleAttribute<ActiveSelectionState, *> {
        // The converter receives only the integer attribute built by the inner call and returns an
        // ActiveSelectionState-typed attribute. No result is kept between invocations.
        return VehicleStatus.activeSelectionStateForInt(realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
