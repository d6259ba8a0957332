/*
 * The vehicle a payment belongs to; the license plate may be absent.
 */
package io.mercedesbenz.da.domain.home

data class PaymentVehicle(
    val finOrVin: String,
    val licensePlate: String?
)
