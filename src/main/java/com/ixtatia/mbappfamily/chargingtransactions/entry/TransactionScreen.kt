/*
 * The screens of the transactions area that the options screen leads to.
 */
package com.ixtatia.mbappfamily.chargingtransactions.entry

sealed class TransactionScreen {
    object Options : TransactionScreen()
    object Charging : TransactionScreen()
    object Parking : TransactionScreen()
    object Shop : TransactionScreen()
}
