/*
 * Stand-in for Braintree's Card tokenizer (billing): tokenizing is refused, reported as a field
 * error on the card to the fragment's error listeners.
 */
package com.braintreepayments.api

import com.braintreepayments.api.exceptions.BraintreeError
import com.braintreepayments.api.exceptions.ErrorWithResponse
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.models.CardBuilder

object Card {
    @JvmStatic
    fun tokenize(fragment: BraintreeFragment, cardBuilder: CardBuilder) {
        val refusal = ErrorWithResponse(listOf(BraintreeError("creditCard")))
        fragment.listeners.filterIsInstance<BraintreeErrorListener>().forEach { it.onError(refusal) }
    }
}
