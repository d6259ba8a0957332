/*
 * PaymentEvent subtype with no data, so receivers can tell it apart only by its type.
 */
package com.ixtatia.payment.mbpaymentkit.base

class SavePaymentEvent: PaymentEvent()
