/*
 * Asks the backend to send a TAN to a user and returns a FutureTask that completes with Unit or
 * fails with a ResponseError.
 */
package com.ixtatia.mbappfamily.login.pin.interactor

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface RequestTanInteractor {

    fun requestTan(userName: String): FutureTask<Unit, ResponseError<out RequestError>?>
}
