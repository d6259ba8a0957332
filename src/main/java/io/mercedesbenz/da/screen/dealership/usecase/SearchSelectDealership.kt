/*
 * Marks the given dealership as selected without checking it against the current result list; the
 * next search or empty query resets the selection to null.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState
import javax.inject.Inject

class SearchSelectDealership @Inject constructor() : SearchSelectDealershipUseCase {

    override suspend fun invoke(
        state: SearchDealershipsState,
        parameter: Dealership
    ): StateAction<SearchDealershipsState> {
        return StateAction {
            copy(selected = parameter)
        }
    }
}
