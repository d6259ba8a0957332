/*
 * PaymentEvent that names a fragment class; as a data class, two events with the same class
 * compare equal.
 */
package com.ixtatia.payment.mbpaymentkit.base

data class BackButtonEvent(val fragmentClazz: Class<*>): PaymentEvent()
