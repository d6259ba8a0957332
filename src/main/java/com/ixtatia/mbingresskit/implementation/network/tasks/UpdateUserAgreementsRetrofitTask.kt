/*
 * Maps the update-agreements response code to a Result: 200 and 204 give Success, 206 gives
 * Partial carrying an UpdateAgreementsError, and other codes fail via failEmptyBody. For a 206,
 * the body goes through the injected partialErrorReceiver to extract its error part.
 * toUpdateAgreementsError then converts that part to the domain type.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks

import com.ixtatia.mbingresskit.common.UpdateAgreementsError
import com.ixtatia.mbingresskit.common.UpdateAgreementsErrorCode
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateAgreementsError
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateAgreementsResponse
import com.ixtatia.mbingresskit.implementation.network.model.agreement.toUpdateAgreementsError
import com.ixtatia.mbnetworkkit.networking.BaseRetrofitTask

/**
 * This task maps the responses of the update agreements post request to typed as well as partial
 * errors
 *
 * @param partialErrorReceiver A simple callback to receive the error part of the [ApiUpdateAgreementsResponse]
 */
internal class UpdateUserAgreementsRetrofitTask(private val partialErrorReceiver: (ApiUpdateAgreementsResponse) -> ApiUpdateAgreementsError?) :
    BaseRetrofitTask<ApiUpdateAgreementsResponse, UpdateUserAgreementsRetrofitTask.Result>() {

    override fun onHandleResponseBody(body: ApiUpdateAgreementsResponse?, responseCode: Int) {
        when (responseCode) {
            200, 204 -> complete(Result.Success)
            206 -> complete(Result.Partial(getPartialError(body)))
            else -> failEmptyBody(responseCode)
        }
    }

    /**
     * When a 206 arrives without a body, the receiver is skipped and an UNKNOWN error is used
     * instead, so a Partial result always holds an error.
     */
    private fun getPartialError(response: ApiUpdateAgreementsResponse?): UpdateAgreementsError =
        response?.let { partialErrorReceiver(it) }?.toUpdateAgreementsError()
            ?: UpdateAgreementsError(UpdateAgreementsErrorCode.UNKNOWN, null, true)

    sealed class Result {
        object Success : Result()
        class Partial(val error: UpdateAgreementsError) : Result()
    }
}
