/*
 * Callbacks that Braintree outcomes are reported to: a created nonce, a cancel with its request
 * code, error field names, or a fetched configuration, which may be null.
 */
package com.ixtatia.payment.mbpaymentkit.network

import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PaymentMethodNonce

/**
 * Interface that Braintree results are delivered to.
 */
interface BraintreeCallbackListener {

    fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce)

    fun onCancel(requestCode: Int)

    fun onError(errorFields: List<String>)

    fun onConfigurationFetched(configuration: Configuration?)

}
