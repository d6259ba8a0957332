/*
 * A month of parking stays: the month's total price and the stays by day. The month of the user's first
 * stay is the first month there can be.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.parking

import com.ixtatia.mbappfamily.business.ActionQueue
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransaction
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransactionsOverview
import com.ixtatia.mbappfamily.chargingtransactions.transactions.BaseTransactionsViewModel
import com.ixtatia.mbappfamily.chargingtransactions.transactions.interactor.TransactionsInteractor
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.BaseTransactionItem
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ParkingTransactionItem
import java.text.DateFormat
import kotlin.math.roundToInt

/**
 * The parking counterpart of the charging model: it keeps no energy total, and prices may be
 * missing.
 */
class ParkingTransactionsViewModel(
    actionQueue: ActionQueue,
    errorMessageProvider: ErrorMessageProvider,
    transactionsInteractor: TransactionsInteractor<ParkingTransactionsOverview>,
    private val formatPrice: (Double, String?) -> String,
    private val formatDuration: (Int) -> String
) : BaseTransactionsViewModel<ParkingTransaction, ParkingTransactionsOverview>(actionQueue, errorMessageProvider, transactionsInteractor) {

    /**
     * A stay without a price is formatted as 0.0, so its row shows a zero amount rather than none;
     * the duration is rounded to whole minutes, so 90.4 gives 90.
     */
    override fun mapTransactionItem(transaction: ParkingTransaction): BaseTransactionItem<ParkingTransaction> =
        ParkingTransactionItem(
            transaction,
            "${DateFormat.getTimeInstance(DateFormat.SHORT).format(transaction.date)}, ${formatDuration(transaction.parkingDurationMinutes.roundToInt())}",
            formatPrice(transaction.grossPrice ?: 0.0, transaction.currency),
            ::notifyTransactionSelected
        )

    override fun onClearOverallData() {
        // postValue applies the null on the main thread later, so this may run from any thread.
        overallPrice.postValue(null)
    }

    /**
     * An empty month still shows its sum and reports the first stay's date.
     */
    override fun onShowEmptyOverallData(data: ParkingTransactionsOverview) = onShowOverallData(data)

    override fun onShowOverallData(data: ParkingTransactionsOverview) {
        // A missing sum shows as zero, like a missing row price.
        overallPrice.postValue(formatPrice(data.sumOfGrossPrices ?: 0.0, data.currency))
        // The first stay's date sets the earliest month; with none, no minimum is reported.
        data.firstTransactionDate?.let { notifyMinDateChanged(it) }
    }
}
