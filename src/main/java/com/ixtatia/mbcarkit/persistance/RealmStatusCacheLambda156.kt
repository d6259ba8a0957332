/*
 * Zero-argument callable that, when invoked, maps a stored integer attribute through the cache
 * with no display unit set and then turns the resulting Int attribute into an ActiveState
 * attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.ActiveState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda156(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<ActiveState, *>> {
  /**
   * The order matters because the cache mapping yields a VehicleAttribute of Int, which is the
   * input activeStateForInt takes.
   */
  override fun invoke(): VehicleAttribute<ActiveState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.activeStateForInt(attribute)
  }
}
