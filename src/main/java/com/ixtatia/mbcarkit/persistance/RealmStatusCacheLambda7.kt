/*
 * Builds an AuxheatTimeSelectionState vehicle attribute on demand from a stored integer attribute.
 * invoke first has the cache map it with no display unit set, then passes that integer attribute
 * to auxheatTimeSelectionStateFromInt.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.AuxheatTimeSelectionState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda7(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<AuxheatTimeSelectionState, *>> {
    /**
     * Nothing is stored between calls, so each invoke repeats both steps against the captured
     * attribute.
     */
    override fun invoke(): VehicleAttribute<AuxheatTimeSelectionState, *> {
        return VehicleStatus.Companion.auxheatTimeSelectionStateFromInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
