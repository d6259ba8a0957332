/*
 * Carries a payment transaction's method, asset summary and type as non-null strings.
 */
package io.mercedesbenz.da.repository.entity

data class PaymentTransactionEntity(
    val method: String,
    val asset_summary: String,
    val type: String
)
