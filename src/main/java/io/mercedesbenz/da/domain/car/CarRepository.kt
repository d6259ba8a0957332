/*
 * Declares suspend operations that set and read the selected car, either once or as a Flow, and
 * read its mileage or set its preferred dealership.
 */
package io.mercedesbenz.da.domain.car

import io.mercedesbenz.da.domain.dealership.Dealership
import kotlinx.coroutines.flow.Flow

interface CarRepository {

    suspend fun setSelectedCar(car: Car?)

    suspend fun getSelectedCarFlow(): Flow<Car?>

    suspend fun getSelectedCar(): Car?

    suspend fun getSelectedCarMileage(): CarMileage?

    suspend fun setSelectedCarPreferredDealership(dealership: Dealership)
}
