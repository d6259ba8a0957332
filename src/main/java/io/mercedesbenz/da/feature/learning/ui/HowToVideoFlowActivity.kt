/*
 * Hosts the how-to video flow. initDependencyInjection fills the coordinator, and startFlow needs
 * it to show the video details, so injection has to happen before the flow starts. The toolbar's
 * home button acts as back.
 */
package io.mercedesbenz.da.feature.learning.ui

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.navigation.HowToVideoFlowCoordinator
import io.mercedesbenz.da.feature.learning.di.setupDependencyInjection
import javax.inject.Inject

class HowToVideoFlowActivity : FlowActivity() {

    @Inject
    lateinit var coordinator: HowToVideoFlowCoordinator

    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override val handleHomeAsBack = true

    override fun startFlow() {
        coordinator.showHowToVideoDetails()
    }
}
