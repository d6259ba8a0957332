/*
 * Builds TransactionOptionsViewModel for a ViewModelProvider; the model needs no dependencies.
 */
package com.ixtatia.mbappfamily.chargingtransactions.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TransactionOptionsViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; each call returns a new TransactionOptionsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TransactionOptionsViewModel() as T
}
