package io.mercedesbenz.da.domain.car

import io.mercedesbenz.da.domain.dealership.DealershipId

/** The user's selected car. */
data class Car(
    val identifier: CarIdentifier,
    val licensePlate: String?,
    val model: String?,
    val preferredDealershipId: DealershipId?,
    val carSegment: CarSegment,
    val mileage: CarMileage?
)

/** The car's identification number, given as FIN or VIN; [id] is the one the backend takes. */
data class CarIdentifier(
    val finOrVin: String,
    val fin: String?,
    val vin: String?
) {
    val id: String get() = finOrVin
}

enum class CarSegment { DEFAULT, AMG, EQ, MAYBACH, SCLASS, UNKNOWN }

suspend fun CarRepository.getSelectedCarId(): String? = getSelectedCar()?.identifier?.id

/** A mileage counts when it has a value. */
fun CarMileage.isValid(): Boolean = !mileage.isNullOrBlank()
