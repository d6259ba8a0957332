/*
 * Loads the selected car into offer-details state, then tracks that car's image as loading,
 * content or error. asFlow marks the image loading, emits the car update from invoke, then relays
 * the image repository's updates; any exception is logged and becomes an image error.
 */
package io.mercedesbenz.da.feature.offerdetails.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitStateUpdateAction
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.domain.car.CarImageRepository
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class LoadCarDetailsForOffer @Inject constructor(
    private val carRepo: CarRepository,
    private val carImageRepo: CarImageRepository
) : LoadCarDetailsForOfferUseCase {

    override suspend fun invoke(
        state: OfferDetailsState,
        parameter: Unit
    ): StateAction<OfferDetailsState> {
        val car = carRepo.getSelectedCar()
        // The car is fetched once, before the action is built, so applying the action only copies
        // that value.
        return StateAction { it.copy(car = car) }
    }

    override suspend fun asFlow(
        state: OfferDetailsState,
        parameter: Unit
    ): Flow<UseCaseAction<OfferDetailsState>> = useCaseFlow {
        emitLoadingState()
        emit(invoke(state, parameter))
        // Runs last because collect suspends until the image flow ends.
        emitContentState()
    }.catchException { logError(it); emitErrorState(it) }

    private suspend fun FlowCollector<UseCaseAction<OfferDetailsState>>.emitContentState() =
        carImageRepo.getSelectedCarImageFlow()
            .collect { carImages ->
                emitStateUpdateAction { oldState ->
                    oldState.copy(carImage = Lce.contentOrError(carImages?.first()))
                }
            }
    private suspend fun FlowCollector<UseCaseAction<OfferDetailsState>>.emitErrorState(error: Exception) =
        emitStateUpdateAction { oldState -> oldState.copy(carImage = Lce.Error(error)) }
    private suspend fun FlowCollector<UseCaseAction<OfferDetailsState>>.emitLoadingState() =
        emitStateUpdateAction { oldState -> oldState.copy(carImage = Lce.Loading) }
}
