/*
 * Contract for the host: it supplies the provider and the toolbar flag, and it receives
 * PaymentEvents.
 */
package com.ixtatia.payment.mbpaymentkit.base

interface MBPaymentFragmentInterface {

  val paymentProvider: MBPaymentProvider

  val isToolbarVisible: Boolean

  fun onEventTriggered(paymentEvent: PaymentEvent)
}
