/*
 * How a vehicle's user is named and whether their access ends (a temporary user has an end date).
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser

val VehicleAssignedUser.isTemporary: Boolean
    get() = validUntil != null

/** The display name, else the mail address, else the phone number; empty when there is none. */
fun VehicleAssignedUser.findDisplayNameOrEmpty(): String =
    listOf(displayName, email, mobileNumber).firstOrNull { !it.isNullOrBlank() }.orEmpty()
