/*
 * Builds ServiceDetailViewModel for the given details, with the app's availability rules.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.ServiceDetailAvailabilityInteractorImpl

/**
 * Ignores modelClass and always builds a ServiceDetailViewModel, so the unchecked cast fails only
 * where the caller treats the result as another type; each call gets a fresh availability
 * interactor.
 */
class ServiceDetailViewModelFactory(private val details: ServiceDetails) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ServiceDetailViewModel(details, ServiceDetailAvailabilityInteractorImpl()) as T
}
