/*
 * Sends a route to a vehicle's navigation through the backend.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.business.model.sendtocar.SendToCarRoute
import com.ixtatia.mbcarkit.network.ServiceApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class SendToCarService internal constructor(private val api: ServiceApi) {

    /**
     * The response body is discarded and the task completes with Unit, so callers only learn
     * success or the ResponseError.
     */
    fun sendRoute(accessToken: String, vin: String, sendToCarRoute: SendToCarRoute): FutureTask<Unit, ResponseError<out RequestError>> =
        api.sendRoute(accessToken, vin, sendToCarRoute).task { }
}
