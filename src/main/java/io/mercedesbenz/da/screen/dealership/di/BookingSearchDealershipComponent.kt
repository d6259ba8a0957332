/*
 * Registers, under the search fragment's class, a builder that makes its Dagger component from the
 * fragment itself and the activity component it receives.
 */
package io.mercedesbenz.da.screen.dealership.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipSearchFragment

internal fun BookingDealershipSearchFragment.setupDependencyInjection() {
  AppInjector.registerFragmentBuilder(BookingDealershipSearchFragment::class.java) { activityComponent ->
    DaggerBookingSearchDealershipComponent.builder()
      .fragment(this)
      .plus(activityComponent)
  }
}
