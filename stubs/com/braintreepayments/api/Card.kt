/*
 * Stand-in for Braintree's Card tokenizer (billing): tokenizing is refused, reported as a field
 * error on the card to the fragment's error listeners. Only a test may set [accepting]; then the
 * card is tokenized into a nonce naming its first six and last four digits and its expiry.
 */
package com.braintreepayments.api

import com.braintreepayments.api.exceptions.BraintreeError
import com.braintreepayments.api.exceptions.ErrorWithResponse
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.CardBuilder
import com.braintreepayments.api.models.PaymentMethodNonce

object Card {
    @Volatile
    var accepting = false

    @JvmStatic
    fun tokenize(fragment: BraintreeFragment, cardBuilder: CardBuilder) {
        if (accepting) {
            val nonce = PaymentMethodNonce("nonce_${cardBuilder.number.take(6)}_${cardBuilder.number.takeLast(4)}_" +
                cardBuilder.expiry.replace("/", ""))
            fragment.listeners.filterIsInstance<PaymentMethodNonceCreatedListener>().forEach { it.onPaymentMethodNonceCreated(nonce) }
            return
        }
        val refusal = ErrorWithResponse(listOf(BraintreeError("creditCard")))
        fragment.listeners.filterIsInstance<BraintreeErrorListener>().forEach { it.onError(refusal) }
    }
}
