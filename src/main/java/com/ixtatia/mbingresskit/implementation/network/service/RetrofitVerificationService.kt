/*
 * Sends verification transactions and confirmations to the verification API and tells callers only
 * whether each one succeeded. Each method converts the domain payload to its Api model and builds
 * a Retrofit call. The call carries the JWT, the session id held by the base service and a value
 * from newTrackingId(), which is called again for every request. The call is enqueued
 * asynchronously, and a RetrofitTask forwards its outcome into a TaskObject whose future is
 * returned at once. The response body is discarded, and failures pass through
 * mapDefaultInputError.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbingresskit.implementation.network.api.VerificationApi
import com.ixtatia.mbingresskit.implementation.network.mapDefaultInputError
import com.ixtatia.mbingresskit.implementation.network.model.verification.ApiVerificationConfirmation
import com.ixtatia.mbingresskit.implementation.network.model.verification.ApiVerificationTransaction
import com.ixtatia.mbingresskit.login.VerificationService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.RetrofitTask
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import okhttp3.ResponseBody
import retrofit2.Call

internal class RetrofitVerificationService(
    verificationApi: VerificationApi,
    sessionId: String
) : BaseRetrofitService<VerificationApi>(sessionId, verificationApi), VerificationService {

    override fun sendTransaction(
        jwtToken: String,
        payload: VerificationTransaction
    ): FutureTask<Unit, ResponseError<out RequestError>> {
        // The call is only built here; nothing is sent until enqueue below.
        val call: Call<ResponseBody> = api.sendTransaction(
            jwtToken,
            sessionId,
            newTrackingId(),
            ApiVerificationTransaction.fromVerificationTransaction(payload)
        )
        val deferredTask = TaskObject<Unit, ResponseError<out RequestError>>()
        val task = RetrofitTask<ResponseBody>()
        // Any completion resolves the future with Unit, so the body is never read. Both handlers
        // are attached before the call is enqueued.
        task.onComplete { deferredTask.complete(Unit) }
            .onFailure { deferredTask.fail(mapDefaultInputError(it)) }
        call.enqueue(task)
        return deferredTask.futureTask()
    }

    override fun sendConfirmation(
        jwtToken: String,
        payload: VerificationConfirmation
    ): FutureTask<Unit, ResponseError<out RequestError>> {
        // Same flow as sendTransaction, differing only in the endpoint and the payload model.
        val call: Call<ResponseBody> = api.sendConfirmation(
            jwtToken,
            sessionId,
            newTrackingId(),
            ApiVerificationConfirmation.fromVerificationConfirmation(payload)
        )
        val deferredTask = TaskObject<Unit, ResponseError<out RequestError>>()
        val task = RetrofitTask<ResponseBody>()
        task.onComplete { deferredTask.complete(Unit) }
            .onFailure { deferredTask.fail(mapDefaultInputError(it)) }
        call.enqueue(task)
        return deferredTask.futureTask()
    }
}
