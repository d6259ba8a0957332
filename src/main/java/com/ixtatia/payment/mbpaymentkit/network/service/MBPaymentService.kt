/*
 * Wraps each payment endpoint of mbPaymentApi in a suspend function. Every method passes a block
 * to requestWithRetry, inherited from MBBaseService. That block receives an access token, converts
 * it with toBearer and forwards the caller's arguments to the matching API method, returning that
 * call's result unchanged.
 */
package com.ixtatia.payment.mbpaymentkit.network.service

import com.ixtatia.payment.mbpaymentkit.base.MBPaymentProvider
import com.ixtatia.payment.mbpaymentkit.network.MBPaymentApi
import com.ixtatia.payment.mbpaymentkit.network.model.AccountHolder
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCardUpdateRequest
import com.ixtatia.payment.mbpaymentkit.network.model.MethodList
import com.ixtatia.payment.mbpaymentkit.network.model.Result

/**
 * The provider goes straight to MBBaseService, and this class declares no fields of its own.
 */
internal class MBPaymentService(provider: MBPaymentProvider) :
    MBBaseService(provider) {

    /**
     * Takes no input, so the request carries only the bearer value.
     */
    suspend fun createCustomer(): List<Result>? {
        return requestWithRetry {
            mbPaymentApi.createCustomer(toBearer(it))
        }
    }

    /**
     * paymentMethodJson is forwarded as a raw string, placed after token in the API call.
     */
    suspend fun updatePaymentMethod(
        paymentMethodJson: String,
        token: String
    ): List<Result>? {
        return requestWithRetry { accessToken ->
            mbPaymentApi.updatePaymentMethod(
                toBearer(accessToken),
                token,
                paymentMethodJson
            )
        }
    }

    suspend fun updateCreditCard(
        creditCardUpdateRequest: CreditCardUpdateRequest,
        token: String
    ): List<Result>? {
        return requestWithRetry { accessToken ->
            mbPaymentApi.updateCreditCard(
                toBearer(accessToken),
                token,
                creditCardUpdateRequest
            )
        }
    }

    /**
     * Only the bearer value and token are sent.
     */
    suspend fun changeDefaultMethod(token: String): List<Result>? {
        return requestWithRetry { accessToken ->
            mbPaymentApi.changeDefaultMethod(
                toBearer(accessToken),
                token
            )
        }
    }

    suspend fun deletePaymentMethod(token: String): List<Result>? {
        return requestWithRetry { accessToken ->
            mbPaymentApi.deletePaymentMethod(
                toBearer(accessToken),
                token
            )
        }
    }

    /**
     * Unlike the other changing calls, this one takes a nonce and an AccountHolder instead of a
     * token.
     */
    suspend fun createPaymentMethod(
        nonce: String,
        accountHolder: AccountHolder
    ): List<Result>? {
        return requestWithRetry(repeatable = false) { accessToken ->
            mbPaymentApi.createPaymentMethod(
                toBearer(accessToken),
                nonce,
                accountHolder
            )
        }
    }

    /**
     * Returns a MethodList rather than List<Result>, so requestWithRetry's result type follows
     * whatever the block returns.
     */
    suspend fun getPaymentMethods(): MethodList? {
        return requestWithRetry { accessToken ->
            mbPaymentApi.getPaymentMethods(toBearer(accessToken))
        }
    }
}
