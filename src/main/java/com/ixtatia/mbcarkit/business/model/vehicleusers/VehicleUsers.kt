/*
 * Who uses a vehicle: its users besides the owner, the driver profiles stored in the car, and how many of them
 * the car holds.
 */
package com.ixtatia.mbcarkit.business.model.vehicleusers

data class VehicleUsers(
    val users: List<VehicleAssignedUser>,
    val profiles: List<VehicleLocalProfile>,
    val occupiedProfiles: Int,
    val maxProfiles: Int
)

data class VehicleLocalProfile(val id: String, val name: String)
