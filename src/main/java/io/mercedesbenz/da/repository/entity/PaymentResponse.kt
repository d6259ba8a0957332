/*
 * Wraps a list of payment requests in a single object.
 */
package io.mercedesbenz.da.repository.entity

data class PaymentResponse(
    val payment_requests: List<PaymentEntity>
)
