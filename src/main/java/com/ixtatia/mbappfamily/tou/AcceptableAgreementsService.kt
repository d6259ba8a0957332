/*
 * Agreements the user accepts or rejects one by one (SOE, Natcon, new-version terms): it loads a
 * set, keeps the user's choice per document and builds the updates to send. A subclass names the
 * fetch, which documents are mandatory and how the choice is sent.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

abstract class AcceptableAgreementsService<T : UserAgreement>(private val userService: UserService) {

    private var agreements: UserAgreements<T>? = null
    /** The user's choice per document id, in the order of the loaded set. */
    private val acceptance = linkedMapOf<String, Boolean>()

    protected abstract fun executeFetch(
        token: String,
        countryCode: String,
        locale: String,
        userService: UserService
    ): FutureTask<UserAgreements<T>, ResponseError<out RequestError>>

    protected abstract fun T.isMandatory(): Boolean

    /** Sends the current choice; the base has no server call of its own. */
    open fun sendAgreements(token: String): FutureTask<Unit, ResponseError<out RequestError>> =
        TaskObject<Unit, ResponseError<out RequestError>>().apply { complete(Unit) }

    open fun getAgreementUpdate(key: String, accepted: Boolean, document: T?): UserAgreementUpdate =
        UserAgreementUpdate(key, document?.versionOrEmpty() ?: "", document?.locale ?: "", accepted)

    /** Loads the set and starts from the answers the server holds. */
    fun loadAgreements(token: String, countryCode: String, locale: String): FutureTask<UserAgreements<T>, ResponseError<out RequestError>> =
        executeFetch(token, countryCode, locale, userService).onComplete { loaded ->
            agreements = loaded
            acceptance.clear()
            loaded.agreements.forEach { acceptance[it.documentId] = it.acceptanceState == AgreementAcceptanceState.ACCEPTED }
        }

    fun agreeToAll() = acceptance.keys.forEach { acceptance[it] = true }

    fun disagreeToAll() = acceptance.keys.forEach { acceptance[it] = false }

    fun changeAcceptanceStates(ids: List<String>, accepted: Boolean) =
        ids.filter { it in acceptance }.forEach { acceptance[it] = accepted }

    fun isAccepted(id: String): Boolean = acceptance[id] == true

    fun getRejectedMandatoryAgreements(): List<T> =
        agreements?.agreements.orEmpty().filter { it.isMandatory() && acceptance[it.documentId] != true }

    fun agreementForId(id: String): T? = agreements?.agreements?.find { it.documentId == id }

    fun currentAgreementUpdates(): UserAgreementUpdates =
        UserAgreementUpdates(agreements?.countryCode ?: "", acceptance.map { (id, accepted) -> getAgreementUpdate(id, accepted, agreementForId(id)) })
}
