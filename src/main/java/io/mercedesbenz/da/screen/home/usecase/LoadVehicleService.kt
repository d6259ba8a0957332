/*
 * Loads the vehicle services of the selected car into the home state: Loading, then each list the
 * repository emits, Empty without a selected car, Error on failure.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitStateUpdateAction
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.vehicleservice.VehicleServiceRepository
import io.mercedesbenz.da.screen.home.state.HomeState
import javax.inject.Inject

class LoadVehicleService @Inject constructor(
    private val vehicleServiceRepo: VehicleServiceRepository,
    private val carRepo: CarRepository
) : LoadVehicleServiceUseCase {

    /**
     * Emissions go out in order on one flow: Loading first, then either Empty or one update for
     * each list the repository emits. collect suspends while that repository flow is active, so
     * this flow finishes only when the repository flow does.
     */
    override suspend fun asFlow(state: HomeState, parameter: Unit) = useCaseFlow<HomeState> {
        emitStateUpdateAction { copy(vehicleServices = Lce.Loading) }
        val car = carRepo.getSelectedCar()
        if (car == null) {
            emitStateUpdateAction { copy(vehicleServices = Lce.Empty) }
        } else {
            // The car is read once before collecting, so the services stay those of that car's
            // identifier even if the selection changes later.
            vehicleServiceRepo.getVehicleServiceListFlow(car.identifier).collect { services ->
                emitStateUpdateAction { copy(vehicleServices = Lce.contentOrEmpty(services)) }
            }
        }
    }.catchException { cause ->
        this@LoadVehicleService.logError(cause)
        // Whatever the section held, Loading or an earlier list, is replaced by Error carrying the
        // cause.
        emitStateUpdateAction { copy(vehicleServices = Lce.Error(cause)) }
    }
}
