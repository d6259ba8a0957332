/*
 * Hosts the booking flow: once injection fills its collaborators, startFlow opens the dealership
 * list and deep links go to the deep link coordinator. The options menu adds a cancel action.
 * Choosing it runs the cancel use case on the shared state store, passing the name of the screen
 * now in the fragment container. The callback then ends the flow through the coordinator when the
 * resulting state is marked canceled.
 */
package io.mercedesbenz.da.feature.bookingflow.ui

import android.view.Menu
import android.view.MenuItem

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator
import io.mercedesbenz.da.common.tracking.TrackedScreen
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.feature.bookingflow.R
import io.mercedesbenz.da.feature.bookingflow.di.setupDependencyInjection
import io.mercedesbenz.da.feature.bookingflow.state.BookingFlowState
import io.mercedesbenz.da.feature.bookingflow.usecase.CancelBookingUseCase

import javax.inject.Inject

open class BookingFlowActivity : FlowActivity() {

    @Inject
    lateinit var cancelBookingUseCase: CancelBookingUseCase

    @Inject
    lateinit var coordinator: BookingFlowCoordinator

    @Inject
    lateinit var deepLinkCoordinator: DeepLinkCoordinator

    @Inject
    lateinit var stateStore: StateStore<BookingFlowState>

    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override fun startFlow() {
        coordinator.showDealerships()
    }

    override fun openDeepLink(uri: Uri) = deepLinkCoordinator.openDeepLink(uri)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.booking_flow_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_cancel) {
            // The fragment in the container must implement TrackedScreen; any other fragment, or
            // an empty container, makes this cast throw.
            val fragmentScreen = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as TrackedScreen
            stateStore.runUseCase(cancelBookingUseCase, fragmentScreen.trackedScreenName) { state ->
                cancelFlowIfRequested(state)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun cancelFlowIfRequested(state: BookingFlowState) {
        if (state.isCanceled) coordinator.bookingFlowCanceled()
    }
}
