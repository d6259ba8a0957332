/*
 * Implemented by the activity hosting a transactions list: the list reports its title and the range of
 * months there can be transactions in.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions

import java.util.Date

interface TransactionsOverviewCallback {
    fun onSetToolbarTitle(title: String)
    fun onSetMinimumDate(date: Date)
    fun onSetMaximumDate(date: Date)
}
