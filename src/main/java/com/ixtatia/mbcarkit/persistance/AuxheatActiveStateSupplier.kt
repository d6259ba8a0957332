/*
 * Deferred mapper that turns a stored state's auxheatActiveState int attribute into an ActiveState
 * vehicle attribute only when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleState

import kotlin.jvm.functions.Function0

internal class AuxheatActiveStateSupplier(private val realmVehicleState: RealmVehicleState, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<ActiveState,*>> {
    /**
     * The cache maps the int without a display unit (DISPLAYUNIT_NOT_SET), then activeStateForInt
     * converts it. Nothing is kept, so each call maps again.
     */
    override fun invoke(): VehicleAttribute<ActiveState, *> = VehicleStatus.activeStateForInt(
                        cache.mapAttributeIntToVehicleAttribute(
                                realmVehicleState.auxheatActiveState,
                                DisplayUnitCase.DISPLAYUNIT_NOT_SET))

}
