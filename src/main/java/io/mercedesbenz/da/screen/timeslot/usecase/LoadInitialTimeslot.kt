/*
 * Loads the timeslots shown when the screen opens: from the first day of the current week over the
 * span the repository fetches in one call. The first day with a free timeslot becomes the selected
 * day (the screen scrolls its day strip there) and is reported to tracking with the booking's
 * dealership and products; with no free timeslot the items are empty. Failures are logged and
 * become an error state.
 */
package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.data.timeslot.calculateEndDate
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.TimeslotRepository
import io.mercedesbenz.da.domain.timeslot.findFirstDayOfCurrentWeek
import io.mercedesbenz.da.domain.timeslot.firstAvailableDay
import io.mercedesbenz.da.domain.timeslot.isTimeslotAvailable
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState
import io.mercedesbenz.da.tracking.BookingTracking
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class LoadInitialTimeslot @Inject constructor(
    private val timeslotRepo: TimeslotRepository,
    private val userRepo: UserRepository,
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val tracker: BookingTracking
) : LoadInitialTimeslotUseCase {

    override suspend fun asFlow(currentState: TimeslotsState, parameter: Unit): Flow<UseCaseAction<TimeslotsState>> =
        useCaseFlow {
            val preferences = userRepo.getUserPreferences()
            emitLoadingState()
            val from = findFirstDayOfCurrentWeek()
            timeslotRepo.getDailyTimeslotsFlow(from, calculateEndDate(from)).collect { timeslots ->
                if (timeslots.isTimeslotAvailable()) {
                    val firstAvailableDay = timeslots.firstAvailableDay()
                    val booking = ongoingBookingRepo.getOrThrow()
                    tracker.trackTimeslotReceived(requireNotNull(booking.dealership).id.value, booking.products, firstAvailableDay)
                    emit(StateAction<TimeslotsState> {
                        copy(items = Lce.Content(timeslots), selectedDay = Day(firstAvailableDay), userPreferences = preferences)
                    })
                } else {
                    emit(StateAction<TimeslotsState> { copy(items = Lce.Empty, selectedDay = null) })
                }
            }
        }.catchException { throwable ->
            logError(throwable)
            emitErrorState()
        }
}
