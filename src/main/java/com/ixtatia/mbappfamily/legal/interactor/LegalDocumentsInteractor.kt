package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * An interactor interface to load the latest available legal documents
 */
interface LegalDocumentsInteractor<T : UserAgreement, R: BaseWrappedUserAgreement> {

    /**
     * Performs network request to retrieve latest agreements
     */
    fun loadAgreements(): FutureTask<R, ResponseError<out RequestError>>

    /**
     * Performs network request loading the html content for given [UserAgreement]
     * @param accessor function to access given agreement type from tou document
     * @return [FutureTask] instance containing data or error response
     */
    fun loadHtmlContent(accessor: (R) -> T): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>>
}
