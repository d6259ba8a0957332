/*
 * Records the given payment as the selected payment without changing the home state.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.payment.SelectedPaymentRepository
import io.mercedesbenz.da.screen.home.state.HomeState

import javax.inject.Inject

class SelectPayment @Inject constructor(
    private val selectedPaymentRepository: SelectedPaymentRepository
) : SelectPaymentUseCase {

    override suspend fun invoke(
        state: HomeState,
        parameter: Payment
    ): StateAction<HomeState> {
        // The payment is stored before the action is returned, so storing happens even if the
        // action is never applied.
        selectedPaymentRepository.put(parameter)
        // State stays unchanged
        return StateAction { this }
    }
}
