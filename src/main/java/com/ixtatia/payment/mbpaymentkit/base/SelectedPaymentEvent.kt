/*
 * PaymentEvent that carries a non-null CreditCard; as a data class, it compares equal by that
 * card.
 */
package com.ixtatia.payment.mbpaymentkit.base

import com.ixtatia.payment.mbpaymentkit.network.model.CreditCard

data class SelectedPaymentEvent(val creditCard: CreditCard): PaymentEvent()
