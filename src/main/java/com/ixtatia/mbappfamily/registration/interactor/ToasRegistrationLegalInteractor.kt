/*
 * The TOAS agreements of a registration: the server's checkboxes; a document is accepted when a
 * ticked checkbox covers it, and every checkbox is mandatory.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mbappfamily.registration.model.RegistrationLegalType
import com.ixtatia.mbappfamily.registration.model.TypedUserAgreementUpdates
import com.ixtatia.mbappfamily.tou.DisplayableAgreements
import com.ixtatia.mbappfamily.utils.extensions.toDisplayableAgreementCheckbox
import com.ixtatia.mbingresskit.common.ToasUserAgreements
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class ToasRegistrationLegalInteractor(
    private val agreements: DisplayableAgreements.Toas,
    private val localeSettings: UserLocaleSettings
) : RegistrationLegalInteractor {

    private var loaded: ToasUserAgreements? = null
    private var checkboxes = emptyList<DisplayableAgreementCheckbox>()

    override fun loadCheckboxes(): FutureTask<List<DisplayableAgreementCheckbox>, ResponseError<out RequestError>> {
        val task = TaskObject<List<DisplayableAgreementCheckbox>, ResponseError<out RequestError>>()
        agreements.service.loadAgreements(localeSettings.countryCode, format(localeSettings))
            .onComplete {
                loaded = it
                checkboxes = it.checkboxes.map { checkbox -> checkbox.toDisplayableAgreementCheckbox() }
                task.complete(checkboxes)
            }
            .onFailure { task.fail(it) }
        return task.futureTask()
    }

    override fun mandatoryAccepted(checked: Set<Int>): Boolean = checkboxes.indices.all { it in checked }

    override fun agreementUpdates(checked: Set<Int>): TypedUserAgreementUpdates {
        val accepted = checked.flatMap { checkboxes.getOrNull(it)?.entries.orEmpty() }.map { it.documentId }.toSet()
        val updates = loaded?.agreements.orEmpty().map { UserAgreementUpdate(it.documentId, it.version.orEmpty(), it.locale, it.documentId in accepted) }
        return TypedUserAgreementUpdates(RegistrationLegalType.CIAM, UserAgreementUpdates(localeSettings.countryCode, updates))
    }
}
