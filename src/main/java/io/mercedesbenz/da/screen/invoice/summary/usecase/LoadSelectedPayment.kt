/*
 * Reads the payment that the home screen stored and puts it into the invoice summary state.
 */
package io.mercedesbenz.da.screen.invoice.summary.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.payment.SelectedPaymentRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.invoice.summary.state.InvoiceSummaryState
import javax.inject.Inject

/**
 * Takes Unit as parameter: the payment comes from the repository alone, not from the caller.
 */
interface LoadSelectedPaymentUseCase : UseCase<InvoiceSummaryState, Unit>

class LoadSelectedPayment @Inject constructor(
    private val selectedPaymentRepository: SelectedPaymentRepository
) : LoadSelectedPaymentUseCase {

    /**
     * Reads the stored payment first, then returns an action that copies it, through
     * Lce.contentOrEmpty, into the payment field of whatever state the action is applied to.
     */
    override suspend fun invoke(state: InvoiceSummaryState, parameter: Unit): StateAction<InvoiceSummaryState> {
        val payment = selectedPaymentRepository.get()
        return StateAction { copy(payment = Lce.contentOrEmpty(payment)) }
    }

    /**
     * Loading and, below, Error touch only the payment field, so the dealership field keeps
     * whatever value its own use case set.
     */
    override suspend fun useCaseStarted(): StateAction<InvoiceSummaryState> = StateAction { copy(payment = Lce.Loading) }

    override suspend fun useCaseFailed(e: Exception): StateAction<InvoiceSummaryState> = StateAction { copy(payment = Lce.Error(e)) }
}
