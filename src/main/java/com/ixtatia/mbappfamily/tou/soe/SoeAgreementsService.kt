/*
 * The terms of the car services (SOE): the general ones are mandatory before services are
 * activated; the user's choice is sent to the user server's SOE agreements.
 */
package com.ixtatia.mbappfamily.tou.soe

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.tou.AcceptableAgreementsService
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class SoeAgreementsService(private val userService: UserService) : AcceptableAgreementsService<SoeUserAgreement>(userService) {

    override fun executeFetch(
        token: String,
        countryCode: String,
        locale: String,
        userService: UserService
    ): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>> =
        userService.fetchSOETermsAndConditions(token, countryCode, locale)

    override fun SoeUserAgreement.isMandatory(): Boolean = isGeneralUserAgreement

    /** The SOE answers go to the user server's SOE subsystem, as the new-version terms do. */
    override fun sendAgreements(token: String): FutureTask<Unit, ResponseError<out RequestError>> =
        userService.updateNewVersionAgreements(token, currentAgreementUpdates())

    /** Whether the last loaded SOE terms of the user's locale have all general ones accepted. */
    fun mandatoryAgreementsAccepted(): Boolean {
        val locale = MBAppFamily.userLocaleSettings()
        val cached = MBIngressKit.cachedSoeAgreements(format(locale), locale.countryCode) ?: return false
        return cached.agreements.filter { it.isMandatory() }.all { it.acceptanceState == AgreementAcceptanceState.ACCEPTED }
    }
}
