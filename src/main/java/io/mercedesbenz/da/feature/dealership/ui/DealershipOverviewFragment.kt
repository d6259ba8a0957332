/*
 * Shows the dealership overview screen: the preferred dealership card with a retry-able loading
 * view, an optional damage report card, an empty-state card built from the car model, and a dealer
 * locator card. Injection fills the fields in onAttach, onViewCreated wires the click listeners
 * and draws the stored state, and onStart starts three loads through the shared StateStore, each
 * redrawing the screen with render. Clicks on call, directions and locator first run a tracking
 * use case and then ask the AppCoordinator to navigate. Selecting a dealership navigates only from
 * the use case's completion callback.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewState
import io.mercedesbenz.da.feature.dealership.usecase.LoadCurrentCarDetailsUseCase
import io.mercedesbenz.da.feature.dealership.usecase.LoadDamageReportUseCase
import io.mercedesbenz.da.feature.dealership.usecase.LoadPreferredDealershipUseCase
import io.mercedesbenz.da.feature.dealership.usecase.SelectDealershipUseCase
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedCallAtOverviewUseCase
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedDealershipLocatorUseCase
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedNavigationAtOverviewUseCase
import kotlinx.android.synthetic.main.fragment_dealership_overview.*
import kotlinx.android.synthetic.main.fragment_dealership_overview.view.*

import javax.inject.Inject

class DealershipOverviewFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var stateStore: StateStore<DealershipOverviewState>

    @Inject
    lateinit var selectDealershipUseCase: SelectDealershipUseCase

    @Inject
    lateinit var loadPreferredDealershipUseCase: LoadPreferredDealershipUseCase

    @Inject
    lateinit var loadCurrentCarDetailsUseCase: LoadCurrentCarDetailsUseCase

    @Inject
    lateinit var loadDamageReportUseCase: LoadDamageReportUseCase

    @Inject
    lateinit var coordinator: AppCoordinator

    @Inject
    lateinit var userPressedCallAtOverviewUseCase: UserPressedCallAtOverviewUseCase

    @Inject
    lateinit var userPressedNavigationAtOverviewUseCase: UserPressedNavigationAtOverviewUseCase

    @Inject
    lateinit var userPressedDealershipLocatorUseCase: UserPressedDealershipLocatorUseCase

    /**
     * Injection must run here, before onViewCreated and onStart read the lateinit fields. Reading
     * one of them earlier throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupDependencyInjection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dealership_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry reloads only the dealership. Car details and the damage report are not requested
        // again.
        view.lceDealership.onRetryClickListener = { loadPreferredDealership() }
        view.dealershipCard.run {
            // The card hands back a nullable Dealership, and a click with null is ignored.
            onCallClickListener = { dealership -> dealership?.let { handleDealershipCallClick(it) } }
            onDirectionsClickListener = { dealership -> dealership?.let { handleDealershipNavigationClick(it) } }
            onCardClickListener = { dealership -> dealership?.let { handleDealershipCardClick(it) } }
        }
        selectDifferentDealership.setOnClickListener { coordinator.selectPreferredDealershipSelected() }
        lceEmpty.setOnClickListener { handleNoDealershipCardClick() }
        dealerLocatorCard.setOnClickListener { handleDealerLocatorCardClick() }
        // Draws the state already in the store, so the view shows it before the onStart loads
        // finish. oldState stays null here.
        render(stateStore.state)
    }

    /**
     * Runs on every start, so coming back to the screen reloads all three parts. Each load renders
     * on its own, in whatever order the store completes them.
     */
    override fun onStart() {
        super.onStart()
        loadCurrentCar()
        loadPreferredDealership()
        loadDamageReport()
    }

    private fun loadCurrentCar() {
        stateStore.runUseCase(loadCurrentCarDetailsUseCase, ::render)
    }

    private fun loadPreferredDealership() {
        stateStore.runUseCase(loadPreferredDealershipUseCase, ::render)
    }

    private fun loadDamageReport() {
        stateStore.runUseCase(loadDamageReportUseCase, ::render)
    }

    /**
     * Uses view!!, so it may only run while the fragment has a view. A callback arriving after
     * onDestroyView would throw. oldState is not read.
     */
    private fun render(newState: DealershipOverviewState, oldState: DealershipOverviewState? = null) {
        view!!.lceDealership.setData(
            newState.dealership, contentBlock = view!!.dealershipCard::setData
        )
        view!!.dealershipDamageReportCard.run {
            // With a null uri the card is hidden and keeps its previous listener, which can't fire
            // while the card is GONE.
            newState.damageReportUri.let { uri ->
                visibility = if (uri == null) View.GONE else View.VISIBLE
                if (uri != null) {
                    setOnClickListener {
                        handleDamageReportCardClick(uri)
                    }
                }
            }
        }
        // A null carModel leaves lceEmpty showing whatever data it last received.
        newState.carModel?.let {
            view!!.lceEmpty.setData(it)
        }
    }


    private fun handleDealershipCardClick(dealership: Dealership) {
        // Navigation waits for the selection use case to finish, because it happens in the use
        // case's callback.
        stateStore.runUseCase(selectDealershipUseCase, dealership) {
            coordinator.dealershipSelected()
        }
    }

    private fun handleNoDealershipCardClick() {
        coordinator.selectPreferredDealershipSelected()
    }

    private fun handleDealershipCallClick(dealership: Dealership) {
        // Tracking is only started here, and the coordinator call follows at once without waiting
        // for it.
        trackDealershipCallClick(dealership)
        coordinator.callDealership(dealership)
    }

    private fun trackDealershipCallClick(dealership: Dealership) {
        stateStore.runUseCase(userPressedCallAtOverviewUseCase, dealership)
    }

    private fun handleDealershipNavigationClick(dealership: Dealership) {
        trackDealershipNavigationClick(dealership)
        coordinator.getDirectionsToDealership(dealership)
    }

    private fun trackDealershipNavigationClick(dealership: Dealership) {
        stateStore.runUseCase(userPressedNavigationAtOverviewUseCase, dealership)
    }

    private fun handleDealerLocatorCardClick() {
        trackDealerLocatorCardClick()
        coordinator.findDealershipSelected()
    }

    private fun trackDealerLocatorCardClick() {
        // Called with no input, unlike the other tracking use cases, which receive the dealership.
        stateStore.runUseCase(userPressedDealershipLocatorUseCase)
    }

    private fun handleDamageReportCardClick(damageReportUri: Uri) {
        coordinator.damageReportClicked(damageReportUri)
    }
}
