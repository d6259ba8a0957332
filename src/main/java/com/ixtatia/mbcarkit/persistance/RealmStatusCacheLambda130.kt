/*
 * Delivers an OnOffState attribute only when invoke() is called. The held Realm integer attribute
 * goes through RealmStatusCache's integer mapping, and VehicleStatus.onOffStateForInt then maps
 * the integer to an on/off state.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda130(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<OnOffState, *>> {
  override fun invoke(): VehicleAttribute<OnOffState, *> {
    // The display unit case stays unset. The on/off conversion reads the mapped attribute, so it
    // must run after cache.mapAttributeIntToVehicleAttribute.
    return VehicleStatus.onOffStateForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
