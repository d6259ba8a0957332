/*
 * Supplied by the host. It gives an auth token through success or failure callbacks from a suspend
 * call, and it also returns the server configuration and a default account holder.
 */
package com.ixtatia.payment.mbpaymentkit.base

import com.ixtatia.payment.mbpaymentkit.network.model.AccountHolder

interface MBPaymentProvider {

  suspend fun provideAuthToken(
    onSuccess: (String) -> Unit,
    onFailure: (String) -> Unit
  )

  fun provideConfiguration(): MBPaymentServerConfiguration

  fun provideDefaultAccountHolder(): AccountHolder
}
