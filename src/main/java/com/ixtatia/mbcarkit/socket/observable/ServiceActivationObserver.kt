/*
 * Observers of service activation messages, for the socket's Observables.
 */
package com.ixtatia.mbcarkit.socket.observable

import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdateWrapper

object ServiceActivationObserver {

    /** Hands every status update of a vehicle to [onAnyMessageReceived]. */
    class ServiceStatus(private val onAnyMessageReceived: (ServiceActivationStatusUpdate) -> Unit) :
        (ServiceActivationStatusUpdateWrapper) -> Unit {
        override fun invoke(message: ServiceActivationStatusUpdateWrapper) = onAnyMessageReceived(message.update)
    }
}
