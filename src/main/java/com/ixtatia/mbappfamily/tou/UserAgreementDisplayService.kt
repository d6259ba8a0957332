/*
 * Describes a service that holds a loaded agreement set and reports, through a Callback, how one
 * chosen document should be shown: as a PDF path, as loaded HTML, or as missing or empty. load
 * refreshes the set for a locale and country code, and cancel stops document loads that are
 * running. getAcceptanceUpdates collects the user's answers for agreements picked from the set by
 * an accessor.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Provides information on how to display a UserAgreement. It can provide information is document should be
 * displayed as html or pdf and path with content.
 * @param T the UserAgreement model parameter.
 * @param R the model for the WrappedUserAgreements, in this case [BaseWrappedUserAgreement].
 *@see UserAgreement
 */
interface UserAgreementDisplayService<T : UserAgreement, R : BaseWrappedUserAgreement> {
    /**
     * Receives the loading, error and result notifications produced by display.
     */
    interface Callback<T, R> {
        fun onLoading()
        fun onError(error: ResponseError<out RequestError>?)
        /** callback after the location for a pdf agreement has been identified **/
        fun onShowPdf(filePath: String)
        /** callback after the content for a html agreement has been loaded and normalized */
        fun onShowHtmlContent(content: HtmlUserAgreementContent)
        /** callback if the provided document in method getDocument cannot be found */
        fun onDocumentNotFound()
        /** callback if there is no content for the provided document identifier */
        fun onNoContent()
        /**
         * Chooses which agreement inside the wrapped set display should work on, so one service
         * can serve several document types.
         */
        fun getDocument(agreements: R): T?
    }

    /**
     * The wrapped set that display, getDocument and the getAcceptanceUpdates accessors all read
     * from.
     */
    val agreements: R

    /**
     * Display the provided user agreement either in html or pdf.
     * @param callback a callback function for handling the actual proceeding after the document location was
     * determined. e.g. when it is there's no document, when a pdf needs to be displayed, or when an html document
     * has been loaded to display.
     */
    fun display(callback: Callback<T, R>)

    /**
     * Returns an instance of UserAgreementUpdates, with all the user response's for the accessed agreements.
     * @param countryCode the user country code.
     * @param accessors a function to access the relevant properties of the agreement
     */
    fun getAcceptanceUpdates(countryCode: String, accessors: (R) -> List<T>): UserAgreementUpdates

    /**
     * Cancel currently running document loading operations.
     */
    fun cancel()

    /**
     * Reloads all agreements.
     */
    fun load(locale: String, countryCode: String): FutureTask<R, ResponseError<out RequestError>>
}
