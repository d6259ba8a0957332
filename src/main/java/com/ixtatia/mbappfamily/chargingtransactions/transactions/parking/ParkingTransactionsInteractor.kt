/*
 * Supplies the parking steps of the base interactor: one month of parking stays from the service (the month
 * sent counted from 1), sorted by the caller's strategy.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.parking

import com.ixtatia.mbappfamily.business.TransactionsService
import com.ixtatia.mbappfamily.business.model.transactions.TransactionSortingStrategy
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransactionsOverview
import com.ixtatia.mbappfamily.chargingtransactions.transactions.interactor.BaseTransactionsInteractor
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * The token provider and service go to the base interactor; this class only fills in the two
 * parking hooks.
 */
class ParkingTransactionsInteractor(
    tokenProvider: TokenProvider,
    transactionsService: TransactionsService
) : BaseTransactionsInteractor<ParkingTransactionsOverview>(tokenProvider, transactionsService) {

    /**
     * month arrives counted from 0, like Calendar months, and is sent counted from 1, so January
     * comes in as 0 and goes out as 1.
     */
    override fun onFetchTransactions(
        token: String,
        year: Int,
        month: Int,
        service: TransactionsService
    ): FutureTask<ParkingTransactionsOverview, ResponseError<out RequestError>> =
        service.fetchParkingTransactions(token, year, month + 1)

    /**
     * Only the days are reordered; copy keeps the sums and history dates. With SortByDate, days
     * without transactions are dropped, and each day's stays are sorted before the days
     * themselves.
     */
    override fun onPrepareTransactions(
        input: ParkingTransactionsOverview,
        sortingStrategy: TransactionSortingStrategy
    ): ParkingTransactionsOverview = input.copy(transactions = sortingStrategy.sort(input.transactions))
}
