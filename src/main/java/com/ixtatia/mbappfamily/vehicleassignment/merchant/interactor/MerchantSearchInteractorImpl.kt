/*
 * Runs a merchant search against the outlets service and reports the outcome through the callback.
 * Inside the token block it sends the input, the user's country code and the dealer role mapped to
 * an outlet activity. A completed request goes to onMerchantsFound or onNoMerchants, and a failed
 * one goes to onError.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant.interactor

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.utils.extensions.toOutletActivity
import com.ixtatia.mbappfamily.utils.extensions.withTokenOrNull
import com.ixtatia.mbcarkit.business.OutletsService
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.common.TokenProvider

class MerchantSearchInteractorImpl(
    private val tokenProvider: TokenProvider,
    private val outletsService: OutletsService,
    private val localeSettingsProvider: () -> UserLocaleSettings,
) : MerchantSearchInteractor {

    override fun searchMerchants(
        input: String?,
        dealerRole: DealerRole?,
        callback: MerchantSearchInteractor.Callback
    ) {
        // The locale provider is called here, so the country code is read at search time.
        // input?.trim() keeps null as null and strips surrounding spaces, so "  Stuttgart " is
        // sent as "Stuttgart".
        tokenProvider.withTokenOrNull { token ->
            outletsService
                .fetchOutlets(
                    token = token,
                    filter = input?.trim(),
                    countryCode = localeSettingsProvider().countryCode,
                    latitude = null,
                    longitude = null,
                    activity = dealerRole?.toOutletActivity()
                )
                .onComplete { merchantSearchResult ->
                    MBLoggerKit.d("Found ${merchantSearchResult.merchants.size} merchants for $input.")
                    // An empty list goes to onNoMerchants rather than to onMerchantsFound, so a
                    // receiver of onMerchantsFound always gets at least one merchant.
                    if (merchantSearchResult.merchants.isEmpty()) {
                        callback.onNoMerchants()
                    } else {
                        callback.onMerchantsFound(merchantSearchResult.merchants)
                    }
                }
                .onFailure { error ->
                    MBLoggerKit.re("Failed to fetch merchants.", error)
                    // The error is logged and then passed on unchanged, with no retry at this
                    // level.
                    callback.onError(error)
                }
        }
    }
}
