/*
 * State of the car-details form: the car details of the ongoing booking as they load.
 */
package io.mercedesbenz.da.screen.cardetails.state

import io.mercedesbenz.da.domain.car.CarDetails
import io.mercedesbenz.da.domain.state.Lce

data class CarDetailsState(
    val carDetails: Lce<CarDetails> = Lce.Loading
)
