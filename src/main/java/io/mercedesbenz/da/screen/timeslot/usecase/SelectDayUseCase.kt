package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState
import org.threeten.bp.LocalDate

/**
 * Selects the day whose timeslots are shown.
 */
interface SelectDayUseCase : UseCase<TimeslotsState, LocalDate>
