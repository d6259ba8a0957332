/*
 * Settle the requesting UserTask with the outcome of the user load that RequestUserAction started.
 */
package com.ixtatia.mbappfamily.logic

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

internal class RequestUserOnComplete(private val action: RequestUserAction) : (User) -> Unit {
    override fun invoke(user: User) = action.task.task.complete(UserTask.Result(user))
}

internal class RequestUserOnFailure(private val action: RequestUserAction) : (ResponseError<out RequestError>) -> Unit {
    override fun invoke(error: ResponseError<out RequestError>) = action.task.task.fail(error)
}
