/*
 * Turns an agreements update result into the task outcome. A full success completes the task with
 * Unit. A partial result fails it with a response error wrapping that result's request error.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.tasks.UpdateUserAgreementsRetrofitTask
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class UpdateAgreementsResultHandler(private val task: TaskObject<Unit, ResponseError<out RequestError>>) :
    (UpdateUserAgreementsRetrofitTask.Result) -> Unit {

    override fun invoke(it: UpdateUserAgreementsRetrofitTask.Result) {
        // Success is matched by equality, not by type, so it is checked as a single instance.
        if (it == UpdateUserAgreementsRetrofitTask.Result.Success) {
            task.complete(Unit)
        } else if (it is UpdateUserAgreementsRetrofitTask.Result.Partial) {
            // A partially applied update is reported as a failure with its request error.
            task.fail(error = ResponseError.requestError(requestError = it.error as RequestError))
        }
    }
}
