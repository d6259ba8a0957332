/*
 * Carries a new CVV and expiration date for updating a card.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

data class CreditCardUpdateRequest(val cvv: String, val expirationDate: String)
