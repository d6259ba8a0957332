/*
 * Maps the profile fields response through toProfileFieldsData and completes the deferred task
 * with the result, so the task receives converted data rather than the network response model.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.implementation.network.model.profilefields.ProfileFieldsDataResponse
import com.ixtatia.mbingresskit.implementation.network.model.profilefields.toProfileFieldsData
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class FetchProfileFieldsSuccess(private val deferredTask: TaskObject<ProfileFieldsData, ResponseError<out RequestError>>) : (ProfileFieldsDataResponse) -> Unit {
    override fun invoke(it: ProfileFieldsDataResponse) {
        deferredTask.complete(it.toProfileFieldsData())
    }
}
