/*
 * Exposes the add and edit actions for the add-payment screen. Each one forwards to the matching
 * action of the payment module's graph-level directions.
 */
package com.ixtatia.payment.mbpaymentkit.add

import androidx.navigation.NavDirections
import com.ixtatia.payment.mbpaymentkit.NavGraphPaymentModuleDirections
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCard

class MBAddPaymentMethodFragmentDirections private constructor() {
  companion object {
    fun actionAddFragment(): NavDirections = NavGraphPaymentModuleDirections.actionAddFragment()
    
    /**
     * The card defaults to null, and whatever is given is passed on to the graph-level edit action
     * as it is.
     */
    fun actionEditFragment(creditCard: CreditCard? = null): NavDirections = NavGraphPaymentModuleDirections.actionEditFragment(creditCard)
  }
}
