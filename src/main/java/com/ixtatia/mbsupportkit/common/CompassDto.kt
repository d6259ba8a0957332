/*
 * The call data sent to the customer assistance centre before the user calls it, so the agent sees
 * who calls about which vehicle.
 */
package com.ixtatia.mbsupportkit.common

data class CompassDto(val ciamId: String, val phoneNumber: String, val finOrVin: String?)
