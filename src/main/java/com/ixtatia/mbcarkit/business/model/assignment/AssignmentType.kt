/*
 * How a vehicle gets assigned to the user: by its owner's VIN or by a QR code.
 */
package com.ixtatia.mbcarkit.business.model.assignment

enum class AssignmentType { VIN, QR }
