/*
 * Pairs the oulet_id and dealer_id strings for a payment seller, both non-null.
 */
package io.mercedesbenz.da.repository.entity

data class PaymentSellerEntity(
    val oulet_id: String,
    val dealer_id: String
)
