/*
 * The days of a transactions list, each with its rows; the list's binding hands it the days.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionDayItem
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerAdapter

/**
 * Serves the days list to its base adapter by position.
 */
class TransactionsAdapter : MBBaseRecyclerAdapter<TransactionDayItem<*, *>>() {

    /**
     * Each assignment replaces the whole list and redraws every row; nothing is diffed, so an
     * equal list still causes a full refresh.
     */
    var days: List<TransactionDayItem<*, *>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int) = days[position]

    override fun getItemCount() = days.size
}

/**
 * Only a RecyclerView whose adapter is a TransactionsAdapter is filled; any other adapter, or
 * none, leaves the view unchanged. A null list clears the days, and toList takes a copy, so later
 * changes to the caller's list do not reach the adapter.
 */
@BindingAdapter("transactionDays")
fun setTransactionDays(recyclerView: RecyclerView, days: List<TransactionDayItem<*, *>>?) {
    (recyclerView.adapter as? TransactionsAdapter)?.days = days.orEmpty().toList()
}
