/*
 * Hosts the dealership details flow: initDependencyInjection sets the coordinator, and startFlow
 * hands control to it to show the details.
 */
package io.mercedesbenz.da.feature.dealership.ui

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.navigation.DealershipDetailsFlowCoordinator
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import javax.inject.Inject

class DealershipDetailsFlowActivity : FlowActivity() {

    @Inject
    lateinit var coordinator: DealershipDetailsFlowCoordinator

    /**
     * startFlow relies on this having run, because reading the lateinit coordinator before it is
     * set throws.
     */
    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override fun startFlow() {
        coordinator.showDealershipDetails()
    }
}
