/*
 * Lazily converts one stored integer attribute into a HybridWarningState vehicle attribute in two
 * steps. It first maps the integer through the cache with no display unit, then hands the result
 * to a VehicleStatus converter.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.HybridWarningState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * Lambda used in [RealmStatusCache.mapRealmStateToVehicleState] to map the [RealmVehicleAttributeInt] [attribute] to a [VehicleAttribute] for the [vehicleState].
 */
internal class MapRealmStateLambda52(private val attribute: RealmVehicleAttributeInt, private val realmStatusCache: RealmStatusCache, private val vehicleState: VehicleStatus) : () -> VehicleAttribute<HybridWarningState, *> {
    override fun invoke(): VehicleAttribute<HybridWarningState, *> {
        // The inner call produces an integer-typed attribute, and the converter returns it retyped
        // by HybridWarningState. Both steps run again each time the lambda is invoked.
        return VehicleStatus.hybridWarningStatusForInt(realmStatusCache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))
    }
}
