/*
 * Registers, for AppointmentDetailsFragment, a lambda that takes a component and returns a
 * DaggerAppointmentDetailsComponent builder holding this fragment and that component.
 */
package io.mercedesbenz.da.screen.booking.di

import io.mercedesbenz.da.common.di.component.activity.AppointmentFlowActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.booking.ui.AppointmentDetailsFragment

fun AppointmentDetailsFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(AppointmentDetailsFragment::class.java) { component: AppointmentFlowActivityComponent ->
        DaggerAppointmentDetailsComponent.builder()
            .fragment(this)
            .plus(component)
    }
}
