/*
 * Implemented by the activity hosting the transaction options: opens the chosen kind of transactions.
 */
package com.ixtatia.mbappfamily.chargingtransactions.entry

interface TransactionEntryNavigator {
    fun onShowChargingTransactions()
    fun onShowParkingTransactions()
    fun onShowShopTransactions()
}
