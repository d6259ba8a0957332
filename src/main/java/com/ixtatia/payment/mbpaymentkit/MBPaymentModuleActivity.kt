/*
 * Hosts the payment module's screens. The host app subclasses it and supplies the provider
 * (token, server, account holder) and the toolbar flag; the module starts on the overview and
 * handles the events its screens send: adding opens the add screen, a picked card the edit screen
 * (the graph's actions), a saved or changed card and back return to the screen before.
 */
package com.ixtatia.payment.mbpaymentkit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import com.ixtatia.payment.mbpaymentkit.add.MBAddPaymentMethodFragment
import com.ixtatia.payment.mbpaymentkit.base.AddPaymentEvent
import com.ixtatia.payment.mbpaymentkit.base.BackButtonEvent
import com.ixtatia.payment.mbpaymentkit.base.EditPaymentEvent
import com.ixtatia.payment.mbpaymentkit.base.MBPaymentFragmentInterface
import com.ixtatia.payment.mbpaymentkit.base.MBPaymentProvider
import com.ixtatia.payment.mbpaymentkit.base.PaymentEvent
import com.ixtatia.payment.mbpaymentkit.base.SavePaymentEvent
import com.ixtatia.payment.mbpaymentkit.base.SelectedPaymentEvent
import com.ixtatia.payment.mbpaymentkit.base.UpdatePaymentEvent
import com.ixtatia.payment.mbpaymentkit.edit.MBEditPaymentMethodFragment
import com.ixtatia.payment.mbpaymentkit.overview.MBPaymentOverviewFragment

abstract class MBPaymentModuleActivity : AppCompatActivity(), MBPaymentFragmentInterface, MBPaymentProvider {

  override val paymentProvider: MBPaymentProvider
    get() = this

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_payment_module)
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .add(R.id.paymentContainer, MBPaymentOverviewFragment())
        .commit()
    }
  }

  override fun onEventTriggered(paymentEvent: PaymentEvent) {
    when (paymentEvent) {
      is BackButtonEvent -> onBackPressed()
      is AddPaymentEvent -> navigate(NavGraphPaymentModuleDirections.actionAddFragment())
      is SelectedPaymentEvent -> navigate(NavGraphPaymentModuleDirections.actionEditFragment(paymentEvent.creditCard))
      is SavePaymentEvent, is UpdatePaymentEvent, is EditPaymentEvent -> supportFragmentManager.popBackStack()
    }
  }

  private fun navigate(directions: NavDirections) {
    val fragment = if (directions.actionId == R.id.actionAddFragment) MBAddPaymentMethodFragment() else MBEditPaymentMethodFragment()
    fragment.arguments = directions.arguments
    supportFragmentManager.beginTransaction()
      .replace(R.id.paymentContainer, fragment)
      .addToBackStack(null)
      .commit()
  }
}
