/*
 * Loads the dealership that sold the invoiced service into the invoice summary state.
 */
package io.mercedesbenz.da.screen.invoice.summary.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.invoice.summary.state.InvoiceSummaryState
import javax.inject.Inject

/**
 * Fixes the use case's state type to InvoiceSummaryState and its parameter to the DealershipId to
 * look up.
 */
interface LoadDealershipDetailsUseCase : UseCase<InvoiceSummaryState, DealershipId>

class LoadDealershipDetails @Inject constructor(
    private val dealershipRepository: DealershipRepository
) : LoadDealershipDetailsUseCase {

    /**
     * Fetches the dealership before building the action, so the action does no I/O and only swaps
     * the dealership field through copy, leaving the rest of the state unchanged.
     */
    override suspend fun invoke(state: InvoiceSummaryState, parameter: DealershipId): StateAction<InvoiceSummaryState> {
        val dealership = dealershipRepository.getDealershipById(parameter)
        return StateAction { copy(dealership = Lce.contentOrEmpty(dealership)) }
    }

    override suspend fun useCaseStarted(): StateAction<InvoiceSummaryState> = StateAction { copy(dealership = Lce.Loading) }

    /**
     * Stores the exception itself in Lce.Error in place of the dealership.
     */
    override suspend fun useCaseFailed(e: Exception): StateAction<InvoiceSummaryState> = StateAction { copy(dealership = Lce.Error(e)) }
}
