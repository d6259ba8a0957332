/*
 * Deferred mapper that reads one stored int attribute and converts it into a BatteryState vehicle
 * attribute when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.BatteryState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda11(private val realmVehicleAttribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<BatteryState,*>> {
    /**
     * The cache maps the raw int using DISPLAYUNIT_NOT_SET, and batteryStateFromInt then converts
     * it. Nothing is cached, so each call maps again.
     */
    override fun invoke(): VehicleAttribute<BatteryState, *> = VehicleStatus.batteryStateFromInt(cache.mapAttributeIntToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))

}
