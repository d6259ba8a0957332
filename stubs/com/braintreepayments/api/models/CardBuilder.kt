/*
 * Stand-in for Braintree's models (billing): the card input, the gateway configuration and the
 * nonce a tokenized card would give.
 */
package com.braintreepayments.api.models

class CardBuilder {
    internal var number = ""
    internal var expiry = ""

    fun cardNumber(number: String) = apply { this.number = number.replace(" ", "") }

    fun expirationDate(expirationDate: String) = apply { expiry = expirationDate }

    fun cvv(cvv: String) = this
}

class Configuration

open class PaymentMethodNonce(val nonce: String)
