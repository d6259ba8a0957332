/*
 * Creates the overview and administration view models, passing each one the same
 * MBPaymentProvider. Any other requested class throws IllegalArgumentException.
 */
package com.ixtatia.payment.mbpaymentkit.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.payment.mbpaymentkit.overview.MBPaymentOverviewViewModel

class MBPaymentViewModelFactory(
  private val serviceProvider: MBPaymentProvider
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Matches on the exact class, so a subclass of either view model ends up in the else branch.
    // The unchecked cast holds because each branch builds the class that was asked for.
    return when (modelClass) {
      MBPaymentOverviewViewModel::class.java -> MBPaymentOverviewViewModel(serviceProvider)
      MBPaymentAdministrationViewModel::class.java -> MBPaymentAdministrationViewModel(serviceProvider)
      else -> throw IllegalArgumentException("ViewModel not added to the ViewModelProvider.Factory ")
    } as T
  }
}
