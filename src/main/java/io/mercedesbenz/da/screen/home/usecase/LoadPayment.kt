/*
 * Loads the open payment requests of the selected car into the home state: Loading, then each
 * list the repository emits, Empty without a selected car, Error on failure.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitStateUpdateAction
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.payment.PaymentRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.home.state.HomeState
import javax.inject.Inject

class LoadPayment @Inject constructor(
    private val paymentRepo: PaymentRepository,
    private val carRepo: CarRepository
) : LoadPaymentUseCase {

    override suspend fun asFlow(state: HomeState, parameter: Unit) = useCaseFlow<HomeState> {
        emitStateUpdateAction { copy(payments = Lce.Loading) }
        val car = carRepo.getSelectedCar()
        if (car == null) {
            emitStateUpdateAction { copy(payments = Lce.Empty) }
        } else {
            paymentRepo.getPayment(car.identifier).collect { payments ->
                emitStateUpdateAction { copy(payments = Lce.contentOrEmpty(payments)) }
            }
        }
    }.catchException { cause ->
        this@LoadPayment.logError(cause)
        emitStateUpdateAction { copy(payments = Lce.Error(cause)) }
    }
}
