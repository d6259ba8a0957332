/*
 * Exposes a service's title and description for binding. When account linkage is selected, it
 * sends an event with the service's FIN or VIN and id for the screen to act on.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.ServiceDetailAvailabilityInteractor
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class ServiceDetailViewModel(
    private val details: ServiceDetails,
    availabilityInteractor: ServiceDetailAvailabilityInteractor
) : ViewModel() {

    val description: String = details.description
    val title: String = details.title
    /**
     * Computed once at construction, so a later change in availability is not picked up while this
     * view model lives.
     */
    val accountLinkageVisible = details.supportsAccountLinkage && availabilityInteractor.accountLinkageAvailable()

    val showAccountLinkageEvent = MutableLiveEvent<AccountLinkageEvent>()

    private fun notifyShowAccountLinkage() {
        showAccountLinkageEvent.sendEvent(AccountLinkageEvent(details.finOrVin, details.serviceId))
    }

    fun onAccountLinkageSelected() {
        notifyShowAccountLinkage()
    }

    data class AccountLinkageEvent(
        val finOrVin: String,
        val serviceId: Int
    )
}
