/*
 * Flow activity that starts the preferred-dealership selection by asking its injected coordinator
 * for the first screen.
 */
package io.mercedesbenz.da.feature.dealership.ui

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import javax.inject.Inject

class PreferredDealershipSelectorFlowActivity : FlowActivity() {

    @Inject
    lateinit var coordinator: PreferredDealershipSelectorFlowCoordinator

    /**
     * Makes the toolbar home button act as back navigation.
     */
    override val handleHomeAsBack = true

    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override fun startFlow() {
        coordinator.showSelectPreferredDealership()
    }
}
