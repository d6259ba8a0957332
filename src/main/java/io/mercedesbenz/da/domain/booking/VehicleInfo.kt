package io.mercedesbenz.da.domain.booking

/** The car of a booking as the user or the vehicle SDK gave it. */
data class VehicleInfo(
    val finOrVin: String?,
    val licensePlate: String?,
    val mileage: String?,
    val mileageUnit: String?
)
