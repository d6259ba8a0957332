/*
 * One month of transactions, grouped by day (the key names the day).
 */
package com.ixtatia.mbappfamily.business.model.transactions

interface TransactionsOverview<R : Transaction> {
    val transactions: Map<String, List<R>>
}
