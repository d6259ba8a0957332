/*
 * Loads the selected car into the home state and then, through the car image use case, its
 * images. Without a selected car both sections are Empty; a failure gives the car Error.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitStateUpdateAction
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.home.state.HomeState
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll

class LoadSelectedCarDetailsImpl @Inject constructor(
    private val carRepo: CarRepository,
    private val loadCarImageUseCase: LoadCarImageUseCase
) : LoadSelectedCarDetailsUseCase {

    override suspend fun asFlow(state: HomeState, parameter: Unit) = useCaseFlow<HomeState> {
        val car = carRepo.getSelectedCar()
        if (car == null) {
            emitStateUpdateAction { copy(car = Lce.Empty, carImage = Lce.Empty) }
        } else {
            emitStateUpdateAction { copy(car = Lce.Content(car)) }
            emitAll(loadCarImageUseCase.asFlow(state, Unit))
        }
    }.catchException { cause ->
        this@LoadSelectedCarDetailsImpl.logError(cause)
        emitStateUpdateAction { copy(car = Lce.Error(cause)) }
    }
}
