/*
 * Stand-in for Braintree's models (billing): the card input, the gateway configuration and the
 * nonce a tokenized card would give.
 */
package com.braintreepayments.api.models

class CardBuilder {
    fun cardNumber(number: String) = this

    fun expirationDate(expirationDate: String) = this

    fun cvv(cvv: String) = this
}

class Configuration

open class PaymentMethodNonce(val nonce: String)
