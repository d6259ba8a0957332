/*
 * Lazily converts one stored integer attribute into an OnOffState vehicle attribute in two steps.
 * It first maps the integer with no display unit, then passes the result to a VehicleStatus
 * converter.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda46(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<OnOffState, *> {
    override fun invoke(): VehicleAttribute<OnOffState, *> {
        // The inner call runs first and yields an integer-typed attribute. The outer converter
        // reshapes it into an OnOffState-typed attribute, and both steps repeat on every call.
        return VehicleStatus.onOffStateForInt(realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
