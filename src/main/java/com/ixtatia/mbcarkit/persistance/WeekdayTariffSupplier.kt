/*
 * Defers converting a stored Realm tariff attribute into a VehicleAttribute holding a list of
 * ZevTariff entries. The conversion is done entirely by RealmStatusCache when invoke() is called.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleStatus
import com.ixtatia.mbcarkit.business.model.vehicle.ZevTariff
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeTariff
import kotlin.jvm.functions.Function0

internal class WeekdayTariffSupplier(
  private val tariff: RealmVehicleAttributeTariff,
  private val cache: RealmStatusCache,
  private val status: VehicleStatus,
) : Function0<VehicleAttribute<List<ZevTariff>, *>> {
  override fun invoke(): VehicleAttribute<List<ZevTariff>, *> {
    // Unlike the integer-based suppliers, this one has no enum conversion and no display unit
    // argument; the cache method handles the whole tariff record.
    return cache.mapAttributeTariffToVehicleAttribute(tariff)
  }
}
