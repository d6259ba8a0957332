/*
 * Defines the contract between screens and transaction loaders. A caller asks for one month with a
 * sorting strategy and gets exactly one Result through a callback. The Result is either a Success
 * with data or an Error, and both carry the requested year and month. Because of this, a caller
 * that issues several requests can match each answer to its month.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.interactor

import com.ixtatia.mbappfamily.business.model.transactions.TransactionSortingStrategy
import com.ixtatia.mbappfamily.business.model.transactions.TransactionsOverview
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

interface TransactionsInteractor<T : TransactionsOverview<*>> {

    /**
     * The main function to load transactions of year <[year]> and month <[month]>.
     * The [Callback.onTransactionLoadingFinished] will be triggered as soon as the transactions are fetched
     * either from cache or from backend.
     */
    fun loadTransactions(
        year: Int,
        month: Int,
        sortingStrategy: TransactionSortingStrategy,
        callback: Callback<T>
    )

    /**
     * Returns whether a request for transactions of <[year]> and <[month]> is currently loading.
     * Will be set to true as soon as [loadTransactions] starts a fetch and reset as soon as the
     * request is finalized, regardless of success or error.
     */
    fun isLoading(year: Int, month: Int): Boolean

    /**
     * Success and failure share one callback method. Implementations branch on the Result subtype,
     * and because Result is sealed, a when over it can cover every case.
     */
    interface Callback<T : TransactionsOverview<*>> {
        /**
         * The result's year and month are the ones that were requested, not the ones the current
         * screen shows, so callers compare them before applying the data.
         */
        fun onTransactionLoadingFinished(result: Result<T>)
    }

    /**
     * Definition of a result of the transaction overview interactor. Represents either an error or
     * holds a result of type <[T]>. Also holds the month and year for which this result is requested
     * for.
     */
    sealed class Result<T : TransactionsOverview<*>>(val year: Int, val month: Int) {
        /**
         * Provides transactions of type <[T]> for [month] and [year]
         */
        class Success<T : TransactionsOverview<*>>(val data: T, year: Int, month: Int) : Result<T>(year, month)

        /**
         * Provides a [ResponseError] for a requested [year] and [month]
         */
        class Error<T : TransactionsOverview<*>>(val error: ResponseError<out RequestError>?, year: Int, month: Int) : Result<T>(year, month)
    }
}
