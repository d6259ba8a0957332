/*
 * Loads the app list and deep links for the current user. A token is requested first, and only
 * once it arrives is the apps service called with that token and a country code. The outcome is
 * only logged and nothing is returned, so callers get no success or failure signal.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbdeeplinkkit.FamilyAppsService
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

class DeepLinkInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val appsService: FamilyAppsService,
    private val countryCodeProvider: () -> String
) : DeepLinkInteractor {

    override fun loadAppsAndDeepLinks() {
        tokenProvider.requestToken(object : TokenProviderCallback {

            override fun onTokenReceived(token: String) {
                // The country code is read when the token arrives, not when loadAppsAndDeepLinks
                // is called.
                appsService.fetchAppsAndDeepLinks(token, countryCodeProvider())
                    .onComplete { MBLoggerKit.d("Fetched apps and deep links.") }
                    .onFailure { MBLoggerKit.e("Failed to fetch apps and deep links.") }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                // On token failure no fetch is attempted; the error may be null.
                MBLoggerKit.re("Failed to refresh token.", error)
            }
        })
    }
}
