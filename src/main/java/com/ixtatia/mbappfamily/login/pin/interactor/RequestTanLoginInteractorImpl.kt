/*
 * Requests a login TAN by calling UserService.sendPin with the user name and the current country
 * code. It adapts that call's result into a new TaskObject, whose future is returned to the
 * caller.
 */
package com.ixtatia.mbappfamily.login.pin.interactor

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class RequestTanLoginInteractorImpl(private val userService: UserService,
                                    private val countryCodeProvider: () -> String) : RequestTanInteractor {
    override fun requestTan(userName: String): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()

        // The country code provider is called here, on every request, so a locale change between
        // requests is picked up.
        userService.sendPin(userName, countryCodeProvider())
            .onComplete {
                MBLoggerKit.d("Requested TAN. user = $it")
                task.complete(Unit)
            }
            .onFailure {
                MBLoggerKit.re("Failed to request TAN.", it)
                // The failure is forwarded unchanged, so callers see the same error the user
                // service reported.
                task.fail(it)
            }
        // Callers attach their handlers to this future; the result reaches it whenever sendPin's
        // task reports completion or failure.
        return task.futureTask()
    }
}
