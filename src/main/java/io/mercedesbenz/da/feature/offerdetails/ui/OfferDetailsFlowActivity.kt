/*
 * Activity for the offer details flow: it sets up its own injection and begins by asking the
 * coordinator to show the offer details screen.
 */
package io.mercedesbenz.da.feature.offerdetails.ui

import io.mercedesbenz.da.common.navigation.OfferDetailsFlowCoordinator
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity
import io.mercedesbenz.da.feature.offerdetails.di.setupDependencyInjection
import javax.inject.Inject

class OfferDetailsFlowActivity : BookingFlowActivity() {

    @Inject
    lateinit var offerDetailsCoordinator: OfferDetailsFlowCoordinator

    override val handleHomeAsBack: Boolean = true

    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override fun startFlow() {
        offerDetailsCoordinator.showOfferDetails()
    }
}
