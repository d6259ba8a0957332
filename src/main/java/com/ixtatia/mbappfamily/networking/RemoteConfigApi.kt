/*
 * Declares the Retrofit endpoint for the remote app configuration; calling it only builds a Call,
 * which the caller must execute or enqueue.
 */
package com.ixtatia.mbappfamily.networking

import com.ixtatia.mbappfamily.networking.model.ApiAppConfigResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface RemoteConfigApi {

    /**
     * The constant paths join at compile time into /v1/config, since annotation arguments must be
     * constants.
     */
    @GET(PATH_VERSION + PATH_CONFIGURATION)
    fun fetchConfig(
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String
    ): Call<ApiAppConfigResponse>

    companion object {
        private const val HEADER_SESSION_ID = "X-SessionId"
        private const val HEADER_TRACKING_ID = "X-TrackingId"
        private const val PATH_VERSION = "/v1"
        private const val PATH_CONFIGURATION = "/config"
    }
}
