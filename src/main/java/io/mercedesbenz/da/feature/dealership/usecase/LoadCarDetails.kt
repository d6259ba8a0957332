/*
 * Copies the model of the repository's selected car into the overview state, producing the change
 * as a StateAction.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewState
import javax.inject.Inject

class LoadCarDetails @Inject constructor(private val carRepository: CarRepository) : LoadCurrentCarDetailsUseCase {

    override suspend fun invoke(
        state: DealershipOverviewState,
        parameter: Unit
    ): StateAction<DealershipOverviewState> {

        // The repository read finishes before the action is built, so the returned action makes no
        // further calls.
        val car = carRepository.getSelectedCar()

        return StateAction {
            // Only model changes; with no selected car it becomes null, clearing any earlier
            // value.
            it.copy(carModel = car?.model)
        }
    }

}
