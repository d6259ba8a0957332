/*
 * Builds the home screen's offer state as a flow of state-update actions. It looks up the
 * preferred dealership and the selected car, and emits Empty if either is missing. Otherwise it
 * emits Loading, then forwards one content action for each offer the repository emits. Any
 * exception thrown along this chain is logged and turned into an Error state.
 */
package io.mercedesbenz.da.screen.home.usecase

import androidx.annotation.VisibleForTesting
import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitStateUpdateAction
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.offer.OfferRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.home.state.HomeState

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class LoadOffer @Inject constructor(
    private val offerRepository: OfferRepository,
    private val dealershipRepository: DealershipRepository,
    private val carRepository: CarRepository,
) : LoadOfferUseCase {

    override suspend fun asFlow(state: HomeState, parameter: Unit) = useCaseFlow {
        val dealership = getPreferredDealership()
        val carIdentifier = getSelectedCarId()
        // Both lookups run before this check. A null from either one ends the flow after a single
        // Empty action, and Loading is never emitted.
        if (carIdentifier == null || dealership == null) {
            emitEmptyState()
            return@useCaseFlow
        }
        // Loading is emitted before collecting, so the screen shows progress until the offer flow
        // delivers its first value.
        emitLoadingState()
        // Offer updates are forwarded directly into this use case's collector
        getOfferFlow(dealership.id.value, carIdentifier).collect(this)
    }.catchException { cause ->
        this@LoadOffer.logError(cause)
        emitErrorState(cause)
    }

    @VisibleForTesting
    suspend fun FlowCollector<UseCaseAction<HomeState>>.emitEmptyState() = emitStateUpdateAction { state ->
        state.copy(offer = Lce.Empty)
    }

    @VisibleForTesting
    suspend fun FlowCollector<UseCaseAction<HomeState>>.emitLoadingState() = emitStateUpdateAction { state ->
        state.copy(offer = Lce.Loading)
    }

    @VisibleForTesting
    suspend fun FlowCollector<UseCaseAction<HomeState>>.emitErrorState(cause: Exception) = emitStateUpdateAction { state ->
        state.copy(offer = Lce.Error(cause))
    }

    /**
     * Each emitted offer becomes an action that replaces lce through Lce.contentOrEmpty. The
     * repository takes the car identifier first and the dealership id second.
     */
    @VisibleForTesting
    suspend fun getOfferFlow(
        dealershipId: String,
        carIdentifier: CarIdentifier,
    ) = offerRepository.getOffer(carIdentifier, dealershipId).map { offer ->
        StateAction<HomeState> { state ->
            state.copy(offer = Lce.contentOrEmpty(offer))
        }
    }

    @VisibleForTesting
    suspend fun getPreferredDealership() = dealershipRepository.getPreferredDealership()

    /**
     * The safe call gives null when no car is selected, and asFlow treats that null as the Empty
     * case.
     */
    @VisibleForTesting
    suspend fun getSelectedCarId() = carRepository.getSelectedCar()?.identifier
}
