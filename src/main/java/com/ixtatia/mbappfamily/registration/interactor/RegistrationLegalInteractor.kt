/*
 * The agreements of a registration: the checkboxes to tick (each naming the documents it covers)
 * and the answers that the ticked ones give.
 */
package com.ixtatia.mbappfamily.registration.interactor

import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mbappfamily.registration.model.TypedUserAgreementUpdates
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface RegistrationLegalInteractor {

    fun loadCheckboxes(): FutureTask<List<DisplayableAgreementCheckbox>, ResponseError<out RequestError>>

    /** Whether the ticked checkboxes (by position) cover every mandatory agreement. */
    fun mandatoryAccepted(checked: Set<Int>): Boolean

    fun agreementUpdates(checked: Set<Int>): TypedUserAgreementUpdates
}
