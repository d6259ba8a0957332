/*
 * Deferred mapper that reads one stored int attribute and converts it into a TimeFormatType
 * vehicle attribute when invoked.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TimeFormatType
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

import kotlin.jvm.functions.Function0

internal class MapRealmStateLambda110(private val realmVehicleAttribute: RealmVehicleAttributeInt, private val cache: RealmStatusCache, private val vehicleState: VehicleStatus) : Function0<VehicleAttribute<TimeFormatType,*>> {
    /**
     * The cache first maps the int with DISPLAYUNIT_NOT_SET, then timeFormatFromInt turns it into
     * a TimeFormatType. Both steps rerun on every invoke.
     */
    override fun invoke(): VehicleAttribute<TimeFormatType, *> = VehicleStatus.timeFormatFromInt(cache.mapAttributeIntToVehicleAttribute(realmVehicleAttribute, DisplayUnitCase.DISPLAYUNIT_NOT_SET))

}
