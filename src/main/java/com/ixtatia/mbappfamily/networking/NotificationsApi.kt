/*
 * The notification service's endpoints: register a device for the user's pushes, unregister the
 * user's device, and unregister a push token without a user.
 */
package com.ixtatia.mbappfamily.networking

import com.ixtatia.mbappfamily.networking.model.ApiNotificationsRequest
import com.ixtatia.mbappfamily.networking.model.ApiUnregisterDeviceRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each method returns an unexecuted Retrofit Call with the raw ResponseBody, so the caller runs it
 * and reads the answer.
 */
interface NotificationsApi {

    /**
     * Registration sends all four headers, the JWT under Authorization, and the request model as
     * the body.
     */
    @POST("v1/notifications/registrations")
    fun register(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Header(HEADER_API_VERSION) apiVersion: String,
        @Body body: ApiNotificationsRequest
    ): Call<ResponseBody>

    /**
     * userProfile fills the last path segment of the DELETE.
     */
    @DELETE("v1/notifications/registrations/{userProfile}")
    fun unregisterUser(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Header(HEADER_API_VERSION) apiVersion: String,
        @Path("userProfile") userProfile: String
    ): Call<ResponseBody>

    @HTTP(method = "DELETE", path = "v1/notifications/devices", hasBody = true)
    fun unregisterDevice(
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: ApiUnregisterDeviceRequest
    ): Call<ResponseBody>

    /**
     * Header names shared by the methods above; being private, only this interface uses them.
     */
    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_SESSION_ID = "X-SessionId"
        private const val HEADER_TRACKING_ID = "X-TrackingId"
        private const val HEADER_API_VERSION = "X-ApiVersion"
    }
}
