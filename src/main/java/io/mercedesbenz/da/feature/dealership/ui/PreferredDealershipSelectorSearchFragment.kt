/*
 * Extends the shared dealership search screen with a button that asks the user to confirm a
 * preferred dealership, then applies the choice. Injection runs on attach, the button is wired
 * once the view exists, and each render enables it only while a dealership is selected. A click
 * asks the coordinator for confirmation. The answer returns through
 * updatePreferredDealershipConfirmed, which runs the select use case on the inherited state store
 * and, on success, hands control back to the coordinator.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipSearchFragment
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectPreferredDealershipUseCase
import javax.inject.Inject

class PreferredDealershipSelectorSearchFragment :
    CommonDealershipSearchFragment(),
    PreferredDealershipUpdateConfirmationReceiver {

    @Inject
    lateinit var coordinator: PreferredDealershipSelectorFlowCoordinator

    @Inject
    lateinit var searchSelectPreferredDealershipUseCase: SearchSelectPreferredDealershipUseCase

    private lateinit var button: Button

    /**
     * Lifecycle
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach so that coordinator and the use case are set before any
        // view setup, click or render reads them.
        setupDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButton(view)
    }

    /*
     * General Setup
     */

    private fun setupButton(withRootView: View) {
        // The id comes from the screen module's R because the layout is inflated by the shared
        // base fragment, not by this module.
        button = withRootView.findViewById(io.mercedesbenz.da.screen.dealership.R.id.nextButton)
        button.text = getString(R.string.dealership_details__update_preferred_dealership__action)
        button.setOnClickListener { coordinator.showConfirmSelectPreferredDealership() }
    }

    /**
     * Rendering
     */

    override fun render(state: SearchDealershipsState, oldState: SearchDealershipsState?) {
        super.render(state, oldState)
        // The button is disabled whenever the state holds the NO_SELECTION marker, so confirmation
        // can only start with a dealership chosen.
        button.isEnabled = state.selected != DealershipsState.NO_SELECTION
    }

    /**
     * Handling
     */

    override fun updatePreferredDealershipConfirmed() {
        // The use case reads the selection from the current state, hence the Unit parameter;
        // render receives the resulting states, and the coordinator only advances when the run
        // succeeds.
        stateStore.runUseCase(searchSelectPreferredDealershipUseCase, Unit, ::render, onCompleteBlock = {
            coordinator.preferredDealershipSelected()
        })
    }
}
