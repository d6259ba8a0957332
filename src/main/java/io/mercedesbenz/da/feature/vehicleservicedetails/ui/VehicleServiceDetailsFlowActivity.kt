/*
 * Hosts the vehicle-service-details flow, where the home button acts as back. The injected
 * coordinator is filled by setupDependencyInjection, so initDependencyInjection must run before
 * startFlow asks the coordinator to show the details screen.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.navigation.VehicleServiceDetailsFlowCoordinator
import io.mercedesbenz.da.feature.vehicleservicedetails.di.setupDependencyInjection

import javax.inject.Inject

class VehicleServiceDetailsFlowActivity : FlowActivity() {

    override val handleHomeAsBack = true

    @Inject
    lateinit var coordinator: VehicleServiceDetailsFlowCoordinator

    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override fun startFlow() {
        coordinator.showVehicleServiceDetails()
    }
}
