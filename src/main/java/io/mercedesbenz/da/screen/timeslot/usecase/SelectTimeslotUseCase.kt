package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState

/**
 * Selects a timeslot of the shown day.
 */
interface SelectTimeslotUseCase : UseCase<TimeslotsState, Timeslot>
