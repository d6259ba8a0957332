/*
 * Lets a ViewModelProvider build view models that take constructor arguments by calling a stored
 * lambda.
 */
package com.ixtatia.mbappfamily.serviceactivation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Helper class to create ViewModels for Fragments that allows to inject parameters.
 */
class GenericViewModelFactory<out V : ViewModel>(private val creator: () -> V) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, so callers must ask for the type the creator returns.
        return creator() as T
    }
}
