/*
 * The Realm-backed cache of the user's vehicles: the last fetched list replaces the stored one, and a vehicle's
 * dealers can be replaced on their own. Reads give the business VehicleInfo.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.vehicle.AssignmentPendingState
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.FuelType
import com.ixtatia.mbcarkit.business.model.vehicle.TirePressureMonitoringState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleSegment
import com.ixtatia.mbcarkit.persistance.model.RealmVehicle
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleDealer
import io.realm.Realm
import io.realm.RealmList

internal class RealmVehicleCache(private val realm: Realm) {

    fun loadVehicles(): List<VehicleInfo> =
        realm.where(RealmVehicle::class.java).findAll().map { it.toVehicleInfo() }

    fun loadVehicle(finOrVin: String): VehicleInfo? =
        realm.where(RealmVehicle::class.java).equalTo("finOrVin", finOrVin).findFirst()?.toVehicleInfo()

    fun writeVehicles(vehicles: List<RealmVehicle>) {
        realm.executeTransaction { realm ->
            clear(realm)
            vehicles.forEach { realm.copyToRealmOrUpdate(it) }
        }
    }

    fun writeDealers(finOrVin: String, dealers: List<VehicleDealer>) {
        realm.executeTransaction { realm ->
            val vehicle = realm.where(RealmVehicle::class.java).equalTo("finOrVin", finOrVin).findFirst()
                ?: return@executeTransaction
            vehicle.dealers.toList().forEach { it.deleteFromRealm() }
            vehicle.dealers = RealmList(*dealers.map { dealer ->
                RealmVehicleDealer().apply {
                    dealerId = dealer.dealerId
                    role = dealer.role.ordinal
                }
            }.toTypedArray())
            realm.copyToRealmOrUpdate(vehicle)
        }
    }

    fun clear() = realm.executeTransaction { clear(it) }

    private fun clear(realm: Realm) {
        realm.delete(RealmVehicleDealer::class.java)
        realm.delete(RealmVehicle::class.java)
    }

    private fun RealmVehicle.toVehicleInfo() = VehicleInfo(
        finOrVin.orEmpty(), vin ?: finOrVin.orEmpty(), model.orEmpty(), baumuster.orEmpty(),
        AssignmentPendingState.values().getOrNull(assignmentState ?: 0) ?: AssignmentPendingState.NONE,
        trustLevel ?: 0, licensePlate.orEmpty(),
        enumFor<TirePressureMonitoringState>(tirePressureMonitoringState) ?: TirePressureMonitoringState.NO_TIRE_PRESSURE,
        dealers.map { VehicleDealer(it.dealerId.orEmpty(), enumFor<DealerRole>(it.role) ?: DealerRole.UNKNOWN) },
        fin, indicatorImageUrl, starArchitecture, carline, enumFor<VehicleSegment>(vehicleSegment),
        mopf == true, isOwner == true, vehicleConnectivity, handDrive, tcuHardwareVersion, tcuSoftwareVersion,
        doorsCount, windowsLiftCount, roofType, hasAuxHeat == true, enumFor<FuelType>(fuelType),
        temporarilyAccessible == true, accessibleUntil, profileSyncSupport, dataCollectionVersion
    )

    /** The constant for a code; an unknown code gives the last constant (UNKNOWN), a missing one null. */
    private inline fun <reified E : Enum<E>> enumFor(code: Int?): E? =
        code?.let { enumValues<E>().getOrNull(it) ?: enumValues<E>().last() }
}
