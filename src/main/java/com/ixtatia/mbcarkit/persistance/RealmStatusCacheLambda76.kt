/*
 * Creates an ActiveState vehicle attribute from a stored integer attribute whenever invoked. The
 * integer is mapped through the cache with no display unit, then activeStateForInt turns it into
 * the ActiveState-typed attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda76(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<ActiveState, *>> {
    /**
     * Each call rebuilds the attribute from the captured integer attribute.
     */
    override fun invoke(): VehicleAttribute<ActiveState, *> {
        return VehicleStatus.Companion.activeStateForInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
