/*
 * Declares one asynchronous call that yields the AppConfig, or a ResponseError when the request
 * fails.
 */
package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.business.model.AppConfig
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Service for loading the app's remote configuration.
 */
interface RemoteConfigService {

    /**
     * The AppConfig arrives through the returned FutureTask.
     */
    fun fetchAppConfig(): FutureTask<AppConfig, ResponseError<out RequestError>>
}
