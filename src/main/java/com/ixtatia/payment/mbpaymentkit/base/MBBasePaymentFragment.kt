/*
 * Base for payment screens. In onAttach it takes the host context as MBPaymentFragmentInterface.
 * On every resume it installs the abstract toolbar as the support action bar and either configures
 * it or hides it, depending on the host's isToolbarVisible. A toolbar button click reaches
 * onButtonClicked, which hands it to the subclass's onToolbarBackButtonClicked.
 */
package com.ixtatia.payment.mbpaymentkit.base

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar
import com.ixtatia.payment.mbpaymentkit.extensions.multiLet

abstract class MBBasePaymentFragment : Fragment(), MBToolbar.OnButtonClickedListener {

  lateinit var mBPaymentFragmentInterface: MBPaymentFragmentInterface

  abstract val toolbar: MBToolbar
  abstract val toolbarClickListener: MBToolbar.OnButtonClickedListener

  abstract val toolbarTitle: String
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws ClassCastException if the host context does not implement MBPaymentFragmentInterface.
    mBPaymentFragmentInterface = context as MBPaymentFragmentInterface
  }

  override fun onResume() {
    super.onResume()
    initToolbar()
  }

  private fun initToolbar() {
    // The host activity must be an AppCompatActivity, because of the cast below.
    multiLet(activity, mBPaymentFragmentInterface) { activity, paymentFragmentInterface ->
      val appCompatActivity = activity as AppCompatActivity
      appCompatActivity.setSupportActionBar(toolbar)
      // When hidden, the toolbar gets no title, back button or listener, and View.GONE removes it
      // from layout.
      if (paymentFragmentInterface.isToolbarVisible) {
        toolbar.toolbarTitle = toolbarTitle
        toolbar.hasBackButton = true
        toolbar.buttonListener = toolbarClickListener
        toolbar.visibility = View.VISIBLE
      } else {
        toolbar.visibility = View.GONE
      }
      appCompatActivity
    }
  }

  /**
   * Used only when a subclass returns this fragment as toolbarClickListener.
   */
  override fun onButtonClicked() {
    onToolbarBackButtonClicked()
  }

  abstract fun onToolbarBackButtonClicked()
}
