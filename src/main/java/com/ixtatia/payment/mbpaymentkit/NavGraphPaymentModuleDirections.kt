/*
 * Graph-level actions of the payment module ("nav_graph_payment_module"): to the add screen, and to
 * the edit screen with an optional card as its argument.
 */
package com.ixtatia.payment.mbpaymentkit

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtatia.payment.mbpaymentkit.edit.MBEditPaymentMethodFragmentArgs
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCard

class NavGraphPaymentModuleDirections private constructor() {
  private data class ActionEditFragment(val creditCard: CreditCard?) : NavDirections {
    override fun getActionId(): Int = R.id.actionEditFragment

    override fun getArguments(): Bundle = MBEditPaymentMethodFragmentArgs(creditCard).toBundle()
  }

  companion object {
    fun actionAddFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionAddFragment)

    fun actionEditFragment(creditCard: CreditCard? = null): NavDirections = ActionEditFragment(creditCard)
  }
}
