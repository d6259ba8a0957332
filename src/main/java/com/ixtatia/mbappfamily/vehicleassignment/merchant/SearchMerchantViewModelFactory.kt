/*
 * Assembles a SearchMerchantViewModel by hand from the screen's arguments and newly built
 * services, because its constructor needs values the default factory cannot supply. Every create
 * call builds a fresh interactor, action queue and providers, and nothing is cached between calls.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.HandlerActionQueue
import com.ixtatia.mbappfamily.vehicleassignment.merchant.interactor.MerchantSearchInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbmobilesdk.implementation.IngressTokenProvider

@Suppress("UNCHECKED_CAST")
class SearchMerchantViewModelFactory(
    private val app: Application,
    private val isRegistration: Boolean,
    private val finOrVin: String?,
    private val dealerRole: DealerRole?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One string provider backs both the view model and the error message provider, so both
        // resolve text from the same app resources.
        val stringProvider = AndroidStringProvider(resources = app.resources)
        val tokenProvider = IngressTokenProvider()
        val outletService = MBCarKit.merchantService()
        val merchantSearchInteractor = MerchantSearchInteractorImpl(
            tokenProvider,
            outletService,
            localeSettingsProvider = createLocaleSettingsProvider()
        )
        val actionQueue = HandlerActionQueue()
        val errorMessageProvider = DefaultErrorMessageProvider(stringProvider)

        // The requested modelClass is never checked, so the unchecked cast to T holds only when
        // this factory is asked for SearchMerchantViewModel.
        return SearchMerchantViewModel(
            isRegistration,
            finOrVin,
            dealerRole,
            merchantSearchInteractor,
            actionQueue,
            stringProvider,
            errorMessageProvider
        ) as T
    }
}
