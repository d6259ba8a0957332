package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState

/**
 * Loads the timeslots when the screen opens and selects the first day with a free timeslot.
 */
interface LoadInitialTimeslotUseCase : UseCase<TimeslotsState, Unit>
