/*
 * Builds the charging transactions with the backend's transactions service, the sign-in kit's token and
 * the app's texts.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.charging

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.business.TransactionsService
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.HandlerActionQueue
import com.ixtatia.mbappfamily.implementation.TransactionServiceProxy
import java.util.Locale

/**
 * Each create builds the whole chain afresh: an action queue, an error text provider over the
 * app's resources, and an interactor with a new token provider and transactions service.
 */
class ChargingTransactionsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the result is always a ChargingTransactionsViewModel, cast unchecked
     * to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChargingTransactionsViewModel(
        HandlerActionQueue(),
        DefaultErrorMessageProvider(AndroidStringProvider(context.resources)),
        ChargingTransactionsInteractor(IngressKitTokenProvider(), transactionsService(context)),
        { amount, currency -> formatPrice(context, amount, currency) },
        { context.getString(R.string.transaction_duration_minutes, it) },
        { context.getString(R.string.transaction_charging_unit_kwh, it) }
    ) as T
}

/** The backend's transactions, from the app family's services. */
internal fun transactionsService(context: Context): TransactionsService =
    TransactionServiceProxy(MBAppFamily.serviceProvider().createTransactionsService())

/**
 * The amount goes to two decimals in the device's default locale, so 3.456 gives 3.46 (or 3,46
 * where commas mark decimals), and a null currency becomes empty; both fill transaction_price. The
 * parking factory uses this too.
 */
internal fun formatPrice(context: Context, amount: Double, currency: String?): String =
    context.getString(R.string.transaction_price, String.format(Locale.getDefault(), "%.2f", amount), currency.orEmpty())
