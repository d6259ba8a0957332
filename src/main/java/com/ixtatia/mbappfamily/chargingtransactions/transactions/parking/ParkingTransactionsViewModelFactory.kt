/*
 * Builds the parking transactions with the backend's transactions service, the sign-in kit's token and the
 * app's texts.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.parking

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.chargingtransactions.transactions.charging.formatPrice
import com.ixtatia.mbappfamily.chargingtransactions.transactions.charging.transactionsService
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.HandlerActionQueue

/**
 * Reuses the charging factory's transactionsService and formatPrice, so both lists get their
 * service the same way and format prices alike. Each create builds a new action queue, error text
 * provider and interactor, and the model gets no energy formatter.
 */
class ParkingTransactionsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the result is always a ParkingTransactionsViewModel cast unchecked to
     * T, and each call reads the string resources through the given context.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ParkingTransactionsViewModel(
        HandlerActionQueue(),
        DefaultErrorMessageProvider(AndroidStringProvider(context.resources)),
        ParkingTransactionsInteractor(IngressKitTokenProvider(), transactionsService(context)),
        { amount, currency -> formatPrice(context, amount, currency) },
        { context.getString(R.string.transaction_duration_minutes, it) }
    ) as T
}
