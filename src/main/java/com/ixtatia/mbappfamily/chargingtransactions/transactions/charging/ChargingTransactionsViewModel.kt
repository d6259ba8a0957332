/*
 * A month of charging sessions: the month's total price and energy, and the sessions by day. The user's
 * registration month is the first month there can be.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.charging

import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.business.ActionQueue
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransaction
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransactionsOverview
import com.ixtatia.mbappfamily.chargingtransactions.transactions.BaseTransactionsViewModel
import com.ixtatia.mbappfamily.chargingtransactions.transactions.interactor.TransactionsInteractor
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.BaseTransactionItem
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ChargingTransactionItem
import java.text.DateFormat
import kotlin.math.roundToInt

/**
 * Fills in the charging parts of the base transactions model: the row for each session, and the
 * month's energy next to the base's overall price.
 */
class ChargingTransactionsViewModel(
    actionQueue: ActionQueue,
    errorMessageProvider: ErrorMessageProvider,
    transactionsInteractor: TransactionsInteractor<ChargingTransactionsOverview>,
    private val formatPrice: (Double, String?) -> String,
    private val formatDuration: (Int) -> String,
    private val formatEnergy: (Int) -> String
) : BaseTransactionsViewModel<ChargingTransaction, ChargingTransactionsOverview>(actionQueue, errorMessageProvider, transactionsInteractor) {

    /**
     * The month's total energy in whole kWh, formatted; null while cleared.
     */
    val overallEnergy = MutableLiveData<String>()

    /**
     * The row's time reads as short clock time, a comma, then the duration rounded to whole
     * minutes, so 42.5 minutes gives formatDuration(43). A tap on the row goes to
     * notifyTransactionSelected.
     */
    override fun mapTransactionItem(transaction: ChargingTransaction): BaseTransactionItem<ChargingTransaction> =
        ChargingTransactionItem(
            transaction,
            "${DateFormat.getTimeInstance(DateFormat.SHORT).format(transaction.date)}, ${formatDuration(transaction.chargingDurationMinutes.roundToInt())}",
            formatPrice(transaction.grossPrice, transaction.currency),
            ::notifyTransactionSelected
        )

    override fun onClearOverallData() {
        // postValue hands the null to the main thread later, so this may run off it; both sums go
        // blank together.
        overallPrice.postValue(null)
        overallEnergy.postValue(null)
    }

    /**
     * An empty month shows its sums and its registration date just as a full one does.
     */
    override fun onShowEmptyOverallData(data: ChargingTransactionsOverview) = onShowOverallData(data)

    override fun onShowOverallData(data: ChargingTransactionsOverview) {
        overallPrice.postValue(formatPrice(data.sumOfGrossPrices, data.currency))
        // Energy is rounded to whole kWh before formatting, so 12.4 gives 12 and 12.5 gives 13.
        overallEnergy.postValue(formatEnergy(data.sumOfChargingAmountKwh.roundToInt()))
        // With no registration date, no minimum date is reported.
        data.registrationDate?.let { notifyMinDateChanged(it) }
    }
}
