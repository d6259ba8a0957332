/*
 * The national consents (Natcon) of a signed-in user: the answers are sent to the user server on
 * saving.
 */
package com.ixtatia.mbappfamily.tou.natcon

import android.app.Application
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.SpannableTextLinkCreator
import com.ixtatia.mbappfamily.tou.natcon.interactor.NatconAgreementsInteractorImpl
import com.ixtatia.mbappfamily.tou.natcon.interactor.NatconConsentInteractor
import com.ixtatia.mbappfamily.tou.natcon.interactor.NatconService
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The agreements interactor gets the user locale settings through a function rather than as a
 * value. The string, error message and link helpers are all built on the app's resources.
 */
class NatconViewModel(app: Application, private val consentInteractor: NatconConsentInteractor) : BaseNatconViewModel(
    false,
    NatconAgreementsInteractorImpl(IngressKitTokenProvider(), NatconService(MBIngressKit.userService())) {
        MBAppFamily.userLocaleSettings()
    },
    AndroidStringProvider(app.resources),
    DefaultErrorMessageProvider(AndroidStringProvider(app.resources)),
    SpannableTextLinkCreator(app)
) {

    val savedEvent = MutableLiveUnitEvent()

    // The base model calls this with the answers to send. Accepting is marked as started, then
    // success sends savedEvent and failure sends the default error message for the error. onAlways
    // ends accepting in both cases.
    override fun onConfirmation(updates: UserAgreementUpdates) {
        onAcceptingStarted()
        consentInteractor.sendConsent(updates)
            .onComplete { savedEvent.sendEvent() }
            .onFailure { errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it)) }
            .onAlways { _, _, _ -> onAcceptingFinished() }
    }
}
