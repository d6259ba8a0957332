/*
 * Builds VehicleSelectionViewModel from the vehicles and the selected VIN the fragment was given.
 */
package com.ixtatia.mbappfamily.send2car.vehicleselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.send2car.model.Vehicle

class VehicleSelectionViewModelFactory(
    private val vehiclesList: ArrayList<Vehicle>,
    private val selectedVin: String?
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VehicleSelectionViewModel(vehiclesList, selectedVin) as T
}
