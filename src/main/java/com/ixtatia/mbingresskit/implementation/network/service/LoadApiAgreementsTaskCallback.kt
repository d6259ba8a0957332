/*
 * Bridges the agreement task's callback to the deferred task: completed agreements complete it,
 * and failures fail it after defaultErrorMapping. Unlike the other handlers here, this class is
 * public.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.BaseAgreementTask
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.TaskObject

class LoadApiAgreementsTaskCallback(private val deferredTask: TaskObject) : BaseAgreementTask.Callback {
    override fun onComplete(agreements: UserAgreements) {
        deferredTask.complete(agreements)
    }

    override fun onFailure(error: Throwable) {
        deferredTask.fail(error.defaultErrorMapping())
    }
}
