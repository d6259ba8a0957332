/*
 * Builds TransactionsViewModel, the month picker of the transactions screen, for a
 * ViewModelProvider.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TransactionsViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; every call makes a new model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TransactionsViewModel() as T
}
