/*
 * Registers this device for push notifications and unregisters it again, returning each outcome as
 * a FutureTask. Every request reuses the session id, distribution profile and device id captured
 * in the constructor. Each method builds a call with a new tracking id and attaches handlers to an
 * internal Retrofit task. It then enqueues the call and returns the future of a separate
 * TaskObject, which receives Unit or the mapped error.
 */
package com.ixtatia.mbappfamily.networking

import com.ixtatia.mbappfamily.business.NotificationsService
import com.ixtatia.mbappfamily.business.model.PushDistributionProfile
import com.ixtatia.mbappfamily.networking.model.ApiDistributionProfile
import com.ixtatia.mbappfamily.networking.model.ApiNotificationsRequest
import com.ixtatia.mbappfamily.networking.model.ApiUnregisterDeviceRequest
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.RetrofitTask
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import okhttp3.ResponseBody
import java.util.UUID

/**
 * Network implementation for [NotificationsService].
 */
internal class NetworkNotificationsService(
    private val sessionId: String,
    retrofitProvider: RetrofitProvider,
    private val pushDistributionProfile: PushDistributionProfile,
    private val deviceId: String
): BaseNetworkService, NotificationsService {

    /**
     * Built once per service instance, so all three methods share the same API proxy.
     */
    private val api = retrofitProvider.provideRetrofit().create(NotificationsApi::class.java)

    override fun registerForNotifications(token: String, deviceToken: String): FutureTask<Unit, ResponseError<out RequestError>> {
        // deviceId is sent as the device profile and deviceToken as the Firebase token; token is
        // only passed as jwtToken.
        val body = ApiNotificationsRequest(
            distributionProfile = ApiDistributionProfile.fromPushDistributionProfile(pushDistributionProfile),
            deviceProfile = deviceId,
            firebaseToken = deviceToken
        )
        val call = api.register(jwtToken = token, sessionId = sessionId, trackingId = newTrackingId(), apiVersion = "android", body = body)
        val to = TaskObject<Unit, ResponseError<out RequestError>>()
        val task = RetrofitTask<ResponseBody>()
        // Handlers are attached before enqueue so a result cannot arrive without them. The
        // response body is discarded and the caller only gets Unit.
        task.futureTask()
            .onComplete { to.complete(Unit) }
            .onFailure { to.fail(defaultErrorMapping(it)) }
        call.enqueue(task)
        return to.futureTask()
    }

    override fun unregisterFromNotifications(token: String): FutureTask<Unit, ResponseError<out RequestError>> {
        val to = TaskObject<Unit, ResponseError<out RequestError>>()
        val call = api.unregisterUser(jwtToken = token, sessionId = sessionId, trackingId = newTrackingId(), apiVersion = "android", userProfile = deviceId)
        val task = RetrofitTask<ResponseBody>()
        task.futureTask()
            .onComplete { to.complete(Unit) }
            .onFailure { to.fail(defaultErrorMapping(it)) }
        call.enqueue(task)
        return to.futureTask()
    }

    override fun unregisterDeviceFromNotifications(
        deviceToken: String
    ): FutureTask<Unit, ResponseError<out RequestError>> {
        val to = TaskObject<Unit, ResponseError<out RequestError>>()
        // Unlike the other two calls, no JWT or apiVersion is passed, only the session id,
        // tracking id and token body.
        val call = api.unregisterDevice(sessionId = sessionId, trackingId = newTrackingId(), body = ApiUnregisterDeviceRequest(deviceToken = deviceToken))
        // This task treats the response as an empty body, so 200 or 204 completes with Unit and
        // any other code fails.
        val task = HttpNoContentRetrofitTask()
        task.futureTask()
            .onComplete { to.complete(it) }
            .onFailure { to.fail(defaultErrorMapping(it)) }
        call.enqueue(task)
        return to.futureTask()
    }

    /**
     * A new random UUID string for each call, so requests never share a tracking id.
     */
    override fun newTrackingId(): String = UUID.randomUUID().toString()
}
