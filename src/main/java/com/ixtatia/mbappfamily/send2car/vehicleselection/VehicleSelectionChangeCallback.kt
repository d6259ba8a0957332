/*
 * Callback a host Activity implements to learn which VIN the vehicle selection screen picked.
 */
package com.ixtatia.mbappfamily.send2car.vehicleselection

interface VehicleSelectionChangeCallback {
    /**
     * Called from the VehicleSelectionFragment when a vehicle is selected
     *
     * @param vin The selected vehicle's VIN.
     */
    fun onVinSelectedEvent(vin: String?)
}
