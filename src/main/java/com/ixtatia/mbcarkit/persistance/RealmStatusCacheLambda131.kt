/*
 * Turns a stored Realm integer attribute into an OnOffState vehicle attribute lazily.
 * RealmStatusCache builds the integer attribute, and VehicleStatus.onOffStateForInt maps that
 * attribute to its on/off counterpart.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda131(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<OnOffState, *>> {
  override fun invoke(): VehicleAttribute<OnOffState, *> {
    // Each invocation repeats both steps on the current record. First comes the integer mapping
    // with no display unit, then the conversion to OnOffState.
    return VehicleStatus.onOffStateForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
