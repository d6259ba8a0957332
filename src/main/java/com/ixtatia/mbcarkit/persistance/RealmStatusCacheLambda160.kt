/*
 * Defers mapping a stored integer attribute into an Int VehicleAttribute until invoked, using the
 * cache's integer mapper with the display-unit-not-set case rather than a distance unit.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda160(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<Int, *>> {
  /**
   * The Int is returned as mapped, with no further conversion into a state type.
   */
  override fun invoke(): VehicleAttribute<Int, *> =
      `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`, DisplayUnitCase.DISPLAYUNIT_NOT_SET)

}
