/*
 * Supplies an on/off vehicle attribute on demand. invoke() first maps the stored Realm integer
 * attribute through RealmStatusCache, then VehicleStatus.onOffStateForInt turns that integer
 * attribute into an OnOffState attribute.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda127(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<OnOffState, *>> {
  override fun invoke(): VehicleAttribute<OnOffState, *> {
    // The order is fixed because onOffStateForInt takes the already mapped VehicleAttribute, not
    // the Realm record, and the integer mapping is given no display unit.
    return VehicleStatus.onOffStateForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
