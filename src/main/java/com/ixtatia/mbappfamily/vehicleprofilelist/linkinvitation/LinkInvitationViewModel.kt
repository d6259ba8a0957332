/*
 * Sends the invitation link of the vehicle [finOrVin]'s driver profile [profileId] to the contact the user
 * typed (a mail address or a phone number).
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class LinkInvitationViewModel(private val finOrVin: String, private val profileId: String) : ViewModel() {

    val contact = MutableLiveData("")
    val progressVisible = MutableLiveData(false)
    val sendEnabled = MutableLiveData(false)

    val invitationSentEvent = MutableLiveEvent<String>()
    /** Carries the failed contact; the screen says the link could not be sent. */
    val errorEvent = MutableLiveEvent<String>()

    fun onContactChanged(text: String) {
        contact.value = text
        sendEnabled.value = CONTACT.matches(text.trim())
    }

    fun onSendClicked() {
        val to = contact.value.orEmpty().trim()
        if (!CONTACT.matches(to)) return
        progressVisible.value = true
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.userManagementService().sendInvitationLink(token.jwtToken.plainToken, finOrVin, profileId, to)
                .onComplete { invitationSentEvent.sendEvent(to) }
                .onFailure { errorEvent.sendEvent(to) }
                .onAlways { _, _, _ -> progressVisible.postValue(false) }
        }.onFailure {
            progressVisible.postValue(false)
            errorEvent.sendEvent(to)
        }
    }

    private companion object {
        /** A mail address, or a phone number of at least six digits. */
        val CONTACT = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+|\\+?[0-9 /-]{6,}")
    }
}

class LinkInvitationViewModelFactory(private val finOrVin: String, private val profileId: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LinkInvitationViewModel(finOrVin, profileId) as T
}
