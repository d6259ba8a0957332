/*
 * Adapts the shared dealership search screen to the locator flow. Dependencies are injected on
 * attach, the shared next button is hidden, and a clicked result goes to the search-specific
 * selection use case. The coordinator then opens the details screen, as in the list fragment.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipSearchFragment
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectFoundDealershipUseCase
import javax.inject.Inject

class DealershipLocatorSearchFragment : CommonDealershipSearchFragment() {

    @Inject
    lateinit var coordinator: DealershipLocatorFlowCoordinator

    @Inject
    lateinit var selectFoundDealershipUseCase: SearchSelectFoundDealershipUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit coordinator and use case are only filled here, so clicks before attach
        // would fail.
        setupDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnNextLayout).visibility = View.GONE
    }

    override fun onDealershipClicked(dealership: Dealership) {
        // This uses SearchSelectFoundDealershipUseCase, not the list screen's use case, but passes
        // the same coordinator navigation as its callback.
        stateStore.runUseCase(selectFoundDealershipUseCase, dealership) {
            coordinator.showDealershipDetails()
        }
    }
}
