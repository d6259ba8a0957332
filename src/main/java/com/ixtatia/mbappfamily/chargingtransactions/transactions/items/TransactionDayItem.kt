/*
 * A day of the transactions list: its date as title and the rows of its transactions.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.business.model.transactions.Transaction
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import java.text.DateFormat

/**
 * Rows are mapped once, when the day is built, in the order the transactions are given.
 */
class TransactionDayItem<R : Transaction, I : BaseTransactionItem<R>>(
    transactions: List<R>,
    transactionItemMapper: TransactionItemMapper<R, I>
) : MBBaseRecyclerItem() {

    /**
     * The title comes from the first transaction's date in the full date format of the default
     * locale, so the list must hold a single day; an empty list gives an empty title.
     */
    val title: String = transactions.firstOrNull()?.let { DateFormat.getDateInstance(DateFormat.FULL).format(it.date) }.orEmpty()

    val items: List<I> = transactions.map { transactionItemMapper.mapTransactionToItem(it) }

    override fun getLayoutRes(): Int = com.ixtatia.mbappfamily.R.layout.item_transaction_day

    override fun getModelId(): Int = BR.model
}
