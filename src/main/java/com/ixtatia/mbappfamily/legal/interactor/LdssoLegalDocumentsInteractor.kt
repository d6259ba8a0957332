/*
 * Loads legal agreements and their HTML content through an HtmlLoadingUserAgreementsService,
 * sending the current user's formatted locale and country code with every request. Each method
 * reads the locale fresh from localeProvider and starts the service call. It then relays that
 * call's success or failure into a new TaskObject and returns its FutureTask at once, so callers
 * attach listeners to a task that settles later.
 */
package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.custom.HtmlLoadingUserAgreementsService
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Interactor for loading Legal Documents from LDSSO
 * @param htmlService HTML Service that has a LdssoUserAgreement route
 * @param localeProvider Function that provides a [UserLocaleSettings] instance
 */
class LdssoLegalDocumentsInteractor(private val htmlService: HtmlLoadingUserAgreementsService<LdssoUserAgreement, LdssoUserAgreements>,
                                    private val localeProvider: () -> UserLocaleSettings) : LegalDocumentsInteractor<LdssoUserAgreement, LdssoUserAgreements> {

    /**
     * Performs network request to retrieve latest agreements from Ldsso
     */
    override fun loadAgreements(): FutureTask<LdssoUserAgreements, ResponseError<out RequestError>> {
        // The task is created before the request so that service callbacks arriving later always
        // have a target to resolve or reject.
        val taskObject = TaskObject<LdssoUserAgreements, ResponseError<out RequestError>>()
        val localeSettings = localeProvider()
        // Agreements are always requested preferring the cache.
        htmlService.fetchAgreements(localeSettings.locale.format(), localeSettings.countryCode, preferCache = true)
            .onComplete {
                taskObject.complete(it)
            }.onFailure {
                taskObject.fail(it)
            }
        return taskObject.futureTask()
    }

    /**
     * Performs network request loading the html content for given [UserAgreement]
     * @param accessor function to access given  [LdssoUserAgreement] from [LdssoUserAgreements] tou document
     * @return [FutureTask] instance containing data or error response
     */
    override fun loadHtmlContent(accessor: (LdssoUserAgreements) -> LdssoUserAgreement): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>> {
        val localeSettings = localeProvider()
        val taskObject = TaskObject<HtmlUserAgreementContent, ResponseError<out RequestError>>()
        // The first argument is always null here. The accessor chooses which agreement from the
        // loaded set gets its HTML fetched.
        htmlService.loadHtmlContent(
            null,
            localeSettings.locale.format(),
            localeSettings.countryCode,
            accessor
        ).onComplete {
            taskObject.complete(it)
        }.onFailure {
            taskObject.fail(it)
        }
        return taskObject.futureTask()
    }
}
