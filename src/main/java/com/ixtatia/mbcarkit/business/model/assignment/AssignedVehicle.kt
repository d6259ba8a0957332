/*
 * The outcome of an assignment request by VIN, and the vehicle an assignment code confirmed.
 */
package com.ixtatia.mbcarkit.business.model.assignment

/** CODE_SENT: the car shows a code to type in; LEGACY: assigned, the car has no connectivity; NO_RIF: the car cannot take a code. */
enum class VinAssignmentResult { CODE_SENT, LEGACY, NO_RIF }

data class AssignedVehicle(val finOrVin: String, val model: String?)
