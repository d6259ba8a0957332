/*
 * The user's vehicles as the garage and the menu show them, with the selected one and its position.
 */
package com.ixtatia.mbappfamily.vehicleselection

data class Garage(val vehicles: List<GarageVehicle>, val selection: SelectedVehicle?) {

    data class SelectedVehicle(val vehicle: GarageVehicle, val index: Int)
}

fun Garage.isEmpty(): Boolean = vehicles.isEmpty()

fun Garage.getCount(): Int = vehicles.size
