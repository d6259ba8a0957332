/*
 * Stand-in for Braintree's listener interfaces (billing).
 */
package com.braintreepayments.api.interfaces

import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PaymentMethodNonce

interface BraintreeListener

interface PaymentMethodNonceCreatedListener : BraintreeListener {
    fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce)
}

interface ConfigurationListener : BraintreeListener {
    fun onConfigurationFetched(configuration: Configuration)
}

interface BraintreeCancelListener : BraintreeListener {
    fun onCancel(requestCode: Int)
}

interface BraintreeErrorListener : BraintreeListener {
    fun onError(error: Exception?)
}
