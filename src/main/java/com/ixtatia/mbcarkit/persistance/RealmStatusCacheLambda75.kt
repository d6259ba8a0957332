/*
 * Yields a RequiredState vehicle attribute from a stored integer attribute on demand. The cache
 * maps the integer with DISPLAYUNIT_NOT_SET, and requiredStateForInt converts the resulting
 * integer attribute into RequiredState.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.RequiredState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda75(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<RequiredState, *>> {
    /**
     * Both steps rerun on each call, since no result is stored.
     */
    override fun invoke(): VehicleAttribute<RequiredState, *> {
        return VehicleStatus.Companion.requiredStateForInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
