/*
 * Holds one payment request with totals, state, seller, vehicle, positions and transactions.
 */
package io.mercedesbenz.da.repository.entity

data class PaymentEntity(
    val payment_request_id: String,
    val date_created: String,
    val last_change: String,
    val processing_state: String,
    val amount: Double,
    val balance: Double,
    val currency: String,
    val positions: List<PaymentPositionEntity>,
    val payment_transactions: List<PaymentTransactionEntity>?,
    val seller: PaymentSellerEntity,
    val vehicle: PaymentVehicleEntity
)
