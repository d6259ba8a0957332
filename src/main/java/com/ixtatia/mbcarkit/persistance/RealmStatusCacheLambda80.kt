/*
 * Derives a ChargingProgram vehicle attribute from a stored integer attribute when invoked. The
 * cache maps the integer without a display unit, and chargingProgramForInt turns the resulting
 * integer attribute into ChargingProgram.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargingProgram
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda80(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<ChargingProgram, *>> {
    /**
     * The work is deferred until this call and is not memoized, so every call rebuilds the
     * attribute.
     */
    override fun invoke(): VehicleAttribute<ChargingProgram, *> {
        return VehicleStatus.Companion.chargingProgramForInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
