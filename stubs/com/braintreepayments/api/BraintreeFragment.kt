/*
 * Stand-in for the Braintree v3 SDK (billing: card tokenizing). It keeps the listeners the payment
 * kit registers; Card.tokenize answers unpaid: it always refuses the card through the error listener.
 */
package com.braintreepayments.api

import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.interfaces.BraintreeListener

class BraintreeFragment private constructor() {
    internal val listeners = mutableListOf<BraintreeListener>()

    fun addListener(listener: BraintreeListener) {
        listeners.add(listener)
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: AppCompatActivity, authorization: String): BraintreeFragment = BraintreeFragment()
    }
}
