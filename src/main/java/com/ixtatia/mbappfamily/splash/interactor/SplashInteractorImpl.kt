/*
 * Answers two questions for the splash screen: whether the app is offline on its first login, and
 * whether the required-agreements consent must be shown. All inputs come through the constructor,
 * and no state is kept between calls.
 */
package com.ixtatia.mbappfamily.splash.interactor

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.offlinewarning.OfflineOnFirstLoginCheckerTask
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbingresskit.login.AuthenticationService
import com.ixtatia.mbloggerkit.MBLoggerKit

/**
 * Implementation for [SplashInteractor]
 */

class SplashInteractorImpl(
    private val userSettings: UserSettings,
    private val authenticationService: AuthenticationService,
    private val endpoint: Endpoint,
    private val showDataPrivacyConsent: Boolean
) : SplashInteractor {

    override suspend fun checkConnection(): Boolean {
        // Any exception from the check is logged and turned into false, so a failing check reports
        // that the app is not offline on first login.
        return try {
            OfflineOnFirstLoginCheckerTask(userSettings).isFirstLoginAndOffline(endpoint.bffUrl)
        } catch (e: Exception) {
            MBLoggerKit.e("Uncaught exception thrown while checking connection.", throwable = e)
            false
        }
    }

    /**
     * True only when the flag is on, no user is logged in and consent is not stored as approved,
     * so a logged-in user never gets this prompt.
     */
    override fun shouldShowRequiredAgreements(): Boolean =
        showDataPrivacyConsent &&
                !authenticationService.isLoggedIn &&
                !userSettings.requiredConsentApproved.get()
}
