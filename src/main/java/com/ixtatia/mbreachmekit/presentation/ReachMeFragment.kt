/*
 * Base fragment that routes closing, message display and error display to its host activity.
 * onAttach requires that host to implement ReachMeNavigation.
 */
package com.ixtatia.mbreachmekit.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

/**
 * Base fragment to simplify ReachMe fragment implementation.
 *
 */
abstract class ReachMeFragment<T : ViewModel> : MBBaseViewModelFragment<T>() {

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Failing at attach time means the later casts in navigation() hold for the attached host.
    if (context !is ReachMeNavigation) {
      throw IllegalArgumentException(
          "Parent activity of ${ReachMeFragment::class.java.simpleName} " +
              "must implement ${ReachMeNavigation::class.java}"
      )
    }
  }

  protected fun close() {
    navigation().onClose()
  }

  protected fun showMessage(message: Message) {
    navigation().onShowMessage(message)
  }

  protected fun displayError(errorMessage: String) {
    messageDisplay().displayError(errorMessage)
  }

  internal fun navigation(): ReachMeNavigation {
    return context as ReachMeNavigation
  }

  /**
   * This is not checked in onAttach, so the host must also implement MessageDisplay, or
   * displayError throws ClassCastException.
   */
  private fun messageDisplay(): MessageDisplay {
    return context as MessageDisplay
  }
}
