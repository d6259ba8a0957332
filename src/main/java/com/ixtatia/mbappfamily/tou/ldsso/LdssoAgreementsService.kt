/*
 * Supplies the LDSSO-specific parts of BaseWrappedAgreementService. These are the remote fetch of
 * terms and conditions, the cache lookup, and the conversion of generic UserAgreements into
 * LdssoUserAgreements.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.app.LdssoParameters
import com.ixtatia.mbappfamily.tou.BaseWrappedAgreementService
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class LdssoAgreementsService(service: UserService, private val ldssoParameters: LdssoParameters) : BaseWrappedAgreementService<LdssoUserAgreement, LdssoUserAgreements>(service) {

    /**
     * The remote fetch adds the app id and version id from ldssoParameters. This call takes
     * countryCode before locale, while cachedAgreements takes them in the opposite order.
     */
    override fun loadAgreements(
        service: UserService,
        jwtToken: String?,
        countryCode: String,
        locale: String
    ): FutureTask<UserAgreements<LdssoUserAgreement>, ResponseError<out RequestError>> = service.fetchLdssoTermsAndConditions(
        countryCode,
        jwtToken,
        ldssoParameters.appId,
        ldssoParameters.versionId,
        locale
    )

    /**
     * Reads the cached set through MBIngressKit, with no token and no network request.
     */
    override fun cachedAgreements(locale: String, countryCode: String): UserAgreements<LdssoUserAgreement> = MBIngressKit.cachedLdssoAgreements(
        locale,
        countryCode
    )

    /**
     * Copies the locale, the country code and the agreement list into the LDSSO type unchanged.
     */
    override fun wrapAgreements(agreements: UserAgreements<LdssoUserAgreement>): LdssoUserAgreements = LdssoUserAgreements(
        locale = agreements.locale,
        countryCode = agreements.countryCode,
        agreements = agreements.agreements
    )
}
