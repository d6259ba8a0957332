/*
 * Holds the home screen's immutable state. Each section carries its own Lce value, so every
 * section can show its own loading, content or error independently of the others.
 */
package io.mercedesbenz.da.screen.home.state

import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarImage
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserPreferences

data class HomeState(
    val bookings: Lce<List<Appointment>>,
    val payments: Lce<List<Payment>>,
    val vehicleServices: Lce<List<VehicleService>>,
    val car: Lce<Car>,
    val carImage: Lce<List<CarImage>>,
    val offer: Lce<Offer>,
    val userPreferences: UserPreferences? = null
) {

    companion object {
        /**
         * Every section starts Loading except bookings, which starts Empty. userPreferences stays
         * null through its default value.
         */
        fun initial() = HomeState(
            bookings = Lce.Empty,
            payments = Lce.Loading,
            vehicleServices = Lce.Loading,
            car = Lce.Loading,
            carImage = Lce.Loading,
            offer = Lce.Loading
        )
    }
}
