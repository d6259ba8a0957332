/*
 * Fetches the app configuration from the remote config API and converts it to the AppConfig
 * business model. The request needs only the session id and a per-call tracking id. The Retrofit
 * task's result is converted through toAppConfig into a separate TaskObject, whose future is
 * returned before the network call finishes.
 */
package com.ixtatia.mbappfamily.networking

import com.ixtatia.mbappfamily.business.RemoteConfigService
import com.ixtatia.mbappfamily.business.model.AppConfig
import com.ixtatia.mbappfamily.networking.model.ApiAppConfigResponse
import com.ixtatia.mbappfamily.networking.model.toAppConfig
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.RetrofitTask
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.util.UUID

/**
 * Network implementation for [RemoteConfigService].
 */
internal class NetworkRemoteConfigService(
        private val sessionId: String,
        retrofitProvider: RetrofitProvider
) : BaseNetworkService, RemoteConfigService {

    private val api = retrofitProvider.provideRetrofit().create(RemoteConfigApi::class.java)

    override fun fetchAppConfig(): FutureTask<AppConfig, ResponseError<out RequestError>> {
        val to = TaskObject<AppConfig, ResponseError<out RequestError>>()
        val call = api.fetchConfig(sessionId = sessionId, trackingId = newTrackingId())
        val task = RetrofitTask<ApiAppConfigResponse>()
        // Conversion runs only in the completion handler; failures go through defaultErrorMapping
        // instead.
        task.futureTask()
                .onComplete { to.complete(it.toAppConfig()) }
                .onFailure { to.fail(defaultErrorMapping(it)) }
        call.enqueue(task)
        return to.futureTask()
    }

    override fun newTrackingId(): String = UUID.randomUUID().toString()
}
