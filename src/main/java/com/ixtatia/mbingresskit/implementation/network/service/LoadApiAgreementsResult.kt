/*
 * Routes an agreements call result: a success hands the response on to the agreement task for
 * further work, and a custom error fails the deferred task directly.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.AgreementsRetrofitTask
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.BaseAgreementTask
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class LoadApiAgreementsResult(
    private val task: BaseAgreementTask<*>,
    private val deferredTask: TaskObject<*, ResponseError<out RequestError>>
) : (AgreementsRetrofitTask.Result) -> Unit {
    override fun invoke(it: AgreementsRetrofitTask.Result) {
        if (it is AgreementsRetrofitTask.Result.Success) {
            // Nothing here completes the deferred task on success; it stays pending until
            // something else settles it.
            task.execute(it.response)
        } else if (it is AgreementsRetrofitTask.Result.CustomError) {
            // The carried error is passed on as it stands, without defaultErrorMapping.
            deferredTask.fail(it.error)
        }
    }
}
