/*
 * Defers mapping a stored integer attribute into a VehicleAttribute of Int until invoked, when it
 * hands the attribute to the cache's integer mapper with the distance display unit case.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda155(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<Int, *>> {
  /**
   * The mapping runs again on every call, because this class keeps no earlier result.
   */
  override fun invoke(): VehicleAttribute<Int, *> =
      `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`, DisplayUnitCase.DISTANCE_UNIT)

}
