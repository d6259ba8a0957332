/*
 * Wraps a Braintree fragment bound to the given activity and client token, and forwards its nonce,
 * configuration, cancel and error events to one BraintreeCallbackListener. The constructor creates
 * the fragment and registers all four listeners. addCreditCard then builds a card from number and
 * expiry date and starts tokenization. The result arrives later through those listeners, never as
 * a return value, so addCreditCard relies on construction having succeeded.
 */
package com.ixtatia.payment.mbpaymentkit.network.service

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.Card
import com.braintreepayments.api.exceptions.ErrorWithResponse
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.CardBuilder
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PaymentMethodNonce
import com.ixtatia.payment.mbpaymentkit.network.BraintreeCallbackListener
import com.ixtatia.payment.mbpaymentkit.network.model.ClientToken

class BraintreeService(appCompatActivity: AppCompatActivity, clientToken: ClientToken, private val braintreeCallbackListener: BraintreeCallbackListener) {

    companion object {
        public const val BRAINTREE_ERROR_CREDIT_CARD = "creditCard"
    }

    // Stays uninitialized if the SDK could not be set up
    private lateinit var braintreeFragment: BraintreeFragment

    /**
     * Listeners are registered right after the fragment is created, so events from the first
     * request already reach the callback listener.
     */
    init {

        try {
            braintreeFragment = BraintreeFragment.newInstance(appCompatActivity, clientToken.token)
            braintreeFragment.addListener(object : PaymentMethodNonceCreatedListener {
                override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
                    braintreeCallbackListener.onPaymentMethodNonceCreated(paymentMethodNonce)
                }
            })

            braintreeFragment.addListener(object : ConfigurationListener {
                override fun onConfigurationFetched(configuration: Configuration) {
                    braintreeCallbackListener.onConfigurationFetched(configuration)
                }
            })

            braintreeFragment.addListener(object : BraintreeCancelListener {
                override fun onCancel(requestCode: Int) {
                    braintreeCallbackListener.onCancel(requestCode)
                }
            })

            braintreeFragment.addListener(object : BraintreeErrorListener {
                override fun onError(error: Exception?) {
                    // Each error is read as an ErrorWithResponse and reduced to the names of its
                    // failing fields, so the callback gets a list of field names rather than the
                    // exception.
                    val fieldErrors = (error as? ErrorWithResponse)?.fieldErrors?.map { it.field }
                    braintreeCallbackListener.onError(fieldErrors ?: listOf(BRAINTREE_ERROR_CREDIT_CARD))
                }
            })
        } catch (e: InvalidArgumentException) {
            Log.e(BraintreeService::class.java.simpleName, "Could not initialize the BrainTree SDK")
        }
    }

    public fun addCreditCard(creditCardNumber: String, expirationDate: String, cvv: String) {
        if (!::braintreeFragment.isInitialized) {
            braintreeCallbackListener.onError(listOf(BRAINTREE_ERROR_CREDIT_CARD))
            return
        }
        val cardBuilder = CardBuilder()
                .cardNumber(creditCardNumber)
                .expirationDate(expirationDate)
                .cvv(cvv)

        // This call returns nothing here; the created nonce or the field errors come back
        // asynchronously through the listeners added in init.
        Card.tokenize(braintreeFragment, cardBuilder)
    }
}
