/*
 * Builds an OnOffState vehicle attribute only when invoked. The Realm integer attribute is mapped
 * by RealmStatusCache first, and VehicleStatus.onOffStateForInt then converts the resulting
 * integer attribute into the on/off form.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.OnOffState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda128(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<OnOffState, *>> {
  override fun invoke(): VehicleAttribute<OnOffState, *> {
    // Nothing is computed at construction. Each call reads the held record again, maps it with
    // DISPLAYUNIT_NOT_SET, and then converts it to an OnOffState.
    return VehicleStatus.onOffStateForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
