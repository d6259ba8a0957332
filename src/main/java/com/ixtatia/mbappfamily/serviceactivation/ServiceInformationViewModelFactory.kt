/*
 * Builds ServiceInformationViewModel with a new HandlerActionQueue for the given application,
 * vehicle and initial flag.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.implementation.HandlerActionQueue
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo

class ServiceInformationViewModelFactory(
    private val app: Application,
    private val vehicle: VehicleInfo,
    private val initial: Boolean
) :
    ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is cast unchecked, so this factory suits only requests
     * for ServiceInformationViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ServiceInformationViewModel(
            app,
            vehicle,
            HandlerActionQueue(),
            initial
        ) as T
    }
}
