/*
 * Runs the booking-flow list screen for picking a dealership. Dependencies are injected on attach,
 * the next button is wired once the view exists, and car details are loaded through the state
 * store on each start. Render keeps the button enabled only while a dealership is selected.
 * Pressing it runs the submit use case, and the booking coordinator moves on only if that
 * succeeds. Search is handed to the coordinator as well.
 */
package io.mercedesbenz.da.screen.dealership.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.dealership.di.setupDependencyInjection
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.usecase.LoadCarDetailsFromSdkUseCase
import io.mercedesbenz.da.screen.dealership.usecase.SubmitDealershipUseCase
import javax.inject.Inject

internal class BookingDealershipListFragment : CommonDealershipListFragment() {

    @Inject
    lateinit var coordinator: BookingFlowCoordinator

    @Inject
    lateinit var loadCarDetailsUseCase: LoadCarDetailsFromSdkUseCase

    @Inject
    lateinit var submitDealershipUseCase: SubmitDealershipUseCase

    private lateinit var btnNext: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes right after super.onAttach so the injected fields are set before
        // onViewCreated or onStart read them.
        setupDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnNext = view.findViewById<View>(R.id.nextButton).apply {
            setOnClickListener { submitDealership() }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, and its success callback does nothing, so
        // any result reaches the screen only through render.
        stateStore.runUseCase(loadCarDetailsUseCase, Unit)
    }

    override fun render(state: DealershipsState, oldState: DealershipsState?) {
        super.render(state, oldState)
        // btnNext is only assigned in onViewCreated, so this line relies on render never running
        // before the view is created.
        btnNext.isEnabled = state.selected != DealershipsState.NO_SELECTION
    }

    override fun openSearch() = coordinator.openSearch()

    private fun submitDealership() {
        stateStore.runUseCase(submitDealershipUseCase, Unit, onCompleteBlock = {
            coordinator.dealershipSubmitted()
        })
    }
}
