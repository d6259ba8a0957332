/*
 * Registers with AppInjector, keyed by BookingFlowActivity, a lambda that builds
 * DaggerBookingFlowActivityComponentImpl with this activity and the lambda's argument.
 */
package io.mercedesbenz.da.feature.bookingflow.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity

fun BookingFlowActivity.setupDependencyInjection() {
    AppInjector.registerActivityBuilder(BookingFlowActivity::class.java) {
        DaggerBookingFlowActivityComponentImpl.builder()
            .activity(this)
            .plus(it)
    }
}
