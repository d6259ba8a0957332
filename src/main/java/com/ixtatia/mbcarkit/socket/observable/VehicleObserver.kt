/*
 * Observers of vehicle messages, for the socket's Observables.
 */
package com.ixtatia.mbcarkit.socket.observable

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleUpdate as VehicleUpdateMessage

object VehicleObserver {

    /** Told when the user's vehicles changed. */
    class VehicleUpdate(private val onAnyMessageReceived: (VehicleUpdateMessage) -> Unit) : (VehicleUpdateMessage) -> Unit {
        override fun invoke(message: VehicleUpdateMessage) = onAnyMessageReceived(message)
    }
}
