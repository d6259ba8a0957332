/*
 * State of the main screen: the car the user picked in the vehicle picker, or null when none is.
 */
package com.ixtatia.da.state

import io.mercedesbenz.da.domain.car.Car

data class MainActivityState(
    val selectedCar: Car? = null
)
