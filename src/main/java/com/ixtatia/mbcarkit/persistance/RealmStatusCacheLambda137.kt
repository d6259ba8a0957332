/*
 * Holds a Realm tariff attribute and, only when invoked, asks RealmStatusCache to turn it into a
 * VehicleAttribute of a ZevTariff list. Nothing is mapped at construction.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.ZevTariff
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeTariff
import kotlin.jvm.functions.Function0

internal class RealmStatusCacheLambda137(
  private val tariff: RealmVehicleAttributeTariff,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<List<ZevTariff>, *>> {
  override fun invoke(): VehicleAttribute<List<ZevTariff>, *> {
    // The whole result comes from mapAttributeTariffToVehicleAttribute, with no further
    // conversion, and the held record is read again on every call.
    return cache.mapAttributeTariffToVehicleAttribute(tariff)
  }
}
