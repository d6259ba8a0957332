/*
 * Loads one month of transactions at a time and keeps an in-memory cache keyed by year and month.
 * loadTransactions answers from the cache or starts a fetch. A fetch asks the token provider for a
 * token, calls the subclass's onFetchTransactions, then passes the result through
 * onPrepareTransactions and stores it before calling back. pendingResults holds the keys of
 * fetches in progress, and isLoading reads it. Both collections are shared by every caller of the
 * instance and by the asynchronous callbacks.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.interactor

import com.ixtatia.mbappfamily.business.TransactionsService
import com.ixtatia.mbappfamily.business.model.transactions.TransactionSortingStrategy
import com.ixtatia.mbappfamily.business.model.transactions.TransactionsOverview
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

abstract class BaseTransactionsInteractor<T : TransactionsOverview<*>>(
    private val tokenProvider: TokenProvider,
    protected val transactionsService: TransactionsService
) :
    TransactionsInteractor<T> {

    // Cache of loaded transactions by year and month
    private val transactions = mutableMapOf<String, T>()

    // State of currently running data fetching jobs
    private val pendingResults = mutableListOf<String>()

    /**
     * On a cache hit the callback runs synchronously before this method returns. On a miss it runs
     * later from the fetch. This method does not read pendingResults, so callers use isLoading to
     * avoid requesting a month that is already in flight.
     */
    override fun loadTransactions(
        year: Int,
        month: Int,
        sortingStrategy: TransactionSortingStrategy,
        callback: TransactionsInteractor.Callback<T>
    ) {
        // For year 2021 and month 3 the lookup key is "2021-3".
        val transaction = transactions[getTransactionsKey(year, month)]
        if (transaction != null) {
            callback.onTransactionLoadingFinished(asSuccessResult(transaction, year, month))
        } else {
            fetchTransactions(year, month, sortingStrategy, callback)
        }
    }

    override fun isLoading(year: Int, month: Int): Boolean {
        // Returns true from the moment fetchTransactions adds the key until onAlways or
        // onRequestFailed removes it.
        return pendingResults.contains(getTransactionsKey(year, month))
    }

    private fun fetchTransactions(
        year: Int,
        month: Int,
        sortingStrategy: TransactionSortingStrategy,
        callback: TransactionsInteractor.Callback<T>
    ) {
        val key = getTransactionsKey(year, month)
        // The key is added before the token request, so isLoading already reports true while the
        // token is still being fetched.
        pendingResults.add(key)
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                onFetchTransactions(token, year, month, transactionsService)
                    .onComplete {
                        // The subclass transforms the data exactly once, before caching, so cache
                        // hits return it already prepared.
                        val data = onPrepareTransactions(it, sortingStrategy)
                        // Only successful results are cached. After a failure the next
                        // loadTransactions call fetches again.
                        transactions[key] = data
                        callback.onTransactionLoadingFinished(
                            asSuccessResult(
                                data,
                                year,
                                month
                            )
                        )
                    }
                    .onFailure {
                        // Nothing is cached for this month, and the error result carries the
                        // requested year and month.
                        callback.onTransactionLoadingFinished(asErrorResult(it, year, month))
                    }.onAlways { _, _, _ ->
                        pendingResults.remove(key)
                    }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                // The task chain is never reached on this path, so the key must be removed here.
                // Removing it before the callback means isLoading is already false inside the
                // callback.
                pendingResults.remove(key)
                callback.onTransactionLoadingFinished(asErrorResult(error, year, month))
            }
        })
    }

    /**
     * This method expects the real token and provides a [FutureTask] with the demanded
     * [TransactionsOverview].
     *
     * @param token The real token
     * @param service The [TransactionsService] used to fetch the data
     * @param year The demanded year
     * @param month The demanded month
     *
     * @return The [FutureTask] which is fulfilled when data retrieval from the server is complete.
     */
    protected abstract fun onFetchTransactions(
        token: String,
        year: Int,
        month: Int,
        service: TransactionsService
    ): FutureTask<T, ResponseError<out RequestError>>

    /**
     * This method allows a subclass to transform the given [TransactionsOverview] of type <T>,
     * e.g. re-arranging data, sorting or filter it.
     *
     * @param input The incoming [TransactionsOverview]
     * @param sortingStrategy The sorting strategy to apply
     *
     * @return The transformed [TransactionsOverview]
     */
    protected abstract fun onPrepareTransactions(
        input: T,
        sortingStrategy: TransactionSortingStrategy
    ): T

    /**
     * Joining the values with a dash keeps the key unique per pair, for example 2021 with month 1
     * gives "2021-1" and 2021 with month 11 gives "2021-11".
     */
    private fun getTransactionsKey(year: Int, month: Int) = "$year-$month"

    private fun asSuccessResult(data: T, year: Int, month: Int): TransactionsInteractor.Result.Success<T> {
        return TransactionsInteractor.Result.Success(data, year, month)
    }

    /**
     * The error is nullable because onRequestFailed may pass a null ResponseError.
     */
    private fun asErrorResult(error: ResponseError<out RequestError>?, year: Int, month: Int): TransactionsInteractor.Result.Error<T> {
        return TransactionsInteractor.Result.Error(error, year, month)
    }
}
