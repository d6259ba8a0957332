/*
 * Produces a TireSrdkState vehicle attribute lazily. The stored Realm integer attribute is mapped
 * by RealmStatusCache, and VehicleStatus.tireSrdkStateForInt then converts that integer attribute
 * into the tire state type.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.TireSrdkState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda134(
  private val rvai: RealmVehicleAttributeInt,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<TireSrdkState, *>> {
  override fun invoke(): VehicleAttribute<TireSrdkState, *> {
    // tireSrdkStateForInt takes the VehicleAttribute<Int> produced by the cache, so the two calls
    // must nest in this order. The mapping is given no display unit.
    return VehicleStatus.tireSrdkStateForInt(cache.mapAttributeIntToVehicleAttribute(rvai,
            DisplayUnitCase.DISPLAYUNIT_NOT_SET))
  }
}
