/*
 * Fetches the QR code that lets a new user join the vehicle [finOrVin] under the driver profile
 * [correlationId]; without a vehicle or profile there is nothing to show and the screen closes.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class QrInvitationViewModel(private val finOrVin: String, private val correlationId: String) : ViewModel() {

    val qrCreatedEvent = MutableLiveEvent<ByteArray>()
    val finishEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveUnitEvent()

    init {
        if (finOrVin.isEmpty() || correlationId.isEmpty()) {
            MBLoggerKit.e("QR invitation without vehicle or profile.")
            finishEvent.sendEvent()
        } else {
            MBIngressKit.refreshTokenIfRequired().onComplete { token ->
                MBCarKit.userManagementService().fetchQrInvitation(token.jwtToken.plainToken, finOrVin, correlationId)
                    .onComplete { qrCreatedEvent.sendEvent(it) }
                    .onFailure { errorEvent.sendEvent() }
            }.onFailure { errorEvent.sendEvent() }
        }
    }
}

class QrInvitationViewModelFactory(private val finOrVin: String, private val correlationId: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = QrInvitationViewModel(finOrVin, correlationId) as T
}
