/*
 * Supplies an AuxheatWarnings vehicle attribute from a stored integer attribute on demand. invoke
 * has the cache map the integer with DISPLAYUNIT_NOT_SET, then auxheatWarningsFromInt converts
 * that attribute into AuxheatWarnings.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.AuxheatWarnings
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda8(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<AuxheatWarnings, *>> {
    /**
     * Each call repeats both steps on the captured attribute.
     */
    override fun invoke(): VehicleAttribute<AuxheatWarnings, *> {
        return VehicleStatus.Companion.auxheatWarningsFromInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
