/*
 * Turns a transaction into its row.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.items

import com.ixtatia.mbappfamily.business.model.transactions.Transaction

interface TransactionItemMapper<R : Transaction, I : BaseTransactionItem<R>> {
    fun mapTransactionToItem(transaction: R): I
}
