/*
 * New app agreements (LDSSO) that a signed-in user has not accepted yet: the terms of use and the
 * data protection notice can be read; accepting sends the answers for every document to the user
 * server and clears the "new agreements" mark that the periodic check set.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.app.LdssoParameters
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.preferences.agreements.PendingAgreementsPreferences
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.LdssoDisplayInteractor
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Loads the agreements once, when the model is created. The token request, the fetch and the
 * update each report failure through errorEvent, and each run ends by clearing loading.
 */
class ForceLdssoAgreementsViewModel(
    private val service: LdssoAgreementsService,
    private val displayInteractor: LdssoDisplayInteractor,
    private val userService: UserService,
    private val tokenProvider: TokenProvider,
    private val ldssoParameters: LdssoParameters,
    private val storage: PendingAgreementsPreferences,
    private val localeSettings: UserLocaleSettings
) : ViewModel() {

    /**
     * Starts true because init starts the fetch at once. It is cleared by the fetch's onAlways, or
     * by withToken when no token comes.
     */
    val loading = MutableLiveData(true)
    /**
     * Stays false until a fetch returns at least one agreement, so an empty result leaves the
     * accept button off.
     */
    val acceptEnabled = MutableLiveData(false)
    val document = MutableLiveData<HtmlUserAgreementContent>()
    val showPdfEvent = MutableLiveEvent<String>()
    val noContentEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveUnitEvent()
    val acceptedEvent = MutableLiveUnitEvent()

    /**
     * Null until the fetch succeeds. onAcceptClicked and display both treat null as nothing
     * loaded.
     */
    private var agreements: LdssoUserAgreements? = null

    init {
        withToken { token ->
            service.fetchAgreements(format(localeSettings), localeSettings.countryCode, false, token)
                .onComplete {
                    agreements = it
                    acceptEnabled.value = it.agreements.isNotEmpty()
                }
                .onFailure { errorEvent.sendEvent() }
                .onAlways { _, _, _ -> loading.value = false }
        }
    }

    fun onEulaClicked() = display { displayInteractor.displayEula(it) }

    fun onDataProtectionClicked() = display { displayInteractor.displayDataPrivacy(it) }

    fun onAcceptClicked() {
        // Before a successful fetch this returns silently, and loading stays as it is.
        val loaded = agreements ?: return
        // Every loaded document is sent as accepted (true). The country code comes from the loaded
        // result, and a missing version is sent as an empty string.
        val updates = UserAgreementUpdates(loaded.countryCode, loaded.agreements.map {
            UserAgreementUpdate(it.documentId, it.version.orEmpty(), it.locale, true)
        })
        loading.value = true
        withToken { token ->
            userService.updateLdssoAgreements(token, updates, ldssoParameters.appId, ldssoParameters.versionId)
                .onComplete {
                    // The mark is cleared only after the server confirms, so a failed update
                    // leaves it set.
                    storage.newLdssoAgreementsAvailable.set(false)
                    acceptedEvent.sendEvent()
                }
                .onFailure { errorEvent.sendEvent() }
                .onAlways { _, _, _ -> loading.value = false }
        }
    }

    /**
     * Maps the interactor's answer. Html replaces the shown document, and Pdf sends its file path
     * as an event. Anything else, including nothing loaded yet (null agreements become
     * NoDocument), sends noContentEvent.
     */
    private fun display(content: (LdssoUserAgreements) -> LdssoDisplayInteractor.DisplayContent) {
        when (val shown = agreements?.let(content) ?: LdssoDisplayInteractor.DisplayContent.NoDocument) {
            is LdssoDisplayInteractor.DisplayContent.Html -> document.value = shown.content
            is LdssoDisplayInteractor.DisplayContent.Pdf -> showPdfEvent.sendEvent(shown.filePath)
            else -> noContentEvent.sendEvent()
        }
    }

    /**
     * Runs the action only when a token arrives. On a token failure the action's own onAlways
     * never runs, so this clears loading and sends errorEvent itself.
     */
    private fun withToken(action: (String) -> Unit) = tokenProvider.requestToken(object : TokenProviderCallback {
        override fun onTokenReceived(token: String) = action(token)

        override fun onRequestFailed(error: ResponseError<out RequestError>?) {
            loading.value = false
            errorEvent.sendEvent()
        }
    })
}
