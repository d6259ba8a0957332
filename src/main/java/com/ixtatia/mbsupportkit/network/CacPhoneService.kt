/*
 * Sends the call data to the customer assistance centre ahead of the user's call.
 */
package com.ixtatia.mbsupportkit.network

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.common.CompassDto

class CacPhoneService internal constructor(private val api: SupportApi) {

    fun sendCacCallData(jwtToken: String, compassDto: CompassDto): FutureTask<Boolean, ResponseError<out RequestError>> =
        api.sendCallData(jwtToken, compassDto).enqueueAccepted()
}
