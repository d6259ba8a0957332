/*
 * Hosts the warning lamp flow. It supplies its dependency setup to FlowActivity, and startFlow
 * asks the injected coordinator to show the lamp details.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.navigation.WarningLampFlowCoordinator
import io.mercedesbenz.da.feature.warninglamp.di.setupDependencyInjection
import javax.inject.Inject

class WarningLampFlowActivity : FlowActivity() {
    override val handleHomeAsBack = true

    @Inject
    lateinit var coordinator: WarningLampFlowCoordinator

    override fun initDependencyInjection() = setupDependencyInjection()

    override fun startFlow() {
        // The coordinator is injected, so this needs initDependencyInjection to have run first.
        coordinator.showWarningLampDetails()
    }
}
