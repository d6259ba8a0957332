/*
 * The agreements screen of a signed-in user (the SOE terms): loads the terms with the user's
 * answers, keeps the choices made and sends them; it reports whether all mandatory ones are
 * accepted.
 */
package com.ixtatia.mbappfamily.tou

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class AgreementsViewModel<T : UserAgreement>(
    private val service: AcceptableAgreementsService<T>,
    private val tokenProvider: TokenProvider,
    private val localeSettings: UserLocaleSettings
) : ViewModel() {

    val agreements = MutableLiveData<List<T>>()
    val loading = MutableLiveData(true)
    /** Sent once the choice is saved: true when every mandatory agreement is accepted. */
    val savedEvent = MutableLiveEvent<Boolean>()
    val errorEvent = MutableLiveUnitEvent()

    /**
     * Loading begins as soon as the view model is built. A token is requested first, then the set
     * for the user's country and formatted locale. onAlways turns loading off after either a
     * success or a failure.
     */
    init {
        withToken { token ->
            service.loadAgreements(token, localeSettings.countryCode, format(localeSettings))
                .onComplete { agreements.postValue(it.agreements) }
                .onFailure { errorEvent.sendEvent() }
                .onAlways { _, _, _ -> loading.postValue(false) }
        }
    }

    /**
     * The single id is wrapped in a list. The service ignores ids that are not in the loaded set.
     */
    fun onAgreementChecked(documentId: String, accepted: Boolean) {
        service.changeAcceptanceStates(listOf(documentId), accepted)
    }

    fun isAccepted(documentId: String): Boolean = service.isAccepted(documentId)

    /**
     * loading is set with value, so this must run on the main thread. The reset afterwards uses
     * postValue because it comes from task callbacks.
     */
    fun onSaveClicked() {
        loading.value = true
        // The flag in savedEvent is not taken from the send result. It is whether
        // getRejectedMandatoryAgreements is empty once the send completes.
        withToken { token ->
            service.sendAgreements(token)
                .onComplete { savedEvent.sendEvent(service.getRejectedMandatoryAgreements().isEmpty()) }
                .onFailure { errorEvent.sendEvent() }
                .onAlways { _, _, _ -> loading.postValue(false) }
        }
    }

    /**
     * action runs only after a token arrives. When the token request fails, this turns loading off
     * and sends an error, and action is never called.
     */
    private fun withToken(action: (String) -> Unit) {
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) = action(token)

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                loading.postValue(false)
                errorEvent.sendEvent()
            }
        })
    }
}
