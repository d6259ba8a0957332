/*
 * Starts the appointment flow: initDependencyInjection must populate the lateinit coordinator
 * before startFlow runs, since startFlow opens the appointment details screen through it.
 */
package io.mercedesbenz.da.feature.bookingflow.ui

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.navigation.AppointmentFlowCoordinator
import io.mercedesbenz.da.feature.bookingflow.di.setupDependencyInjection

import javax.inject.Inject

internal class AppointmentFlowActivity : FlowActivity() {

    @Inject
    lateinit var coordinator: AppointmentFlowCoordinator

    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override fun startFlow() {
        coordinator.showAppointmentDetails()
    }
}
