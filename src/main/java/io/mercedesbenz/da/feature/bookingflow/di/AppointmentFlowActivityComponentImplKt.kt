/*
 * Registers with AppInjector, keyed by the AppointmentFlowActivity class, a lambda that builds the
 * generated Dagger component for this activity and passes on the lambda's argument through plus.
 */
package io.mercedesbenz.da.feature.bookingflow.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.bookingflow.ui.AppointmentFlowActivity

internal fun AppointmentFlowActivity.setupDependencyInjection() {
    AppInjector.registerActivityBuilder(AppointmentFlowActivity::class.java) {
        DaggerAppointmentFlowActivityComponentImpl.builder()
            .activity(this)
            .plus(it)
    }
}
