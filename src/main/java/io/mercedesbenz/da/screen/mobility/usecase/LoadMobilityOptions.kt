/*
 * Fetches the mobility options for the booking's dealership and turns them into a MobilityState
 * update. invoke reads the ongoing booking and requires a dealership and products. It then calls
 * loadMobilityOptions, which queries the appointment API with the user's token and market codes.
 * useCaseStarted and useCaseFailed supply the loading and error states.
 */
package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.conversion.ofUser
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.mobility.MobilityOptionId
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.repository.AppointmentApiRepository
import io.mercedesbenz.da.repository.entity.oab.MobilityOptionEntity
import io.mercedesbenz.da.screen.mobility.state.MobilityState
import org.threeten.bp.LocalDate
import javax.inject.Inject

class LoadMobilityOptions @Inject constructor(
    private val appointmentApiRepo: AppointmentApiRepository,
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val marketProvider: MarketProvider,
    private val userRepo: UserRepository,
    private val authRepo: AuthRepository,
) : LoadMobilityOptionsUseCase {

    /**
     * Throws IllegalArgumentException when the booking lacks a dealership or products, before any
     * API call is made.
     */
    override suspend operator fun invoke(state: MobilityState, parameter: Unit): StateAction<MobilityState> {
        val ongoingBooking = ongoingBookingRepo.getOrThrow()
        val dealership = ongoingBooking.dealership
            ?: throw IllegalArgumentException("No Dealership has been selected by the user")
        val selectedProducts = ongoingBooking.products
            ?: throw IllegalArgumentException("No product has been selected by the user")
        val mobility = loadMobilityOptions(dealership)
        return StateAction {
            // Positional copy arguments follow MobilityState's constructor order: content,
            // selection, dealership, products. Reordering that constructor would silently
            // misassign these values.
            it.copy(Lce.contentOrEmpty(mobility), MobilityState.NO_SELECTION, dealership, selectedProducts)
        }
    }

    suspend fun loadMobilityOptions(dealership: Dealership): List<MobilityOption> {
        val user = userRepo.getUser()
        val address = Address.ofUser(user)
        // The query window runs from today to one year ahead, with both ends sent as ISO date
        // strings. A February 29 start ends on February 28, because plusYears clamps the day.
        val from = LocalDate.now()
        val to = from.plusYears(1)
        val fromText = from.toString()
        val toText = to.toString()
        val authToken = authRepo.getToken()
        val countryCode = marketProvider.getMarket().countryCode
        val localeCode = marketProvider.getMarket().oabLocaleCode

        return appointmentApiRepo.getMobilityOptions(
            dealership.id.value,
            fromText,
            toText,
            authToken,
            countryCode,
            localeCode,
        ).run {
            // sortedBy is stable, so options with an equal sort_order keep the order the API
            // returned.
            mobility_options.sortedBy { it.sort_order }
        }.map {
            toMobilityOption(it)
        }.map {
            // Every option gets the user's address and USER type, whatever address types the
            // entity lists.
            it.copy(userAddress = address, selectedAddressType = MobilityOption.AddressType.USER)
        }
    }

    private fun toMobilityOption(entity: MobilityOptionEntity): MobilityOption {
        return MobilityOption(
            id = MobilityOptionId(entity.option_id),
            name = entity.option_title,
            description = entity.option_description,
            sortOrder = entity.sort_order,
            requiredAddressTypes = entity.additional_information?.address?.map { it.type } ?: emptyList(),
        )
    }

    override suspend fun useCaseStarted(): StateAction<MobilityState> {
        // Only the content becomes Loading; dealership, products and selection keep their current
        // values.
        return StateAction { it.copy(Lce.Loading) }
    }

    override suspend fun useCaseFailed(e: Exception) = StateAction<MobilityState> {
        // Wraps the exception in Lce.Error and leaves the other state fields untouched.
        it.copy(Lce.Error(e))
    }
}
