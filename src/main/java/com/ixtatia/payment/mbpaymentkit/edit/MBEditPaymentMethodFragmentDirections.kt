/*
 * Exposes the edit screen's outgoing navigation actions by delegating to
 * NavGraphPaymentModuleDirections, so the actions and their credit card argument are defined only
 * there.
 */
package com.ixtatia.payment.mbpaymentkit.edit

import androidx.navigation.NavDirections
import com.ixtatia.payment.mbpaymentkit.NavGraphPaymentModuleDirections
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCard

class MBEditPaymentMethodFragmentDirections private constructor() {
    companion object {
        fun actionAddFragment() = NavGraphPaymentModuleDirections.actionAddFragment()

        fun actionEditFragment(
            creditCard: CreditCard? = null
        ) = NavGraphPaymentModuleDirections.actionEditFragment(creditCard)
    }
}
