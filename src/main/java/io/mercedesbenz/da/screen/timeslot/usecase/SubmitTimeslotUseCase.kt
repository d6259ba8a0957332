package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState

/**
 * Puts the selected timeslot into the ongoing booking.
 */
interface SubmitTimeslotUseCase : UseCase<TimeslotsState, Unit>
