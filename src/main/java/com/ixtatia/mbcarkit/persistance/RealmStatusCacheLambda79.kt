/*
 * Builds a RooftopState vehicle attribute from a stored integer attribute when invoked. The cache
 * maps the integer with no display unit set, and rooftopStateForInt then converts that integer
 * attribute into RooftopState.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.RooftopState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda79(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<RooftopState, *>> {
    /**
     * No result is kept, so each call redoes the mapping and the conversion.
     */
    override fun invoke(): VehicleAttribute<RooftopState, *> {
        return VehicleStatus.Companion.rooftopStateForInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
