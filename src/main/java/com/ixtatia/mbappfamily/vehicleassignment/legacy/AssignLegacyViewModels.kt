/*
 * View models of the success screen for a legacy (not connected) vehicle: the host's (it holds nothing) and
 * the success page's, whose close and legal actions go to the host.
 */
package com.ixtatia.mbappfamily.vehicleassignment.legacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class AssignLegacyViewModel : ViewModel()

/** [isInitialAssignment]: the user's first vehicle, added right after registration. */
class AssignLegacySuccessfulViewModel(val isInitialAssignment: Boolean) : ViewModel() {

    val closeScreenEvent = MutableLiveUnitEvent()
    val legalClickedEvent = MutableLiveUnitEvent()

    fun onCloseClicked() {
        closeScreenEvent.sendEvent()
    }

    fun onLegalClicked() {
        legalClickedEvent.sendEvent()
    }
}

class AssignLegacySuccessfulViewModelFactory(private val isInitialAssignment: Boolean) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AssignLegacySuccessfulViewModel(isInitialAssignment) as T
}
