/*
 * A transaction's row in a day of the list; a tap on it reports the transaction.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.business.model.transactions.Transaction
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

abstract class BaseTransactionItem<R : Transaction>(
    val transaction: R,
    private val onSelected: (R) -> Unit
) : MBBaseRecyclerItem() {

    fun onItemClicked() = onSelected(transaction)

    override fun getModelId(): Int = BR.model
}
