/*
 * Gives a car's payments as a flow of lists, looked up by CarIdentifier.
 */
package io.mercedesbenz.da.domain.payment

import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.home.Payment
import kotlinx.coroutines.flow.Flow

interface PaymentRepository {
    suspend fun getPayment(carIdentifier: CarIdentifier): Flow<List<Payment>>
}
