/*
 * The users of a vehicle on the backend: removing one, or making a temporary user's access permanent; and whether
 * the vehicle synchronises their profiles automatically.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.network.ApiProfileSync
import com.ixtatia.mbcarkit.network.ServiceApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class VehicleUserManagementService internal constructor(private val api: ServiceApi) {

    fun deleteUser(jwt: String, finOrVin: String, authorizationId: String): FutureTask<Unit, ResponseError<out RequestError>> =
        api.deleteUser(jwt, finOrVin, authorizationId).task { }

    fun upgradeTemporaryUser(jwt: String, finOrVin: String, authorizationId: String): FutureTask<Unit, ResponseError<out RequestError>> =
        api.upgradeTemporaryUser(jwt, finOrVin, authorizationId).task { }

    fun fetchProfileSync(jwt: String, finOrVin: String): FutureTask<Boolean, ResponseError<out RequestError>> =
        api.fetchProfileSync(jwt, finOrVin).task { requireNotNull(it).enabled }

    fun updateProfileSync(jwt: String, finOrVin: String, enabled: Boolean): FutureTask<Unit, ResponseError<out RequestError>> =
        api.updateProfileSync(jwt, finOrVin, ApiProfileSync(enabled)).task { }
}
