/*
 * A vehicle's services on the backend: fetching them (into the service cache) and asking to activate or
 * deactivate them. The backend then pushes the status changes over the car socket.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.business.model.services.ServiceGroup
import com.ixtatia.mbcarkit.business.model.services.ServiceGroupOption
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.network.ApiServiceDesire
import com.ixtatia.mbcarkit.network.ServiceApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbcarkit.persistance.RealmServiceCache
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Holds no state of its own. Each call goes to the backend through api, and fetches also write to
 * and read back from the service cache. The returned FutureTask completes or fails with the api
 * call's outcome.
 */
class ServiceService internal constructor(private val api: ServiceApi, private val cache: RealmServiceCache) {

    /** With [servicesIds], only those services are fetched (and replaced in the cache). */
    fun fetchServices(
        token: String,
        finOrVin: String,
        servicesIds: List<Int>? = null,
        strategy: ServiceGroupOption,
        locale: String? = null,
        includeDiagnosticServices: Boolean = false
    ): FutureTask<List<ServiceGroup>, ResponseError<out RequestError>> =
        api.fetchServices(token, finOrVin, servicesIds?.joinToString(","), locale, includeDiagnosticServices).task { fetched ->
            cache.writeServices(finOrVin, requireNotNull(fetched), servicesIds)
            // These are the ids of the services the backend just returned. The result is limited
            // to them, so when servicesIds is set, the vehicle's other cached services stay out.
            // For example, servicesIds [3, 7] yields at most services 3 and 7.
            val ids = fetched.map { it.id }
            // Reads back from the cache rather than using fetched directly, so the result holds
            // the cached Service objects. A null cache read gives an empty list.
            val services = cache.loadServices(finOrVin).orEmpty().filter { it.id in ids }
            when (strategy) {
                // Services without a category land in a group named with the empty string. groupBy
                // keeps the order in which each category first appears.
                ServiceGroupOption.CATEGORY -> services.groupBy { it.categoryName.orEmpty() }.map { ServiceGroup(it.key, it.value) }
                // NONE always yields exactly one group, even when services is empty.
                ServiceGroupOption.NONE -> listOf(ServiceGroup("", services))
            }
        }

    fun requestServiceUpdate(
        token: String,
        finOrVin: String,
        statusDesires: List<ServiceStatusDesire>
    ): FutureTask<Unit, ResponseError<out RequestError>> =
        api.updateServices(token, finOrVin, statusDesires.map {
            // The backend takes status strings: activate true becomes "ACTIVE" and false becomes
            // "INACTIVE".
            ApiServiceDesire(it.serviceId, if (it.activate) "ACTIVE" else "INACTIVE")
        }).task { }

    /**
     * The cache is left untouched, and the task completes with Unit once the backend accepts the
     * call.
     */
    fun activateAllServices(token: String, finOrVin: String): FutureTask<Unit, ResponseError<out RequestError>> =
        api.activateAllServices(token, finOrVin).task { }
}
