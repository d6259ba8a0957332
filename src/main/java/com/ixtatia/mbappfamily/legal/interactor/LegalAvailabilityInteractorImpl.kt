/*
 * Decides whether two legal sections are shown. One depends only on login state, the other on the
 * user's country and a feature toggle.
 */
package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.locale.LocaleService
import com.ixtatia.mbingresskit.login.AuthenticationService

class LegalAvailabilityInteractorImpl(private val authenticationService: AuthenticationService,
                                      private val localeService: LocaleService,
                                      private val featureService: FeatureService,
                                      private val localeProvider: () -> UserLocaleSettings) : LegalAvailabilityInteractor {

    override fun isSoeVisible(): Boolean {
        return authenticationService.isLoggedIn
    }

    override fun isNatconVisible(): Boolean {
        val localeSettings = localeProvider()
        // The country comes from the current locale settings and must be a Natcon country. The
        // toggle ris-sdk-show-nat-con is checked only when the country passes.
        return localeService.isNatconCountry(localeSettings.countryCode) &&
            featureService.isToggleEnabled("ris-sdk-show-nat-con")
    }
}
