/*
 * Use cases that select, prefer and submit a dealership, for the dealership list
 * (DealershipsState) and for the search screen (SearchDealershipsState). Each invoke first does
 * its side effect, a repository write or a tracking call, and then returns a StateAction. That
 * action copies whatever state it is later applied to. The private helpers keepSelected, submit
 * and isPreferred are shared, so list and search behave alike wherever they use them. The use
 * cases that act on the selection call requireNotNull on state.selected, so they throw
 * IllegalArgumentException unless a dealership was selected first.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.location.UserLocationManager
import io.mercedesbenz.da.domain.booking.OngoingBooking
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.car.CarDetailsProvider
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.SelectedDealershipRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState
import io.mercedesbenz.da.tracking.BookingTracking
import io.mercedesbenz.da.tracking.DealershipTracking
import javax.inject.Inject

/**
 * Compares ids only, so a dealership counts as preferred even when its other fields differ from
 * the stored one. With no preferred dealership the left side is null, and the result is false for
 * any non-null id.
 */
private suspend fun DealershipRepository.isPreferred(dealership: Dealership) =
    getPreferredDealership()?.id == dealership.id

/** Keeps the tapped dealership for its details screen and tracks the tap. */
private suspend fun keepSelected(
    dealership: Dealership,
    selectedRepo: SelectedDealershipRepository,
    dealershipRepo: DealershipRepository,
    tracking: DealershipTracking
) {
    // The put comes before the tracking call, so the selection is stored even if the preferred
    // lookup or the tracking call throws.
    selectedRepo.put(dealership)
    // Each tap costs one getPreferredDealership read to compute the flag passed to tracking.
    tracking.trackDealershipClicked(dealership, dealershipRepo.isPreferred(dealership))
}

class SelectFoundDealership @Inject constructor(
    private val selectedDealershipRepository: SelectedDealershipRepository,
    private val dealershipRepo: DealershipRepository,
    private val tracking: DealershipTracking
) : SelectFoundDealershipUseCase {

    /**
     * The returned action sets selected on the state it is applied to, not on the state argument
     * passed in here.
     */
    override suspend fun invoke(state: DealershipsState, parameter: Dealership): StateAction<DealershipsState> {
        keepSelected(parameter, selectedDealershipRepository, dealershipRepo, tracking)
        return StateAction { copy(selected = parameter) }
    }
}

class SearchSelectFoundDealership @Inject constructor(
    private val repo: SelectedDealershipRepository
) : SearchSelectFoundDealershipUseCase {

    /**
     * Unlike SelectFoundDealership, the search screen stores the selection without tracking the
     * tap.
     */
    override suspend fun invoke(state: SearchDealershipsState, parameter: Dealership): StateAction<SearchDealershipsState> {
        repo.put(parameter)
        return StateAction { copy(selected = parameter) }
    }
}

/** Makes the selected dealership the preferred one of the selected car. */
class SelectPreferredDealership @Inject constructor(
    private val dealershipRepository: DealershipRepository
) : SelectPreferredDealershipUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: Unit): StateAction<DealershipsState> {
        // Throws IllegalArgumentException before the repository is touched if nothing is selected.
        val dealership = requireNotNull(state.selected)
        dealershipRepository.setPreferredDealership(dealership)
        // The state shows the new preferred dealership as content right away, without reading it
        // back from the repository.
        return StateAction { copy(preferredDealership = Lce.Content(dealership)) }
    }
}

class SearchSelectPreferredDealership @Inject constructor(
    private val dealershipRepository: DealershipRepository
) : SearchSelectPreferredDealershipUseCase {

    override suspend fun invoke(state: SearchDealershipsState, parameter: Unit): StateAction<SearchDealershipsState> {
        dealershipRepository.setPreferredDealership(requireNotNull(state.selected))
        // The search state comes back unchanged; only the repository records the new preference.
        return StateAction { this }
    }
}

/** Booking: what the vehicle SDK knows of the car goes into the ongoing booking before the car details step. */
class LoadCarDetailsFromSdk @Inject constructor(
    private val carDetailsProvider: CarDetailsProvider,
    private val ongoingBookingRepo: OngoingBookingRepository
) : LoadCarDetailsFromSdkUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: Unit): StateAction<DealershipsState> {
        // The car details come from the provider before the booking is read, so a failure here
        // leaves the ongoing booking untouched.
        val carDetails = carDetailsProvider.getCarDetails()
        // The lambda passed to getOrElse supplies an empty OngoingBooking() as the base to copy.
        // The copy replaces only carDetails and keeps every other field of the booking it starts
        // from.
        ongoingBookingRepo.put(ongoingBookingRepo.getOrElse { OngoingBooking() }.copy(carDetails = carDetails))
        return StateAction { this }
    }
}

/** Booking: the chosen dealership goes into the ongoing booking, and the choice is tracked. */
private suspend fun submit(
    dealership: Dealership,
    ongoingBookingRepo: OngoingBookingRepository,
    dealershipRepo: DealershipRepository,
    bookingTracking: BookingTracking
) {
    // Same read-copy-put pattern as the car details: only the dealership field of the ongoing
    // booking changes.
    ongoingBookingRepo.put(ongoingBookingRepo.getOrElse { OngoingBooking() }.copy(dealership = dealership))
    // Tracking runs after the booking is written, so a tracking failure does not undo the stored
    // choice.
    bookingTracking.trackDealershipSubmitted(dealership, dealershipRepo.isPreferred(dealership))
}

class SubmitDealership @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val dealershipRepo: DealershipRepository,
    private val bookingTracking: BookingTracking
) : SubmitDealershipUseCase {

    override suspend fun invoke(state: DealershipsState, parameter: Unit): StateAction<DealershipsState> {
        // The list and the search screen share submit(), so both write the booking and track the
        // choice in the same way.
        submit(requireNotNull(state.selected), ongoingBookingRepo, dealershipRepo, bookingTracking)
        return StateAction { this }
    }
}

class SearchSubmitDealership @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val dealershipRepo: DealershipRepository,
    private val bookingTracking: BookingTracking
) : SearchSubmitDealershipUseCase {

    override suspend fun invoke(state: SearchDealershipsState, parameter: Unit): StateAction<SearchDealershipsState> {
        // Needs a selection in the search state; with none, requireNotNull throws before anything
        // is written.
        submit(requireNotNull(state.selected), ongoingBookingRepo, dealershipRepo, bookingTracking)
        return StateAction { this }
    }
}

/** Search: the user's location, for the distances shown next to the results. */
class GetUserLocation @Inject constructor(
    private val locationManager: UserLocationManager
) : GetUserLocationUseCase {

    override suspend fun invoke(state: SearchDealershipsState, parameter: Unit): StateAction<SearchDealershipsState> {
        // Whatever getLastKnownLocation returns, an available location or a reason it is missing,
        // replaces location in the search state.
        val location = locationManager.getLastKnownLocation()
        return StateAction { copy(location = location) }
    }
}
