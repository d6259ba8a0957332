/*
 * Adapts AcceptableAgreementsService to the new-version terms flow by supplying its fetch and send
 * calls. Fetching goes to fetchNewVersionTermsAndConditions, and sending goes to
 * updateNewVersionAgreements. Every agreement is treated as optional. The base class holds the
 * pending updates and decides when these hooks run.
 */
package com.ixtatia.mbappfamily.tou.newversion

import com.ixtatia.mbappfamily.tou.AcceptableAgreementsService
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class NewVersionAgreementsService(private val userService: UserService) :
        AcceptableAgreementsService<SoeUserAgreement>(userService) {

    override fun executeFetch(token: String,
                               countryCode: String,
                               locale: String,
                               userService: UserService): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>> {
        // The token, country code and locale are passed to the user service unchanged, and its
        // task is returned as is.
        return userService.fetchNewVersionTermsAndConditions(token, countryCode, locale)
    }

    override fun sendAgreements(token: String): FutureTask<Unit, ResponseError<out RequestError>> {
        // The payload is whatever currentAgreementUpdates from the base class holds at the moment
        // of the call.
        return userService.updateNewVersionAgreements(token, currentAgreementUpdates())
    }


    override fun SoeUserAgreement.isMandatory(): Boolean {
        return false //All agreements are Optional on the NewVersionTermsAndConditoins Workflow
    }

}
