/*
 * Wraps a stored integer attribute so that, on invoke, the cache maps it to an Int
 * VehicleAttribute without a display unit, and that result is converted into an ActiveState
 * attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda157(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<ActiveState, *>> {
  /**
   * Each call repeats both steps, the cache mapping and then VehicleStatus.activeStateForInt, and
   * keeps nothing in between.
   */
  override fun invoke(): VehicleAttribute<ActiveState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.activeStateForInt(attribute)
  }
}
