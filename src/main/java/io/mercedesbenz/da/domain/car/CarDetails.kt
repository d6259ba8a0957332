package io.mercedesbenz.da.domain.car

import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import javax.inject.Inject

/** The car details of a booking: each one provided by the vehicle SDK, entered by the user, or empty. */
data class CarDetails(
    val carId: CarDetailsField<String?>,
    val licensePlate: CarDetailsField<String?>,
    val mileage: CarDetailsField<CarMileage?>
) {
    fun isAllInfoProvidedByTheSdk(): Boolean =
        carId is CarDetailsField.SdkProvided &&
            licensePlate is CarDetailsField.SdkProvided &&
            mileage is CarDetailsField.SdkProvided

    companion object {
        fun empty() = CarDetails(CarDetailsField.Empty, CarDetailsField.Empty, CarDetailsField.Empty)
    }
}

sealed class CarDetailsField<out T> {
    abstract val value: T?

    data class SdkProvided<T>(override val value: T) : CarDetailsField<T>()

    data class UserInput<T>(override val value: T) : CarDetailsField<T>()

    object Empty : CarDetailsField<Nothing>() {
        override val value: Nothing? = null
    }

    /** The text shown for the field. */
    final override fun toString(): String = value?.toString().orEmpty()

    companion object {
        fun <T> userInputOrEmpty(value: T?): CarDetailsField<T> = if (value == null) Empty else UserInput(value)

        fun <T> sdkProvidedOrEmpty(value: T?): CarDetailsField<T> = if (value == null) Empty else SdkProvided(value)
    }
}

/** What the user typed into the car details form. */
data class CarDetailsInput(
    val carId: String?,
    val mileage: CarMileage,
    val licensePlate: String?
)

/**
 * The car details for a booking: what the vehicle SDK knows of the selected car; where it knows
 * nothing, what the user entered in the ongoing booking.
 */
class CarDetailsProvider @Inject constructor(
    private val carRepo: CarRepository,
    private val ongoingBookingRepo: OngoingBookingRepository
) {
    suspend fun getCarDetails(): CarDetails {
        val entered = ongoingBookingRepo.get()?.carDetails ?: CarDetails.empty()
        val car = carRepo.getSelectedCar()
        val mileage = car?.let { carRepo.getSelectedCarMileage() }?.takeIf { it.isValid() }
        return CarDetails(
            carId = CarDetailsField.sdkProvidedOrEmpty(car?.identifier?.id).orElse(entered.carId),
            licensePlate = CarDetailsField.sdkProvidedOrEmpty(car?.licensePlate).orElse(entered.licensePlate),
            mileage = CarDetailsField.sdkProvidedOrEmpty(mileage).orElse(entered.mileage)
        )
    }

    private fun <T> CarDetailsField<T>.orElse(other: CarDetailsField<T>) = if (this == CarDetailsField.Empty) other else this
}
