/*
 * Builds the navigation actions for the overview screen by passing through to the module graph's
 * directions; the edit action takes an optional card, which is null by default.
 */
package com.ixtatia.payment.mbpaymentkit.overview

import androidx.navigation.NavDirections
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCard

class MBPaymentOverviewFragmentDirections private constructor() {
  companion object {
    fun actionAddFragment(): NavDirections =
        com.ixtatia.payment.mbpaymentkit.NavGraphPaymentModuleDirections.actionAddFragment()

    fun actionEditFragment(creditCard: CreditCard? = null): NavDirections =
        com.ixtatia.payment.mbpaymentkit.NavGraphPaymentModuleDirections.actionEditFragment(
            creditCard)
  }
}
