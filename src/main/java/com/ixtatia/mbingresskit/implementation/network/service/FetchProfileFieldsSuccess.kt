/*
 * Maps the profile fields response through toProfileFieldsData and completes the deferred task
 * with the result, so the task receives converted data rather than the network response model.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.model.profilefields.ProfileFieldsDataResponse
import com.ixtatia.mbingresskit.implementation.network.model.profilefields.toProfileFieldsData
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class FetchProfileFieldsSuccess(private val deferredTask: TaskObject) : (ProfileFieldsDataResponse) -> Unit {
    override fun invoke(it: ProfileFieldsDataResponse) {
        deferredTask.complete(it.toProfileFieldsData())
    }
}
