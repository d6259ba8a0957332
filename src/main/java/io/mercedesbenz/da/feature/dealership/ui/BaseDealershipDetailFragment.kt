/*
 * Shows one dealership's details (name, optional description, address, optional phone number and a
 * map pin) and turns taps on the address and phone cards into directions and call actions. On view
 * creation it asks for the map asynchronously and starts loading the dealership, so either can
 * finish first. Every state the store emits goes through render, and onMapReady renders the
 * current state again so the pin still appears when the data arrived before the map. The click
 * handlers first run a tracking use case on the state store and then hand the action to the
 * coordinator.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentContainerView
import com.ixtatia.da.heremaps.HereMapsFriendlyFragment
import com.ixtatia.da.heremaps.addMarker
import com.ixtatia.da.heremaps.initialize
import com.ixtatia.da.heremaps.removeMarker
import com.ixtatia.da.heremaps.toGeoCoordinate
import com.here.android.mpa.common.Image
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapMarker
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.fragment.findFragmentById
import io.mercedesbenz.da.common.fragment.fragmentArgument
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.view.CardItemInfoView
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.formatAddress
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailState
import io.mercedesbenz.da.feature.dealership.usecase.LoadDealershipByIdUseCase
import io.mercedesbenz.da.feature.dealership.usecase.LoadSelectedDealershipUseCase
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedCallUseCase
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedNavigationUseCase
import javax.inject.Inject

abstract class BaseDealershipDetailFragment : DigitalAssistantFragment() {

    /**
     * Read from the fragment arguments; it decides which load use case runs in loadDealership.
     */
    protected var dealershipId: String? by fragmentArgument()

    @Inject
    lateinit var stateStore: StateStore<DealershipDetailState>

    @Inject
    lateinit var coordinator: AppCoordinator

    @Inject
    lateinit var loadSelectedDealershipUseCase: LoadSelectedDealershipUseCase

    @Inject
    lateinit var loadDealershipByIdUseCase: LoadDealershipByIdUseCase

    @Inject
    lateinit var userPressedCallUseCase: UserPressedCallUseCase

    @Inject
    lateinit var userPressedNavigationUseCase: UserPressedNavigationUseCase

    /**
     * Null until onMapReady runs, and it stays null if the map fragment is not found; while null,
     * render fills the text views but places no pin.
     */
    private var map: Map? = null

    /**
     * Holds the pin added by the last map render, so the next render can remove it first and only
     * one pin is ever shown.
     */
    private var dealershipMarker: MapMarker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dealership_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.dealership_details__screen_title)

        // The safe call skips map setup when no child fragment has this id, and the callback may
        // run after loadDealership has already rendered.
        childFragmentManager.findFragmentById<HereMapsFriendlyFragment>(R.id.mapFragment)
            ?.initialize(::onMapReady)

        loadDealership()
    }

    private fun onMapReady(map: Map) {
        this.map = map

        // Renders again with the latest state, because any render that ran before the map was
        // ready drew no pin.
        val state = stateStore.state
        render(state, stateStore.previousState())
    }

    // Without a dealership id argument, the currently selected dealership is shown
    private fun loadDealership() {
        val id = this.dealershipId
        if (id == null)
            stateStore.runUseCase(loadSelectedDealershipUseCase, Unit, ::render)
        else
            stateStore.runUseCase(loadDealershipByIdUseCase, id, ::render)
    }

    private fun render(newState: DealershipDetailState, oldState: DealershipDetailState?) {
        // requireView throws if the view has already been destroyed, so render must only run while
        // the view exists.
        val view: View = requireView()
        view.findViewById<LceDataView>(R.id.lceDealershipDetails).setData(newState.dealership) { dealership ->
            view.findViewById<TextView>(R.id.dealershipName).text = dealership.name

            view.findViewById<TextView>(R.id.dealershipDescription).apply {
                // Only null hides the description; an empty string keeps the view visible with
                // empty text.
                val hasDescription = dealership.description != null
                visibility = if (hasDescription) View.VISIBLE else View.GONE
                if (hasDescription) {
                    text = dealership.description
                }
            }
            view.findViewById<CardItemInfoView>(R.id.dealershipAddressDetail).text = dealership.formatAddress()
            view.findViewById<CardItemInfoView>(R.id.dealershipPhoneDetail).apply {
                // The phone number is tested for emptiness rather than null, so an empty number
                // hides the whole phone card, its call button included.
                val hasPhoneNumber = dealership.phoneNumber.isNotEmpty()
                visibility = if (hasPhoneNumber) View.VISIBLE else View.GONE
                if (hasPhoneNumber) {
                    text = dealership.phoneNumber.value
                }
            }

            // The map container is hidden when coordinates are null; when they are present but the
            // map is not ready, only visibility changes until onMapReady triggers another render.
            view.findViewById<FragmentContainerView>(R.id.mapFragment).apply {
                val coordinates = dealership.coordinates
                visibility = if (coordinates != null) View.VISIBLE else View.GONE
                if (coordinates != null) {
                    map?.let {
                        this@BaseDealershipDetailFragment.render(it, dealership)
                    }
                }
            }

            // The listeners are set again on every render, so each click acts on the dealership
            // from the latest state.
            view.findViewById<CardItemInfoView>(R.id.dealershipAddressDetail).setOnButtonClickListener {
                handleDealershipNavigationClick(dealership)
            }
            view.findViewById<CardItemInfoView>(R.id.dealershipPhoneDetail).setOnButtonClickListener {
                handleDealershipCallClick(dealership)
            }
        }
    }

    internal fun handleDealershipCallClick(dealership: Dealership) {
        // The tracking use case is started before the coordinator action, so it runs even if that
        // action leaves the screen.
        trackDealershipCallClick(dealership)
        coordinator.callDealership(dealership)
    }

    internal fun handleDealershipNavigationClick(dealership: Dealership) {
        trackDealershipNavigationClick(dealership)
        coordinator.getDirectionsToDealership(dealership)
    }

    private fun trackDealershipCallClick(
        dealership: Dealership
    ) {
        // Started without a render callback, so whatever the use case produces does not redraw the
        // screen.
        stateStore.runUseCase(userPressedCallUseCase, dealership)
    }

    private fun trackDealershipNavigationClick(
        dealership: Dealership
    ) {
        stateStore.runUseCase(userPressedNavigationUseCase, dealership)
    }

    private fun render(map: Map, dealership: Dealership) {
        // If the coordinates or their conversion are null, nothing happens: the map is not
        // re-centred and any old marker stays in place.
        dealership.coordinates?.toGeoCoordinate()?.let { coordinates ->
            map.setCenter(coordinates, Map.Animation.NONE)

            // Removing the previous marker first keeps repeated renders, for example from
            // onMapReady and then a new state, from stacking pins.
            dealershipMarker?.let { map.removeMarker(it) }
            val marker = MapMarker(coordinates).apply {
                setTitle(dealership.name)

                val icon = Image().apply {
                    // checkNotNull throws IllegalStateException if the pin drawable cannot be
                    // loaded, instead of adding a marker without an icon.
                    setBitmap(checkNotNull(requireContext().getDrawable(R.drawable.ic_pin)).toBitmap())
                }
                setIcon(icon)
            }
            map.addMarker(marker)

            dealershipMarker = marker
        }
    }
}
