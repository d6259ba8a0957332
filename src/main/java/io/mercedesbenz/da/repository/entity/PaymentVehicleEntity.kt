/*
 * Pairs a required fin_or_vin string with a license plate that may be null.
 */
package io.mercedesbenz.da.repository.entity

data class PaymentVehicleEntity(
    val fin_or_vin: String,
    val license_plate: String?
)
