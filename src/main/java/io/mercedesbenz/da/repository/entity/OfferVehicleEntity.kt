/*
 * Holds a vehicle's model, registration and mileage, all as plain strings.
 */
package io.mercedesbenz.da.repository.entity

data class OfferVehicleEntity(
    val model_name: String,
    val registration_number: String,
    val mileage_unit: String,
    val mileage: String
)
