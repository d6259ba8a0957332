/*
 * Bridges the agreement task's callback to the deferred task: completed agreements complete it,
 * and failures fail it after defaultErrorMapping. Unlike the other handlers here, this class is
 * public.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.BaseAgreementTask
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

class LoadApiAgreementsTaskCallback<T : UserAgreement>(private val deferredTask: TaskObject<UserAgreements<T>, ResponseError<out RequestError>>) :
    BaseAgreementTask.Callback<T> {
    override fun onComplete(agreements: UserAgreements<T>) {
        deferredTask.complete(agreements)
    }

    override fun onFailure(error: Throwable) {
        deferredTask.fail(error.defaultErrorMapping())
    }
}
