/*
 * Adapts the generic UseCase entry point to dealership search. invoke unpacks SearchParameters and
 * forwards the query and vehicle context to search, so implementers only need to provide search.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState

interface SearchDealershipUseCase : UseCase<SearchDealershipsState, SearchParameters> {

    override suspend fun invoke(
        state: SearchDealershipsState,
        parameter: SearchParameters
    ): StateAction<SearchDealershipsState> = parameter.run {
        // The labelled return exits the run lambda with the result of search.
        return@run search(state, query, vehicleContext)
    }

    suspend fun search(
        state: SearchDealershipsState,
        query: String,
        vehicleContext: String?
    ): StateAction<SearchDealershipsState>
}
