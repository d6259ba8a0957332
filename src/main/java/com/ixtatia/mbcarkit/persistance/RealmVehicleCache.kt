/*
 * The Realm-backed cache of the user's vehicles: the last fetched list replaces the stored one, and a vehicle's
 * dealers (with their outlets) can be replaced on their own. Reads give the business VehicleInfo.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.merchants.Address
import com.ixtatia.mbcarkit.business.model.merchants.Day
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.merchants.OpeningHours
import com.ixtatia.mbcarkit.business.model.merchants.Period
import com.ixtatia.mbcarkit.business.model.vehicle.AssignmentPendingState
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.FuelType
import com.ixtatia.mbcarkit.business.model.vehicle.TirePressureMonitoringState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleSegment
import com.ixtatia.mbcarkit.persistance.model.RealmDay
import com.ixtatia.mbcarkit.persistance.model.RealmMerchant
import com.ixtatia.mbcarkit.persistance.model.RealmMerchantAddress
import com.ixtatia.mbcarkit.persistance.model.RealmOpeningHours
import com.ixtatia.mbcarkit.persistance.model.RealmPeriod
import com.ixtatia.mbcarkit.persistance.model.RealmVehicle
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleDealer
import io.realm.Realm
import io.realm.RealmList

/**
 * Holds one Realm instance for its lifetime. Writes run inside executeTransaction. Reads query
 * directly and build the business VehicleInfo, Merchant and Day values field by field from the
 * stored objects.
 */
internal class RealmVehicleCache(private val realm: Realm) {

    /**
     * Converts every stored vehicle in the order findAll returns them; an empty store gives an
     * empty list.
     */
    fun loadVehicles(): List<VehicleInfo> =
        realm.where(RealmVehicle::class.java).findAll().map { it.toVehicleInfo() }

    /**
     * Matches on the primary key, so at most one vehicle fits; when none does, findFirst yields
     * null and the safe call returns null without converting.
     */
    fun loadVehicle(finOrVin: String): VehicleInfo? =
        realm.where(RealmVehicle::class.java).equalTo("finOrVin", finOrVin).findFirst()?.toVehicleInfo()

    fun writeVehicles(vehicles: List<RealmVehicle>) {
        // Clearing and copying share one transaction, so the change is atomic. A vehicle absent
        // from the new list is gone afterwards, together with all dealers, merchants and
        // opening-hour objects.
        realm.executeTransaction { realm ->
            clear(realm)
            // copyToRealmOrUpdate upserts by finOrVin, so two list entries with the same key leave
            // the fields of the later one.
            vehicles.forEach { realm.copyToRealmOrUpdate(it) }
        }
    }

    /**
     * Replaces only the dealers of one stored vehicle; if no vehicle has this finOrVin, the
     * transaction returns early and nothing changes.
     */
    fun writeDealers(finOrVin: String, dealers: List<VehicleDealer>) {
        realm.executeTransaction { realm ->
            val vehicle = realm.where(RealmVehicle::class.java).equalTo("finOrVin", finOrVin).findFirst()
                ?: return@executeTransaction
            // toList() takes a copy first, because deleting a Realm object also removes it from
            // the live dealers list that would otherwise be iterated.
            vehicle.dealers.toList().forEach { it.deleteFromRealm() }
            // An empty dealers argument leaves the vehicle with an empty dealer list.
            vehicle.dealers = RealmList(*dealers.map { dealer ->
                RealmVehicleDealer().apply {
                    dealerId = dealer.dealerId
                    // The role is stored as its ordinal and enumFor turns it back on read, e.g.
                    // ordinal 2 reads back as the DealerRole constant at index 2.
                    role = dealer.role.ordinal
                    // A dealer without a merchant stores null and reads back with a null merchant.
                    merchant = dealer.merchant?.toRealm()
                }
            }.toTypedArray())
            realm.copyToRealmOrUpdate(vehicle)
        }
    }

    /**
     * The private overload is also called inside writeVehicles' transaction, where a second
     * executeTransaction would be a nested transaction, which Realm does not allow.
     */
    fun clear() = realm.executeTransaction { clear(it) }

