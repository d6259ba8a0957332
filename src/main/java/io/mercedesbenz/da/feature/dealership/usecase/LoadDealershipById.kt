/*
 * Loads one dealership by its id string into the detail state. The lce field carries the Loading,
 * content or Error outcome for the screen.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailState
import javax.inject.Inject

class LoadDealershipById @Inject constructor(
    private val repo: DealershipRepository
) : LoadDealershipByIdUseCase {

    override suspend fun invoke(
        state: DealershipDetailState,
        parameter: String
    ): StateAction<DealershipDetailState> {
        // The raw parameter is wrapped as a DealershipId without any checks, so an empty or
        // unknown id goes straight to the repository.
        val data = repo.getDealershipById(DealershipId(parameter))
        return StateAction { it.copy(dealership = Lce.contentOrEmpty(data)) }
    }

    /**
     * Sets lce to Loading. The action from invoke, or the Error action from useCaseFailed, writes
     * the same field.
     */
    override suspend fun useCaseStarted(): StateAction<DealershipDetailState> {
        return StateAction { it.copy(dealership = Lce.Loading) }
    }

    override suspend fun useCaseFailed(e: Exception): StateAction<DealershipDetailState> {
        return StateAction { it.copy(dealership = Lce.Error(e)) }
    }
}
