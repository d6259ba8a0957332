/*
 * Lazily converts one stored integer attribute into a KeyActivationState vehicle attribute in two
 * steps. It first maps the integer through the cache with no display unit, then hands the result
 * to a VehicleStatus converter.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.KeyActivationState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda54(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<KeyActivationState, *> {
    override fun invoke(): VehicleAttribute<KeyActivationState, *> {
        // The inner mapping runs first, and its integer attribute becomes the converter's sole
        // input, which yields a KeyActivationState-typed attribute. Both calls repeat on every
        // invocation.
        return VehicleStatus.keyActivationStateFromInt(realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
