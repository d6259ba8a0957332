/*
 * Holds the model name, registration number and mileage of an offered vehicle.
 */
package io.mercedesbenz.da.domain.offer

import io.mercedesbenz.da.domain.car.CarMileage

data class Vehicle(
    val modelName: String,
    val registrationNumber: String,
    val mileage: CarMileage
)
