/*
 * Runs the dealership locator flow: startFlow asks the locator coordinator to show the
 * find-dealership screen. Any deep link passed to openDeepLink goes unchanged to a separate
 * deep-link coordinator. Both coordinators are lateinit and are set only by
 * initDependencyInjection, so that call must come first.
 */
package io.mercedesbenz.da.feature.dealership.ui

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import javax.inject.Inject

class DealershipLocatorFlowActivity : FlowActivity() {

    @Inject
    lateinit var coordinator: DealershipLocatorFlowCoordinator

    @Inject
    lateinit var deepLinkCoordinator: DeepLinkCoordinator

    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override fun startFlow() {
        coordinator.showFindDealership()
    }

    override fun openDeepLink(uri: Uri) {
        deepLinkCoordinator.openDeepLink(uri)
    }
}
