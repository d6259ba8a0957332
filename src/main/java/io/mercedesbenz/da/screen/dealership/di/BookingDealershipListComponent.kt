/*
 * Registers, under this fragment's class, a builder that makes its Dagger component from the
 * fragment itself and the activity component it is given.
 */
package io.mercedesbenz.da.screen.dealership.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipListFragment

internal fun BookingDealershipListFragment.setupDependencyInjection() {
  AppInjector.registerFragmentBuilder(BookingDealershipListFragment::class.java) { activityComponent ->
    DaggerBookingDealershipListComponent.builder()
      .fragment(this)
      .plus(activityComponent)
  }
}
