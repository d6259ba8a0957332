/*
 * Supplies a charging-mode attribute when invoked. The held Realm integer attribute is mapped by
 * RealmStatusCache, and VehicleStatus.chargingModeForInt then converts that integer attribute into
 * a ChargingMode attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ChargingMode
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda14(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<ChargingMode, *>> {
  override fun invoke(): VehicleAttribute<ChargingMode, *> {
    // The mode conversion reads the cache's result rather than the Realm record, so this nesting
    // order is required. No display unit is set, and both steps repeat on every call.
    return VehicleStatus.chargingModeForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
