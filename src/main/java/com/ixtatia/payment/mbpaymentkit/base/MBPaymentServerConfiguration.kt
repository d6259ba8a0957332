/*
 * Holds the payment server's base URI, as returned by provideConfiguration.
 */
package com.ixtatia.payment.mbpaymentkit.base

data class MBPaymentServerConfiguration(
  val baseUri: String
)
