/*
 * The users of a vehicle on the backend: removing one, or making a temporary user's access permanent.
 */
package com.ixtatia.mbcarkit.business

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
}