    /**
     * Deletes every object of these classes, not just those reached from vehicles, so all cached
     * vehicle, dealer and merchant data goes.
     */
    private fun clear(realm: Realm) {
        listOf(RealmPeriod::class.java, RealmDay::class.java, RealmOpeningHours::class.java, RealmMerchantAddress::class.java,
            RealmMerchant::class.java).forEach { realm.delete(it) }
        realm.delete(RealmVehicleDealer::class.java)
        realm.delete(RealmVehicle::class.java)
    }

    /**
     * Fills gaps in the stored fields. Missing strings become "", vin falls back to finOrVin,
     * missing flags become false and trustLevel becomes 0. An assignmentState of 99 gives
     * getOrNull null and so NONE, whereas enumFor codes fall back to the last constant.
     */
    private fun RealmVehicle.toVehicleInfo() = VehicleInfo(
        finOrVin.orEmpty(), vin ?: finOrVin.orEmpty(), model.orEmpty(), baumuster.orEmpty(),
        AssignmentPendingState.values().getOrNull(assignmentState ?: 0) ?: AssignmentPendingState.NONE,
        trustLevel ?: 0, licensePlate.orEmpty(),
        enumFor<TirePressureMonitoringState>(tirePressureMonitoringState) ?: TirePressureMonitoringState.NO_TIRE_PRESSURE,
        dealers.map { VehicleDealer(it.dealerId.orEmpty(), enumFor<DealerRole>(it.role) ?: DealerRole.UNKNOWN, it.merchant?.toMerchant()) },
        fin, indicatorImageUrl, starArchitecture, carline, enumFor<VehicleSegment>(vehicleSegment),
        mopf == true, isOwner == true, vehicleConnectivity, handDrive, tcuHardwareVersion, tcuSoftwareVersion,
        doorsCount, windowsLiftCount, roofType, hasAuxHeat == true, enumFor<FuelType>(fuelType),
        temporarilyAccessible == true, accessibleUntil, profileSyncSupport, dataCollectionVersion
    )

    /**
     * A missing id becomes "". Address and opening hours stay null when not stored, and each
     * weekday is converted on its own.
     */
    private fun RealmMerchant.toMerchant() = Merchant(
        id.orEmpty(), legalName, address?.let { Address(it.street, it.zipCode, it.city) },
        openingHours?.run {
            OpeningHours(monday?.toDay(), tuesday?.toDay(), wednesday?.toDay(), thursday?.toDay(), friday?.toDay(), saturday?.toDay(), sunday?.toDay())
        }
    )

    /**
     * Each stored period becomes one Period with the same from and until; no periods gives an
     * empty list.
     */
    private fun RealmDay.toDay() = Day(status, periods.map { Period(it.from, it.until) })

    /**
     * The named lambda parameter keeps the sides apart: merchant.x is the new Realm object, while
     * a bare x is the receiving business Merchant.
     */
    private fun Merchant.toRealm() = RealmMerchant().also { merchant ->
        merchant.id = id
        merchant.legalName = legalName
        // Here it is the business Address, and apply sets the fields of the new
        // RealmMerchantAddress.
        merchant.address = address?.let { RealmMerchantAddress().apply { street = it.street; zipCode = it.zipCode; city = it.city } }
        merchant.openingHours = openingHours?.let {
            RealmOpeningHours().apply {
                monday = it.monday?.toRealm(); tuesday = it.tuesday?.toRealm(); wednesday = it.wednesday?.toRealm()
                thursday = it.thursday?.toRealm(); friday = it.friday?.toRealm(); saturday = it.saturday?.toRealm(); sunday = it.sunday?.toRealm()
            }
        }
    }

    /**
     * A null periods list is stored as an empty RealmList, so it reads back as an empty list
     * rather than null.
     */
    private fun Day.toRealm() = RealmDay().also { day ->
        day.status = status
        day.periods = RealmList(*periods.orEmpty().map { RealmPeriod().apply { from = it.from; until = it.until } }.toTypedArray())
    }

    /** The constant for a code; an unknown code gives the last constant (UNKNOWN), a missing one null. */
    private inline fun <reified E : Enum<E>> enumFor(code: Int?): E? =
        code?.let { enumValues<E>().getOrNull(it) ?: enumValues<E>().last() }
}
