/*
 * Turns a search query into a state update for the dealership search screen. An empty query clears
 * the results, while any other query is sent to the repository with a vehicle context and the
 * outcome is wrapped in an Lce. Every search update also resets selectedDealership to null.
 * useCaseStarted and useCaseFailed supply the Loading and Error states around a search.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.car.getSelectedCarId
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState
import javax.inject.Inject

class SearchDealership @Inject constructor(
    private val dealershipRepository: DealershipRepository,
    private val carRepository: CarRepository
) : SearchDealershipUseCase {

    override suspend fun search(
        state: SearchDealershipsState,
        query: String,
        vehicleContext: String?
    ): StateAction<SearchDealershipsState> {
        // Without an explicit vehicle context the currently selected car is used
        val context = vehicleContext ?: carRepository.getSelectedCarId()
        // An empty query never reaches the repository and yields Lce.Empty directly.
        return if (query.isEmpty()) {
            StateAction { copy(items = Lce.Empty, selected = null) }
        } else {
            val searchResult = searchForDealerships(query, context)

            StateAction { copy(items = searchResult, selected = null) }
        }
    }

    /**
     * Any exception from the repository becomes Lce.Error instead of propagating, so a failed
     * search still produces a normal state update.
     */
    private suspend fun searchForDealerships(query: String, vehicleContext: String?): Lce<List<Dealership>> = try {
        val searchResultList = dealershipRepository.searchForDealership(query, vehicleContext.orEmpty())
        Lce.contentOrEmpty(searchResultList)
    } catch (e: Exception) {
        Lce.Error(e)
    }

    /**
     * Only searchResult changes here, so an existing selection and preferences are kept while
     * loading.
     */
    override suspend fun useCaseStarted(): StateAction<SearchDealershipsState> =
        StateAction { copy(items = Lce.Loading) }

    override suspend fun useCaseFailed(e: Exception): StateAction<SearchDealershipsState> =
        StateAction { copy(items = Lce.Error(e)) }
}
