/*
 * Loads the selected car's images into the home state, once for each list the repository emits;
 * a failure gives Error.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitStateUpdateAction
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.domain.car.CarImageRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.home.state.HomeState
import javax.inject.Inject

class LoadCarImageImpl @Inject constructor(
    private val carImageRepository: CarImageRepository
) : LoadCarImageUseCase {

    override suspend fun asFlow(state: HomeState, parameter: Unit) = useCaseFlow<HomeState> {
        carImageRepository.getSelectedCarImageFlow().collect { images ->
            emitStateUpdateAction { copy(carImage = Lce.contentOrEmpty(images)) }
        }
    }.catchException { cause ->
        this@LoadCarImageImpl.logError(cause)
        emitStateUpdateAction { copy(carImage = Lce.Error(cause)) }
    }
}
