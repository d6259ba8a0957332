/*
 * The account (CIAM) agreements of a registration: one checkbox each, all mandatory.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mbappfamily.registration.model.RegistrationLegalType
import com.ixtatia.mbappfamily.registration.model.TypedUserAgreementUpdates
import com.ixtatia.mbappfamily.tou.DisplayableAgreements
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class CiamRegistrationLegalInteractor(
    private val agreements: DisplayableAgreements.Ciam,
    private val localeSettings: UserLocaleSettings
) : RegistrationLegalInteractor {

    private val service get() = agreements.service
    private var ids = emptyList<String>()

    /** Before the registration there is no token. */
    override fun loadCheckboxes(): FutureTask<List<DisplayableAgreementCheckbox>, ResponseError<out RequestError>> {
        val task = TaskObject<List<DisplayableAgreementCheckbox>, ResponseError<out RequestError>>()
        service.loadAgreements("", localeSettings.countryCode, format(localeSettings))
            .onComplete { loaded ->
                ids = loaded.agreements.map { it.documentId }
                task.complete(loaded.agreements.map {
                    val name = it.displayName ?: it.documentId
                    DisplayableAgreementCheckbox(name, listOf(DisplayableAgreementCheckbox.Tag(name, it.documentId)))
                })
            }
            .onFailure { task.fail(it) }
        return task.futureTask()
    }

    override fun mandatoryAccepted(checked: Set<Int>): Boolean = apply(checked).getRejectedMandatoryAgreements().isEmpty()

    override fun agreementUpdates(checked: Set<Int>) =
        TypedUserAgreementUpdates(RegistrationLegalType.CIAM, apply(checked).currentAgreementUpdates())

    private fun apply(checked: Set<Int>) = service.apply {
        ids.forEachIndexed { index, id -> changeAcceptanceStates(listOf(id), index in checked) }
    }
}
