/*
 * Loads the HTML body of one LDSSO agreement and passes every other service call to the wrapped
 * agreements service. The cached agreement set is tried first. Only when that fails with an
 * offline-login-required error is a fresh set fetched with the JWT. Both paths run through
 * loadAndGet. It fetches the agreement set, picks one agreement with the caller's accessor, and
 * decodes that agreement's file bytes as UTF-8 into an HtmlUserAgreementContent.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.tou.WrappedUserAgreementService
import com.ixtatia.mbappfamily.tou.custom.HtmlLoadingUserAgreementsService
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.io.IOException

internal class LdssoAgreementsHtmlLoader(private val agreementsService: WrappedUserAgreementService<LdssoUserAgreement, LdssoUserAgreements>) :
    HtmlLoadingUserAgreementsService<LdssoUserAgreement, LdssoUserAgreements>,
    WrappedUserAgreementService<LdssoUserAgreement, LdssoUserAgreements> by agreementsService {
    /**
     * The returned future is completed by whichever stage succeeds first. A non-offline error from
     * the cache stage fails it directly, and any error from the refresh stage is passed on
     * unchanged.
     */
    override fun loadHtmlContent(jwtToken: String?, locale: String, countryCode: String, accessor: (LdssoUserAgreements) -> LdssoUserAgreement?): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<HtmlUserAgreementContent, ResponseError<out RequestError>>()
        // Try the cached agreements first and fall back to a refreshed load if needed.
        loadCached(locale, countryCode, accessor).onComplete {
            deferredTask.complete(it)
        }.onFailure {
            // Only an offline-login-required error leads to a second attempt. Every other error,
            // including the missing-file-content error, ends the load.
            when (it) {
                is ResponseError.OfflineLoginRequiredError -> loadRefreshed(jwtToken, locale, countryCode, accessor).onComplete { content -> deferredTask.complete(content) }.onFailure { error -> deferredTask.fail(error) }
                else                                       -> deferredTask.fail(it)
            }
        }
        return deferredTask.futureTask()
    }

    private fun loadCached(locale: String, countryCode: String, accessor: (LdssoUserAgreements) -> LdssoUserAgreement?): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>> {
        // The cache stage sends no token and allows the cache.
        return loadAndGet(null, locale, countryCode, accessor, true)
    }

    internal fun loadRefreshed(jwtToken: String?, locale: String, countryCode: String, accessor: (LdssoUserAgreements) -> LdssoUserAgreement?): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>> {
        // Passing allowCache as false makes the service fetch again using the token.
        return loadAndGet(jwtToken, locale, countryCode, accessor, false)
    }

    private fun loadAndGet(jwtToken: String?, locale: String, countryCode: String, accessor: (LdssoUserAgreements) -> LdssoUserAgreement?, allowCache: Boolean): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<HtmlUserAgreementContent, ResponseError<out RequestError>>()
        agreementsService.fetchAgreements(locale, countryCode, allowCache, jwtToken).onComplete {
            // The task fails with AgreementsFileContentNotFoundException if the accessor finds no
            // agreement or the agreement has no file content.
            accessor(it)?.withFileContent { agreement, bytes ->
                deferredTask.complete(
                    HtmlUserAgreementContent(
                        title = agreement.displayName,
                        htmlContent = String(bytes, Charsets.UTF_8),
                        filePath = agreement.filePath
                    )
                )
            } ?: deferredTask.fail(ResponseError.requestError(AgreementsFileContentNotFoundException()))
        }.onFailure {
            deferredTask.fail(it)
        }
        return deferredTask.futureTask()
    }

    /**
     * Runs the action only when fileContent is non-null and returns its result. Otherwise it
     * returns null, which sends the caller into its fail branch.
     */
    internal fun <T> LdssoUserAgreement.withFileContent(action: (agreement: LdssoUserAgreement, content: ByteArray) -> T) = fileContent?.let { action(this, it) }
    /**
     * This class is both an IOException and a RequestError, so it can be wrapped by
     * ResponseError.requestError.
     */
    internal class AgreementsFileContentNotFoundException : IOException(), RequestError
}
