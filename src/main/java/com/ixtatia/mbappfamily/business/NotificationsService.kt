package com.ixtatia.mbappfamily.business

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Service for registering/updating or removing the push notification tokens from the
 * services.
 */
interface NotificationsService {

    /**
     * Registers the device for utilizing the push notification service by providing
     * a native push notification token.
     * @param token JWT value for authenticating against the service.
     * @param deviceToken Push notification token.
     */
    fun registerForNotifications(token: String,
                                 deviceToken: String): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * Unregisters the device identified with the [deviceToken], so it is no longer used
     * for push notifications.
     * @param deviceToken The push notification device token used to identify the current device.
     */
    fun unregisterDeviceFromNotifications(
        deviceToken: String
    ): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * Request deletion of the current device's push notification token.
     * @param token The existing push notification token.
     * @see [NotificationsService.unregisterDeviceFromNotifications]
     */
    fun unregisterFromNotifications(
        token: String
    ): FutureTask<Unit, ResponseError<out RequestError>>
}
