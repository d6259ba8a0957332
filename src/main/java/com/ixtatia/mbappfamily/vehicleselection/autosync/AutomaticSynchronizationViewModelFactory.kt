/*
 * Builds AutomaticSynchronizationViewModel for the vehicle the screen was started for.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The application context is the app's Application object, so the cast gives the AndroidViewModel
 * its required app.
 */
class AutomaticSynchronizationViewModelFactory(private val context: Context, private val finOrVin: String) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds the synchronization view model for this VIN.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AutomaticSynchronizationViewModel(context.applicationContext as Application, finOrVin) as T
}
