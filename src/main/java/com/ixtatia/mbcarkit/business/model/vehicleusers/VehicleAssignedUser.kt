/*
 * A user who has access to a vehicle; a temporary user's access ends at validUntil.
 */
package com.ixtatia.mbcarkit.business.model.vehicleusers

import java.util.Date

data class VehicleAssignedUser(
    val authorizationId: String,
    val displayName: String?,
    val email: String?,
    val mobileNumber: String?,
    val profilePictureLink: String?,
    val validUntil: Date?
)
