/*
 * Orders a month's transactions: the days and, within each day, the transactions.
 */
package com.ixtatia.mbappfamily.business.model.transactions

sealed class TransactionSortingStrategy {

    abstract fun <R : Transaction> sort(transactions: Map<String, List<R>>): Map<String, List<R>>

    /** By date, the newest first when [newestFirst]. */
    class SortByDate(private val newestFirst: Boolean) : TransactionSortingStrategy() {
        override fun <R : Transaction> sort(transactions: Map<String, List<R>>): Map<String, List<R>> {
            val byDate = compareBy<R> { it.date }.let { if (newestFirst) it.reversed() else it }
            return transactions.filterValues { it.isNotEmpty() }.mapValues { it.value.sortedWith(byDate) }.entries
                .sortedWith { a, b -> byDate.compare(a.value.first(), b.value.first()) }
                .associate { it.key to it.value }
        }
    }
}
