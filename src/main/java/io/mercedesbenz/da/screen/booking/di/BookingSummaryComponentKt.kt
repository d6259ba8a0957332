/*
 * Registers, for BookingSummaryFragment, a lambda that returns a DaggerBookingSummaryComponent
 * builder holding this fragment and the component the lambda receives.
 */
package io.mercedesbenz.da.screen.booking.di

import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment

fun BookingSummaryFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(BookingSummaryFragment::class.java) { component: BookingFlowActivityComponent ->
        DaggerBookingSummaryComponent.builder()
            .fragment(this)
            .plus(component)
    }
}
