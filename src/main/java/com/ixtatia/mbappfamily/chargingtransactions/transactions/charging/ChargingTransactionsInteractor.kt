/*
 * Supplies the charging-specific steps that the base interactor calls during a fetch. It requests
 * one month of charging transactions from the service with the token the base class obtained. It
 * then returns a copy of the response whose transaction list is sorted by the caller's strategy.
 * Caching and loading state stay in the base class.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.charging

import com.ixtatia.mbappfamily.business.TransactionsService
import com.ixtatia.mbappfamily.business.model.transactions.TransactionSortingStrategy
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransactionsOverview
import com.ixtatia.mbappfamily.chargingtransactions.transactions.interactor.BaseTransactionsInteractor
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class ChargingTransactionsInteractor(
    tokenProvider: TokenProvider,
    transactionsService: TransactionsService
) : BaseTransactionsInteractor<ChargingTransactionsOverview>(tokenProvider, transactionsService) {

    override fun onFetchTransactions(
        token: String,
        year: Int,
        month: Int,
        service: TransactionsService
    ): FutureTask<ChargingTransactionsOverview, ResponseError<out RequestError>> {
        // convert the zero-based month to a one-based month (1-12)
        val monthOneBased = month.plus(1)
        // For example, month 0 is sent as 1 and month 11 as 12. The base class still caches under
        // the zero-based month, so keys and requests differ by one.
        return service.fetchChargingTransactions(token, year, monthOneBased)
    }

    /**
     * The base class caches the returned copy. A month therefore keeps the order from the strategy
     * used when it was first fetched, and later cache hits do not re-sort it.
     */
    override fun onPrepareTransactions(
        input: ChargingTransactionsOverview,
        sortingStrategy: TransactionSortingStrategy
    ): ChargingTransactionsOverview {
        // copy the overview with its transactions sorted by the given strategy
        return input.copy(transactions = sortingStrategy.sort(input.transactions))
    }
}
