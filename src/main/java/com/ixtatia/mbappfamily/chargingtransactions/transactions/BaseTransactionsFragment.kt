/*
 * Shared base for month-based transaction list screens, forwarding view model events to an
 * optional host callback. Subclasses supply the transaction type and view model. Date-range
 * changes become minimum and maximum date notifications, and errors are shown as simple text.
 * Hosts drive the month selection through selectDate.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbappfamily.business.model.transactions.Transaction
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import java.util.Date

abstract class BaseTransactionsFragment<R: Transaction, T: BaseTransactionsViewModel<R, *>>
    : MBBaseViewModelFragment<T>() {

    private var callback: TransactionsOverviewCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A soft cast, so a host without TransactionsOverviewCallback is accepted and all toolbar
        // and date notifications are then dropped.
        callback = context as? TransactionsOverviewCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // Observers are bound to the fragment lifecycle, so they stop receiving events once it is
        // destroyed.
        with(viewModel) {
            transactionSelectedEvent.observe(this@BaseTransactionsFragment, onTransactionSelectedEvent())
            errorEvent.observe(this@BaseTransactionsFragment, onErrorEvent())
            minDateChangedEvent.observe(this@BaseTransactionsFragment, onMinDateChangedEvent())
            maxDateChangedEvent.observe(this@BaseTransactionsFragment, onMaxDateChangedEvent())
        }
    }

    /**
     * Delegates straight to the view model, which is expected to emit the resulting range and
     * error events observed above.
     */
    fun selectDate(year: Int, month: Int) = viewModel.selectDate(year, month)

    /**
     * Lets subclasses report a title; it is ignored when no callback is attached.
     */
    protected fun notifyToolbarTitle(title: String) {
        callback?.onSetToolbarTitle(title)
    }

    private fun notifySetMinimumDate(date: Date) {
        callback?.onSetMinimumDate(date)
    }

    private fun notifySetMaximumDate(date: Date) {
        callback?.onSetMaximumDate(date)
    }

    private fun onTransactionSelectedEvent(): LiveEventObserver<R> = LiveEventObserver { }

    private fun onMinDateChangedEvent(): LiveEventObserver<Date> = LiveEventObserver { date ->
        notifySetMinimumDate(date)
    }

    private fun onMaxDateChangedEvent(): LiveEventObserver<Date> = LiveEventObserver { date ->
        notifySetMaximumDate(date)
    }

    /**
     * Errors arrive as plain strings and use the shared simple text observer.
     */
    private fun onErrorEvent(): LiveEventObserver<String> = simpleTextObserver()
}
