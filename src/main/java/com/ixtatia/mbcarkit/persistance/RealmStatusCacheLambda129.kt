/*
 * Wraps a Realm integer attribute so that calling invoke() yields an OnOffState attribute.
 * RealmStatusCache does the integer mapping, and VehicleStatus.onOffStateForInt then turns that
 * integer attribute into the on/off state.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda129(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<OnOffState, *>> {
  override fun invoke(): VehicleAttribute<OnOffState, *> {
    // This is a two-step chain. The inner call produces VehicleAttribute<Int>, with no display
    // unit set, and the outer call converts that result into an OnOffState.
    return VehicleStatus.onOffStateForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
