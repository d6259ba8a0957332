/*
 * Shows the shared dealership list and map in the locator flow, with its next button hidden. Item,
 * marker and info-window taps all take one path: the tapped dealership goes to the selection use
 * case through the state store, and the locator coordinator then opens the details screen.
 * Injection must happen in onAttach, before any of these handlers reads the lateinit fields.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipListFragment
import io.mercedesbenz.da.screen.dealership.usecase.SelectFoundDealershipUseCase
import javax.inject.Inject

class DealershipLocatorListFragment : CommonDealershipListFragment() {

    @Inject
    lateinit var coordinator: DealershipLocatorFlowCoordinator

    @Inject
    lateinit var selectFoundDealershipUseCase: SelectFoundDealershipUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here fills coordinator and selectFoundDealershipUseCase before onViewCreated
        // and before any click callback that reads them.
        setupDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This flow has no next step, so the shared layout's next button is removed; GONE also
        // gives up its space in the layout.
        view.findViewById<View>(R.id.btnNextLayout).visibility = View.GONE
    }

    override fun onItemClick(item: Dealership) {
        showDealershipDetails(item)
    }

    override fun onMarkerClick(item: Dealership) {
        showDealershipDetails(item)
    }

    override fun onInfoWindowClick(item: Dealership) {
        showDealershipDetails(item)
    }

    override fun openSearch() {
        coordinator.openSearch()
    }

    /**
     * All three tap callbacks end here, so list, marker and info-window selection behave alike;
     * navigation is passed to runUseCase as its trailing lambda instead of being called directly.
     */
    private fun showDealershipDetails(item: Dealership) {
        stateStore.runUseCase(selectFoundDealershipUseCase, item) {
            coordinator.showDealershipDetails()
        }
    }
}
