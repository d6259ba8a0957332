/*
 * The Realm-backed cache of vehicles' services: fetched services replace the cached ones with the same id, and
 * pushed status changes update them. Reads give the business Service.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbcarkit.business.model.services.MissingServiceData
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceRight
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate
import com.ixtatia.mbcarkit.persistance.model.RealmMissingServiceData
import com.ixtatia.mbcarkit.persistance.model.RealmPrerequisiteCheck
import com.ixtatia.mbcarkit.persistance.model.RealmService
import io.realm.Realm

/**
 * Each write runs inside realm.executeTransaction on the Realm passed in. Reads return new Service
 * objects mapped from the stored ones.
 */
internal class RealmServiceCache(private val realm: Realm) {

    /** Null when nothing is cached for the vehicle. */
    fun loadServices(finOrVin: String): List<Service>? =
        stored(finOrVin).takeIf { it.isNotEmpty() }?.map { it.toService() }

    /** Without [onlyIds], the fetched services replace all of the vehicle's. */
    fun writeServices(finOrVin: String, services: List<RealmService>, onlyIds: List<Int>?) {
        // The ids to replace are onlyIds when given, otherwise every stored id. With 1, 2 and 3
        // stored, onlyIds [2] and a fetch of [2], services 1 and 3 stay and 2 is replaced.
        // Children go before their service, and isValid skips any already removed.
        realm.executeTransaction { realm ->
            val replaced = onlyIds ?: stored(finOrVin).mapNotNull { it.id }
            stored(finOrVin).filter { it.id in replaced }.forEach { service ->
                (service.prerequisiteChecks.toList() + listOfNotNull(service.missingData))
                    .filter { it.isValid }.forEach { it.deleteFromRealm() }
                service.deleteFromRealm()
            }
            // apply also sets vehicleFinOrVin on the caller's objects. copyToRealmOrUpdate updates
            // a row whose primary key already exists.
            services.forEach { realm.copyToRealmOrUpdate(it.apply { vehicleFinOrVin = finOrVin }) }
        }
    }

    /**
     * An update whose id is not stored changes nothing. The status is stored as the enum ordinal,
     * so reordering ServiceStatus changes what stored values mean.
     */
    fun updateStatus(finOrVin: String, updates: List<ServiceUpdate>) {
        realm.executeTransaction {
            updates.forEach { update ->
                stored(finOrVin).filter { it.id == update.id }.forEach { it.activationStatus = update.status.ordinal }
            }
        }
    }

    /**
     * Removes the services, missing data and prerequisite checks of every vehicle, not just one.
     */
    fun clear() = realm.executeTransaction { realm ->
        listOf(RealmService::class.java, RealmMissingServiceData::class.java, RealmPrerequisiteCheck::class.java)
            .forEach { realm.delete(it) }
    }

    /**
     * A live query, so calling it again inside a transaction sees the deletions already made.
     */
    private fun stored(finOrVin: String) =
        realm.where(RealmService::class.java).equalTo("vehicleFinOrVin", finOrVin).findAll()

    /**
     * A null id becomes 0 and a null name becomes "". Unknown status, action and right codes map
     * to UNKNOWN, but an unknown account linkage code becomes null instead.
     */
    private fun RealmService.toService() = Service(
        id ?: 0, name.orEmpty(), shortName, description, categoryName,
        ServiceStatus.values().getOrNull(activationStatus ?: 0) ?: ServiceStatus.UNKNOWN,
        allowedActions.map { ServiceAction.values().getOrNull(it) ?: ServiceAction.UNKNOWN },
        rights.map { ServiceRight.values().getOrNull(it) ?: ServiceRight.UNKNOWN },
        missingData?.let { MissingServiceData(it.missingAccountLinkage?.let { code -> AccountType.values().getOrNull(code) }) }
    )
}
