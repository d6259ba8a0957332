/*
 * Builds StateViewModel instances for a ViewModelProvider, calling the initial-state supplier once
 * for each creation.
 */
package io.mercedesbenz.da.common.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StateViewModelFactory<S : Any>(private val initialStateProvider: () -> S) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // Only the exact StateViewModel class is accepted; any other class, including a subclass,
        // throws IllegalArgumentException.
        if (modelClass != StateViewModel::class.java) throw IllegalArgumentException("Unsupported ViewModel type: $modelClass")
        @Suppress("UNCHECKED_CAST")
        return (StateViewModel(initialStateProvider())) as VM
    }
}
