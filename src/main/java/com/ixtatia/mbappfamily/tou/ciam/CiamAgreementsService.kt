/*
 * The account agreements (CIAM); every one of them must be accepted to register.
 */
package com.ixtatia.mbappfamily.tou.ciam

import com.ixtatia.mbappfamily.tou.AcceptableAgreementsService
import com.ixtatia.mbingresskit.common.CiamUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class CiamAgreementsService(userService: UserService) : AcceptableAgreementsService<CiamUserAgreement>(userService) {

    /** A blank [token] (before the registration) loads the documents without answers. */
    override fun executeFetch(
        token: String,
        countryCode: String,
        locale: String,
        userService: UserService
    ): FutureTask<UserAgreements<CiamUserAgreement>, ResponseError<out RequestError>> =
        userService.fetchCiamTermsAndConditions(token.ifBlank { null }, countryCode, locale)

    override fun CiamUserAgreement.isMandatory(): Boolean = true
}
