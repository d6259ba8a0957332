/*
 * Loads and saves the new-version terms through the service, with a fresh token each time and the
 * user's locale settings; once saved, no new-version terms are pending.
 */
package com.ixtatia.mbappfamily.tou.newversion

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Every load and save first asks for a fresh token. withToken turns the provider's callback into a
 * FutureTask that callers can chain on.
 */
class NewVersionAgreementsInteractorImpl(
    private val service: NewVersionAgreementsService,
    private val tokenProvider: TokenProvider
) : NewVersionAgreementsInteractor {

    /**
     * The locale settings are read when the token arrives, so each load uses the current country
     * and formatted locale.
     */
    override fun loadAgreements(): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>> =
        withToken { token ->
            val settings = MBAppFamily.userLocaleSettings()
            service.loadAgreements(token, settings.countryCode, format(settings))
        }

    /**
     * The pending new-version answers are replaced by an empty update (empty country code, no
     * agreements) only when sending succeeds. This listener is attached before the caller's own
     * listeners.
     */
    override fun saveAgreements(): FutureTask<Unit, ResponseError<out RequestError>> =
        withToken { token -> service.sendAgreements(token) }.onComplete {
            // answered: the start's new-version check stops offering them
            MBAppFamily.pendingAgreementsStorage().pendingNewVersionAgreements.set(UserAgreementUpdates("", emptyList()))
        }

    /**
     * The choices are kept in the service until saveAgreements sends them.
     */
    override fun changeAcceptanceStates(ids: List<String>, checked: Boolean) =
        service.changeAcceptanceStates(ids, checked)

    /**
     * Null when the service knows no agreement with this id, or when that agreement has no href.
     */
    override fun getFilePath(id: String): String? = service.agreementForId(id)?.href

    /**
     * Returns the task's future at once. It completes or fails later, with the inner request's
     * result, or fails when no token comes.
     */
    private fun <T> withToken(request: (String) -> FutureTask<T, ResponseError<out RequestError>>): FutureTask<T, ResponseError<out RequestError>> {
        val task = TaskObject<T, ResponseError<out RequestError>>()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                request(token).onComplete { task.complete(it) }.onFailure { task.fail(it) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                // A null error from the provider is replaced by an empty ResponseError, so the
                // task still fails with a value.
                task.fail(error ?: ResponseError())
            }
        })
        return task.futureTask()
    }
}
