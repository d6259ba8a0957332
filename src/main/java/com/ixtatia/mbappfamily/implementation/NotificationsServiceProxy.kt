/*
 * Forwards every notification registration and unregistration call unchanged to the wrapped
 * NotificationsService and returns its result.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.business.NotificationsService

internal class NotificationsServiceProxy(private val service: NotificationsService) : NotificationsService {
    override fun registerForNotifications(token: String, deviceToken: String)
        = service.registerForNotifications(token, deviceToken)

    override fun unregisterFromNotifications(token: String) =
        service.unregisterFromNotifications(token)

    override fun unregisterDeviceFromNotifications(deviceToken: String) =
        service.unregisterDeviceFromNotifications(deviceToken)
}
