/*
 * Loads one month of transactions at a time and turns the result into LiveData and events for a
 * screen. selectDate records the month and, unless that month is already loading, clears the
 * screen, shows progress and posts a load through the action queue. The interactor reports back
 * through the shared callback, which drops results for any month no longer selected. It then fills
 * either the overall summary and the per-day item list, or the error state. Subclasses supply item
 * mapping, the summary rendering hooks and, optionally, the sort order and error handling.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.business.ActionQueue
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.model.transactions.Transaction
import com.ixtatia.mbappfamily.business.model.transactions.TransactionSortingStrategy
import com.ixtatia.mbappfamily.business.model.transactions.TransactionsOverview
import com.ixtatia.mbappfamily.chargingtransactions.transactions.interactor.TransactionsInteractor
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.BaseTransactionItem
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionDayItem
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionItemMapper
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import java.util.Date

abstract class BaseTransactionsViewModel<R : Transaction, T : TransactionsOverview<R>>(
        private val actionQueue: ActionQueue,
        private val errorMessageProvider: ErrorMessageProvider,
        private val transactionsInteractor: TransactionsInteractor<T>
) : ViewModel() {

    val progressVisible = MutableLiveData<Boolean>(false)
    val overallDataVisible = MutableLiveData<Boolean>(false)
    val dayDataVisible = MutableLiveData<Boolean>(false)
    val overallPrice = MutableLiveData<String>()
    val items = MutableLiveArrayList<TransactionDayItem<R, *>>()
    val transactionSelectedEvent = MutableLiveEvent<R>()
    val errorEvent = MutableLiveEvent<String>()
    /**
     * Sent by subclasses once the data tells the first month there can be transactions in.
     */
    val minDateChangedEvent = MutableLiveEvent<Date>()
    val maxDateChangedEvent = MutableLiveEvent<Date>()

    /**
     * Null until the first selectDate; while null, every loading result is discarded.
     */
    private var currentDate: SelectedDate? = null
    private val callback = object : TransactionsInteractor.Callback<T> {
        override fun onTransactionLoadingFinished(result: TransactionsInteractor.Result<T>) {
            // ignore results for dates that are no longer selected
            if (!isDateSelected(result.year, result.month)) {
                return
            }

            when (result) {
                is TransactionsInteractor.Result.Success -> {
                    onTransactionDataLoaded(result.data)
                }
                is TransactionsInteractor.Result.Error -> {
                    onTransactionLoadingFailed(result.error)
                }
            }
        }
    }
    /**
     * Adapts the abstract mapTransactionItem to the mapper interface that every TransactionDayItem
     * built in applyDayItems receives.
     */
    private val itemMapper = object : TransactionItemMapper<R, BaseTransactionItem<R>> {
        override fun mapTransactionToItem(transaction: R): BaseTransactionItem<R> {
            return mapTransactionItem(transaction)
        }
    }

    override fun onCleared() {
        super.onCleared()
        actionQueue.dispose()
    }

    fun selectDate(year: Int, month: Int) {
        // The month is stored before loading, so a result for a month that is still loading when
        // it is reselected is accepted even though no new load starts.
        currentDate = SelectedDate(year, month)
        loadTransactionData(year, month)
    }

    protected abstract fun mapTransactionItem(transaction: R): BaseTransactionItem<R>

    protected abstract fun onClearOverallData()
    protected abstract fun onShowEmptyOverallData(data: T)
    protected abstract fun onShowOverallData(data: T)

    protected fun isDateSelected(year: Int, month: Int): Boolean {
        // A null currentDate gives false through the elvis operator.
        return currentDate?.isEqualTo(year, month) ?: false
    }

    protected fun showProgress() {
        // postValue is used, so these helpers may be called from any thread; observers get the
        // value later on the main thread.
        progressVisible.postValue(true)
    }

    protected fun dismissProgress() {
        progressVisible.postValue(false)
    }

    protected fun showOverallData() {
        overallDataVisible.postValue(true)
    }

    protected fun hideOverallData() {
        overallDataVisible.postValue(false)
    }

    protected fun showDayData() {
        dayDataVisible.postValue(true)
    }

    protected fun hideDayData() {
        dayDataVisible.postValue(false)
    }

    protected fun notifyMinDateChanged(date: Date) {
        minDateChangedEvent.sendEvent(date)
    }

    protected fun notifyMaxDateChanged(date: Date) {
        maxDateChangedEvent.sendEvent(date)
    }

    protected fun notifyTransactionSelected(transaction: R) {
        transactionSelectedEvent.sendEvent(transaction)
    }

    protected open fun onNotifyError(error: ResponseError<out RequestError>?) {
        notifyError(error = error)
    }

    protected fun notifyError(error: ResponseError<out RequestError>?) {
        val defaultErrorMessage = errorMessageProvider.defaultErrorMessage(error)
        notifyError(error = defaultErrorMessage)
    }

    protected fun notifyError(error: String) {
        errorEvent.sendEvent(error)
    }

    protected open fun getSortingStrategy(): TransactionSortingStrategy {
        return TransactionSortingStrategy.SortByDate(true)
    }

    private fun loadTransactionData(year: Int, month: Int) {
        // do not reload if data is loading for given dates
        if (transactionsInteractor.isLoading(year = year, month = month)) {
            return
        }

        onDataLoading()
        // The queue is disposed before the new post so that an earlier request still waiting in it
        // is dropped, and only the latest selection is queued.
        actionQueue.dispose()
        actionQueue.post({
            transactionsInteractor.loadTransactions(
                    year = year,
                    month = month,
                    sortingStrategy = getSortingStrategy(),
                    callback = callback)
        }, 500L)
    }

    private fun onDataLoading() {
        hideOverallData()
        onClearOverallData()
        clearDayData()
        showProgress()
    }

    private fun onTransactionDataLoaded(data: T) {
        dismissProgress()

        // Both branches end with the overall area visible; only the subclass hook chosen differs
        // between an empty and a non-empty result.
        if (data.transactions.isEmpty()) {
            onShowEmptyOverallData(data)
        } else {
            onShowOverallData(data)
        }

        showOverallData()
        applyDayItems(data)
    }

    private fun onTransactionLoadingFailed(error: ResponseError<out RequestError>?) {
        dismissProgress()
        // On failure the summary is cleared but still made visible, and the day list is hidden;
        // the error then goes through the overridable onNotifyError.
        onClearOverallData()
        showOverallData()
        clearDayData()
        onNotifyError(error)
    }

    private fun applyDayItems(data: T) {
        items.run {
            // The list is cleared without a dispatch, so observers see a single update with the
            // new contents from addAllAndDispatch.
            value.clear()

            // Each list in the map's values becomes one day item, in the map's iteration order;
            // for example, three entries give three day items.
            val values = data.transactions.values.map { list: List<R> ->
                TransactionDayItem(transactions = list, transactionItemMapper = itemMapper)
            }
            addAllAndDispatch(values)
        }

        // The day section only appears when at least one day item exists; onDataLoading has
        // already hidden it.
        if (data.transactions.isNotEmpty()) {
            showDayData()
        }
    }

    private fun clearDayData() {
        hideDayData()
        items.clearAndDispatch()
    }

    private fun SelectedDate.isEqualTo(year: Int, month: Int): Boolean {
        return this.year == year && this.month == month
    }

    private data class SelectedDate(val year: Int, val month: Int)
}
