/*
 * Lazily converts one stored integer attribute into a RunningState vehicle attribute in two steps.
 * It first maps the integer with no display unit set, then hands the result to a VehicleStatus
 * converter.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.RunningState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda47(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<RunningState, *> {
    override fun invoke(): VehicleAttribute<RunningState, *> {
        // Both steps run on every invocation. The inner call produces the integer attribute, and
        // the outer one turns it into an attribute typed by RunningState.
        return VehicleStatus.runningStateForInt(realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
