/*
 * Builds SendLocationOverviewViewModel from the fragment's arguments, because the view model needs
 * constructor parameters that the default factory cannot supply.
 */
package com.ixtatia.mbappfamily.send2car.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.send2car.model.ShareableSendToCarWaypoint
import com.ixtatia.mbappfamily.send2car.model.Vehicle

class SendLocationOverviewViewModelFactory(
        private val vehiclesList: ArrayList<Vehicle>,
        private val selectedVin: String?,
        private val waypoint: ShareableSendToCarWaypoint?,
        private val locationTitle: String?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * creates the view model with the given arguments.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and this factory always returns a SendLocationOverviewViewModel,
        // so it serves only that class.
        @Suppress("UNCHECKED_CAST")
        return SendLocationOverviewViewModel(vehiclesList, selectedVin, waypoint, locationTitle) as T
    }
}
