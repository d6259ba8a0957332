/*
 * Wraps a stored integer attribute so that, on invoke, the cache maps it to an Int attribute
 * without a display unit, and VehicleStatus.onOffStateForInt converts that into an OnOffState
 * attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt

internal class RealmStatusCacheLambda166(
    val `$attribute`: RealmVehicleAttributeInt,
    val `$cache`: RealmStatusCache,
    val `$status`: VehicleStatus
) : Function0<VehicleAttribute<OnOffState, *>> {
  /**
   * The two calls run strictly in sequence, with the mapped Int attribute passed straight into the
   * converter.
   */
  override fun invoke(): VehicleAttribute<OnOffState, *> {
    val attribute = `$cache`.mapAttributeIntToVehicleAttribute(`$attribute`,
        DisplayUnitCase.DISPLAYUNIT_NOT_SET)
    return VehicleStatus.onOffStateForInt(attribute)
  }
}
