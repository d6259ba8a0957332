/*
 * The transaction options: each option's click sends the screen to open.
 */
package com.ixtatia.mbappfamily.chargingtransactions.entry

import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class TransactionOptionsViewModel : ViewModel() {

    val navigationEvent = MutableLiveEvent<TransactionScreen>()

    fun onChargingClicked() = navigationEvent.sendEvent(TransactionScreen.Charging)

    fun onParkingClicked() = navigationEvent.sendEvent(TransactionScreen.Parking)

    fun onShopClicked() = navigationEvent.sendEvent(TransactionScreen.Shop)
}
