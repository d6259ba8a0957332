/*
 * Shows a selected offer and lets the user accept it to start booking an appointment. Dependencies
 * are injected on attach; once the view exists, two use cases run through the shared state store,
 * and each passes its resulting state to render. Render fills the price, description, dealership
 * and vehicle cards. The book-appointment button runs the accept use case and, on completion,
 * hands control to the booking flow coordinator.
 */
package io.mercedesbenz.da.feature.offerdetails.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.common.view.binding.viewBinding
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.feature.offerdetails.R
import io.mercedesbenz.da.feature.offerdetails.databinding.FragmentOfferDetailsBinding
import io.mercedesbenz.da.feature.offerdetails.di.setupDependencyInjection
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsState
import io.mercedesbenz.da.feature.offerdetails.ui.binding.bind
import io.mercedesbenz.da.feature.offerdetails.usecase.AcceptOfferUseCase
import io.mercedesbenz.da.feature.offerdetails.usecase.LoadCarDetailsForOfferUseCase
import io.mercedesbenz.da.feature.offerdetails.usecase.LoadSelectedOfferUseCase
import javax.inject.Inject

@Suppress("TooManyFunctions")
internal class OfferDetailsFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var loadSelectedOfferUseCase: LoadSelectedOfferUseCase

    @Inject
    lateinit var acceptOfferUseCase: AcceptOfferUseCase

    @Inject
    lateinit var appCoordinator: AppCoordinator

    @Inject
    lateinit var bookingFlowCoordinator: BookingFlowCoordinator

    @Inject
    lateinit var stateStore: StateStore<OfferDetailsState>

    @Inject
    lateinit var loadCarDetailsForOfferUseCase: LoadCarDetailsForOfferUseCase

    /**
     * Built from the layout inflated in onCreateView, so it is read only from onViewCreated
     * onward, through render.
     */
    private val binding: FragmentOfferDetailsBinding by viewBinding(FragmentOfferDetailsBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here so the lateinit fields are set before onViewCreated starts the use
        // cases.
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Enables the options menu callbacks so that onPrepareOptionsMenu runs and empties the
        // menu.
        setHasOptionsMenu(true)
        showBackButton()
        return inflater.inflate(R.layout.fragment_offer_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.lead_offer_details__title)
        loadOffer()
        loadCarDetails()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes every item already in the menu, so this screen shows no menu entries.
        menu.clear()
    }

    private fun loadOffer() {
        stateStore.runUseCase(useCase = loadSelectedOfferUseCase, renderBlock = ::render)
    }

    private fun loadCarDetails() {
        stateStore.runUseCase(useCase = loadCarDetailsForOfferUseCase, renderBlock = ::render)
    }

    /**
     * Called once per rendered state. The offer cards and the button listener are updated only
     * when the state holds an offer, while the vehicle card is rebound on every call.
     */
    private fun render(newState: OfferDetailsState, oldState: OfferDetailsState? = null) {
        newState.offer?.run {
            binding.priceCard.bind(retail = price?.retail, special = price?.special)
            binding.descriptionCard.bind(this)
            binding.dealershipCard.bind(this.dealership, appCoordinator::callDealership)

            // The listener is replaced on each render, so it uses the dealership of the latest
            // offer.
            binding.bookAppointment.setOnClickListener {
                handleBookAppointmentClick(this.dealership)
            }
        }

        binding.vehicleCard.bind(newState.car, carImage = newState.carImage.content)
    }

    @VisibleForTesting
    internal fun handleBookAppointmentClick(dealership: Dealership) {
        // Navigation waits for onCompletion, so the booking flow opens only after the accept use
        // case finishes.
        stateStore.runUseCase(
            useCase = acceptOfferUseCase,
            onCompleteBlock = {
                bookingFlowCoordinator.offerAccepted()
            },
        )
    }
}
