/*
 * Builds a SmartCharging vehicle attribute from a stored integer attribute on demand. The cache
 * maps the integer with no display unit set, and smartChargingForInt converts that integer
 * attribute into SmartCharging.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.SmartCharging
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda83(
    private val attribute: RealmVehicleAttributeInt,
    private val cache: RealmStatusCache,
    private val status: VehicleStatus
) : Function0<VehicleAttribute<SmartCharging, *>> {
    /**
     * Both the mapping and the conversion rerun on every call, since nothing is stored.
     */
    override fun invoke(): VehicleAttribute<SmartCharging, *> {
        return VehicleStatus.Companion.smartChargingForInt(
            cache.mapAttributeIntToVehicleAttribute(
                attribute,
                DisplayUnitCase.DISPLAYUNIT_NOT_SET
            )
        )
    }
}
