/*
 * Contract for switching push notifications on or off; the calls that take a token report success
 * or a response error through a future task.
 */
package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface PushSettingsHandler {
    /**
     * Disable the push notifications
     */
    fun disablePushNotifications(token: String): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * The offline variants return nothing, so callers receive no completion or error.
     */
    fun disablePushNotificationsOffline()
    /**
     * Enable the push notifications
     */
    fun enablePushNotifications(token: String,fcmToken:String): FutureTask<Unit, ResponseError<out RequestError>>

    fun disablePushNotificationsForDevice(pushToken: String): FutureTask<Unit, ResponseError<out RequestError>>

    fun enablePushNotificationsOffline()
}
