/*
 * Implements the Natcon agreements interactor by delegating to an AcceptableAgreementsService.
 * Every acceptance change, query and lookup goes through that service. Loading reads the locale
 * settings once and asks for a token if a provider exists. It then forwards the service's result
 * or error into a TaskObject whose future is returned at once. The remaining methods are plain
 * pass-throughs, so they act on whatever state the service holds when they are called.
 */
package com.ixtatia.mbappfamily.tou.natcon.interactor

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.AcceptableAgreementsService
import com.ixtatia.mbappfamily.utils.extensions.hasPdf
import com.ixtatia.mbappfamily.utils.extensions.hasWebContent
import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class NatconAgreementsInteractorImpl(private val tokenProvider: TokenProvider?,
                                     private val service: AcceptableAgreementsService<NatconUserAgreement>,
                                     private val userLocaleSettingsProvider: () -> UserLocaleSettings) : NatconAgreementsInteractor {

    /**
     * The locale settings are captured before the token request. Because of that, both callback
     * paths and the no-provider path load with the same country code and formatted locale. The
     * future is returned right after the load is started, and its completion depends on the token
     * provider and the service.
     */
    override fun loadAgreements(): FutureTask<UserAgreements<NatconUserAgreement>, ResponseError<out RequestError>> {
        val countrySettings = userLocaleSettingsProvider()
        val task = TaskObject<UserAgreements<NatconUserAgreement>, ResponseError<out RequestError>>()
        // Without a token provider the agreements are loaded without a token.
        tokenProvider?.requestToken(object : TokenProviderCallback {
            // A token error does not fail the load. It falls back to the same tokenless load that
            // is used when no provider exists.
            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                continueLoad(null, countrySettings.countryCode, format(countrySettings.locale), task)
            }

            override fun onTokenReceived(token: String) {
                continueLoad(token, countrySettings.countryCode, format(countrySettings.locale), task)
            }

        }) ?: continueLoad(null, countrySettings.countryCode, format(countrySettings.locale), task)
        return task.futureTask()
    }

    /**
     * Bridges the service's future into the caller's task. On success it logs the number of loaded
     * agreements and passes the result through unchanged. On failure it forwards the service's
     * error as is.
     */
    internal fun continueLoad(token: String?, countryCode: String, locale: String,
                              task: TaskObject<UserAgreements<NatconUserAgreement>, ResponseError<out RequestError>>) {
        // A null token is turned into an empty string before the service call.
        service.loadAgreements(token ?: "", countryCode, locale).onComplete {
            MBLoggerKit.d("Loaded ${it.agreements.size} agreements for Natcon.")
            task.complete(it)
        }.onFailure {
            task.fail(it)
        }
    }

    override fun agreeToAll() = service.agreeToAll()

    override fun disagreeToAll() = service.disagreeToAll()

    override fun getRejectedMandatoryAgreements(): List<NatconUserAgreement> = service.getRejectedMandatoryAgreements()

    override fun currentAgreementUpdates(): UserAgreementUpdates = service.currentAgreementUpdates()

    /**
     * Wraps the single id in a one-element list so the service's batch call is reused for one
     * agreement.
     */
    override fun changeAcceptanceState(id: String, accepted: Boolean) = service.changeAcceptanceStates(listOf(id), accepted)

    /**
     * Returns NoContent in two cases: when no agreement matches the id, and when the matching
     * agreement has neither PDF nor web content.
     */
    override fun readAgreement(id: String): NatconAgreementsInteractor.ReadResult {
        return service.agreementForId(id)?.run {
            when {
                // PDF is checked first, so an agreement with both a PDF and web content yields
                // Pdf. If hasPdf is true but filePath is null, the inner run yields null and the
                // outer elvis returns NoContent. The web check is not tried in that case.
                hasPdf() -> filePath?.run { NatconAgreementsInteractor.ReadResult.Pdf(this) }
                // Web uses the agreement's originalUrl as the address to open.
                hasWebContent() -> NatconAgreementsInteractor.ReadResult.Web(originalUrl!!)
                else -> NatconAgreementsInteractor.ReadResult.NoContent
            }
        } ?: NatconAgreementsInteractor.ReadResult.NoContent
    }
}
