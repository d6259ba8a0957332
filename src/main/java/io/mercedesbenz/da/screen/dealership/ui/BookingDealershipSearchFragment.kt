/*
 * Runs the booking-flow search screen for dealerships on top of the shared search fragment.
 * Dependencies are injected on attach and the next button is wired after the view exists. The
 * button stays enabled only while the rendered search state has a selection. A click runs the
 * search-specific submit use case through the state store and hands control to the booking
 * coordinator only once it succeeds.
 */
package io.mercedesbenz.da.screen.dealership.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.dealership.di.setupDependencyInjection
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState
import io.mercedesbenz.da.screen.dealership.usecase.SearchSubmitDealershipUseCase
import javax.inject.Inject

internal class BookingDealershipSearchFragment : CommonDealershipSearchFragment() {

    @Inject
    lateinit var coordinator: BookingFlowCoordinator

    @Inject
    lateinit var submitDealershipUseCase: SearchSubmitDealershipUseCase
    private lateinit var btnNext: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach so the coordinator and use case are ready before the
        // button listener can fire.
        setupDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNextButton(view)
    }

    private fun setupNextButton(withRootView: View) {
        btnNext = withRootView.findViewById<Button>(R.id.nextButton).apply {
            setOnClickListener {
                // Unit is the only input, so the submit use case gets nothing from the click
                // itself.
                stateStore.runUseCase(
                    submitDealershipUseCase,
                    Unit,
                    onCompleteBlock = {
                        coordinator.dealershipSubmitted()
                    }
                )
            }
        }
    }

    override fun render(
        state: SearchDealershipsState,
        oldState: SearchDealershipsState?
    ) {
        super.render(state, oldState)
        // The search state is checked against the same DealershipsState.NO_SELECTION constant as
        // the list screen, so both screens enable the button by the same rule.
        btnNext.isEnabled = state.selected != DealershipsState.NO_SELECTION
    }
}
