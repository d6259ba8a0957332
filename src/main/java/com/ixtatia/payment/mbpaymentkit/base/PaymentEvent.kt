/*
 * Common supertype of the events accepted by MBPaymentFragmentInterface.onEventTriggered.
 */
package com.ixtatia.payment.mbpaymentkit.base

open class PaymentEvent
