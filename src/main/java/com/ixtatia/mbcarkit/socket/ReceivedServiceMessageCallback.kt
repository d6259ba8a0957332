/*
 * Receives what a ServiceMessageParser read out of a socket message.
 */
package com.ixtatia.mbcarkit.socket

import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdates
import com.ixtatia.mbnetworkkit.socket.message.DataSocketMessage

interface ReceivedServiceMessageCallback {
    fun onServiceStatusUpdate(updates: ServiceActivationStatusUpdates)
    fun onError(message: DataSocketMessage, error: String)
}
