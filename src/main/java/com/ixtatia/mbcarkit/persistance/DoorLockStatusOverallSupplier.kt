/*
 * Wraps a stored integer attribute as a deferred function that yields a typed overall door-lock
 * attribute when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.DoorLockOverallStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class DoorLockStatusOverallSupplier(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<DoorLockOverallStatus, *> {

    /**
     * Two steps: the integer is mapped with no display unit set, then that integer attribute goes
     * to the overall door-lock converter; nothing is stored, so each call repeats them.
     */
    override fun invoke(): VehicleAttribute<DoorLockOverallStatus, *> {
        return VehicleStatus.doorLockStateOverallForInt(
            cache.mapAttributeIntToVehicleAttribute(attribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET)
        )
    }
}
