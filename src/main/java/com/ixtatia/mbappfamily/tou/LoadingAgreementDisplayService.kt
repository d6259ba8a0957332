/*
 * Shows documents of an agreement set that it loads itself: a display asked for while the set is
 * loading waits for it. A document kept as a PDF file is shown by its path, one with HTML content
 * as that content; cancel drops the displays still waiting.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class LoadingAgreementDisplayService<T : UserAgreement, R : BaseWrappedUserAgreement>(
    private val loader: (locale: String, countryCode: String) -> FutureTask<R, ResponseError<out RequestError>>,
    private val documentOf: (T) -> Document
) : UserAgreementDisplayService<T, R> {

    /** What a document of the set holds: its title, its file and the file's content. */
    class Document(val title: String?, val filePath: String?, val content: ByteArray?)

    override lateinit var agreements: R
        private set

    private var loading: FutureTask<R, ResponseError<out RequestError>>? = null
    private var generation = 0

    override fun load(locale: String, countryCode: String): FutureTask<R, ResponseError<out RequestError>> =
        loader(locale, countryCode).onComplete { agreements = it }.also { loading = it }

    override fun display(callback: UserAgreementDisplayService.Callback<T, R>) {
        val task = loading ?: return callback.onDocumentNotFound()
        val started = generation
        callback.onLoading()
        task.onComplete { if (started == generation) show(it, callback) }
            .onFailure { if (started == generation) callback.onError(it) }
    }

    private fun show(set: R, callback: UserAgreementDisplayService.Callback<T, R>) {
        val document = callback.getDocument(set)?.let(documentOf) ?: return callback.onDocumentNotFound()
        val filePath = document.filePath
        val content = document.content
        when {
            filePath != null && filePath.endsWith(PDF_SUFFIX, ignoreCase = true) -> callback.onShowPdf(filePath)
            content != null && content.isNotEmpty() ->
                callback.onShowHtmlContent(HtmlUserAgreementContent(document.title, String(content, Charsets.UTF_8), filePath))
            else -> callback.onNoContent()
        }
    }

    override fun getAcceptanceUpdates(countryCode: String, accessors: (R) -> List<T>): UserAgreementUpdates =
        UserAgreementUpdates(countryCode, accessors(agreements).map {
            UserAgreementUpdate(it.documentId, it.versionOrEmpty(), it.locale, it.acceptanceState == AgreementAcceptanceState.ACCEPTED)
        })

    override fun cancel() {
        generation++
    }

    private companion object {
        const val PDF_SUFFIX = ".pdf"
    }
}
