/*
 * Derives a VehicleLocationErrorState vehicle attribute from a stored integer attribute when
 * invoked. The cache first maps the integer without a display unit, and
 * vehicleLocationErrorStateForInt then converts that integer attribute into the error-state type.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleLocationErrorState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

/**
 * attribute and cache are captured at construction and are only read once invoke runs.
 */
internal class RealmStatusCacheLambda74(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<VehicleLocationErrorState, *>> {
    override fun invoke(): VehicleAttribute<VehicleLocationErrorState, *> {
        return VehicleStatus.Companion.vehicleLocationErrorStateForInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
