/*
 * Wraps a stored weekly-profile attribute as a deferred function that turns it into a typed
 * vehicle attribute when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.WeeklyProfile
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeWeeklyProfile

internal class WeeklyProfileSupplier(
    private val attribute: RealmVehicleAttributeWeeklyProfile,
    private val cache: RealmStatusCache,
    private val vehicleState: VehicleStatus
) : () -> VehicleAttribute<WeeklyProfile, *> {

    /**
     * Unlike the integer, long and double mappers, the weekly-profile mapper takes no display unit
     * case; each call maps afresh.
     */
    override fun invoke(): VehicleAttribute<WeeklyProfile, *> {
        return cache.mapAttributeWeeklyProfileToVehicleAttribute(attribute)
    }
}
