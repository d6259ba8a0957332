/*
 * An agreements service that also loads the HTML of one document of the set, picked by an accessor.
 */
package com.ixtatia.mbappfamily.tou.custom

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mbappfamily.tou.WrappedUserAgreementService
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface HtmlLoadingUserAgreementsService<T : UserAgreement, R : BaseWrappedUserAgreement> : WrappedUserAgreementService<T, R> {

    fun loadHtmlContent(
        jwtToken: String?,
        locale: String,
        countryCode: String,
        accessor: (R) -> T?
    ): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>>
}
