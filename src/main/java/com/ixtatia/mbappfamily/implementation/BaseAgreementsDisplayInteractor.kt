/*
 * Spreads agreement loading across a fixed set of display services and adapts each service's typed
 * display callback to the single interactor callback. loadAgreements reads the user locale
 * settings once and passes the same formatted locale and country code to every service, and
 * dispose cancels them all. Subclasses call display with one of those services and an accessor
 * that picks the document of type T out of the wrapped agreements R, and SimpleCallback forwards
 * progress and results. Every failure path reaches the caller as onNoContent, including a missing
 * document and an error response.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.AgreementsDisplayInteractor
import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mbappfamily.tou.UserAgreementDisplayService
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

internal abstract class BaseAgreementsDisplayInteractor(
    private val localeSettingsProvider: () -> UserLocaleSettings,
    vararg services: UserAgreementDisplayService<*, *>
): AgreementsDisplayInteractor {

    /**
     * The services are copied into a list so that load and cancel calls reach the same services in
     * constructor order.
     */
    private val services = services.toList()

    override fun loadAgreements() = localeSettingsProvider.invoke().let {
        services.forEach { service ->
            service.load(it.locale.format(), it.countryCode)
        }
    }

    override fun dispose() = services.forEach { it.cancel() }

    fun <T : UserAgreement, R : BaseWrappedUserAgreement> display(callback: AgreementsDisplayInteractor.Callback,
                                                                  service: UserAgreementDisplayService<T, R>,
                                                                  accessor: (R) -> T?) {
        service.display(SimpleCallback(callback, accessor))
    }

    private class SimpleCallback<T : UserAgreement, R : BaseWrappedUserAgreement>(
        private val callback: AgreementsDisplayInteractor.Callback,
        private val accessor: (R) -> T?
    ) : UserAgreementDisplayService.Callback<T, R> {
        override fun getDocument(agreements: R): T? = accessor.invoke(agreements)

        override fun onLoading() = callback.onLoadingAgreements()

        override fun onShowPdf(filePath: String) = callback.onShowPdf(filePath)

        override fun onShowHtmlContent(content: HtmlUserAgreementContent) = callback.onShowHtmlContent(content)

        override fun onDocumentNotFound() = callback.onNoContent()

        override fun onNoContent() = callback.onNoContent()

        /**
         * The error detail is dropped, so callers cannot tell a failed request from an empty
         * result.
         */
        override fun onError(error: ResponseError<out RequestError>?) = callback.onNoContent()
    }
}
