package io.mercedesbenz.da.sdk.car

import io.mercedesbenz.da.domain.car.Car

/**
 * Fetches the currently selected car from the mb sdk.
 */
interface CarFetcher {

    /**
     * Fetches the currently selected car
     */
    fun fetch(): Car?
}
