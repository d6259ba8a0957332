/*
 * Hosts the payment module's screens. The host app subclasses it and supplies the provider
 * (token, server, account holder) and the toolbar flag; the module starts on the overview and
 * handles the events its screens send.
 */
package com.ixtatia.payment.mbpaymentkit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixtatia.payment.mbpaymentkit.base.BackButtonEvent
import com.ixtatia.payment.mbpaymentkit.base.MBPaymentFragmentInterface
import com.ixtatia.payment.mbpaymentkit.base.MBPaymentProvider
import com.ixtatia.payment.mbpaymentkit.base.PaymentEvent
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
    }
  }
}
