/*
 * Returns a StateAction that copies the current TimeslotsState with the given Timeslot marked
 * selected and every other field kept.
 */
package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState

class SelectTimeslot : SelectTimeslotUseCase {

    override suspend fun invoke(state: TimeslotsState, parameter: Timeslot) = StateAction<TimeslotsState> {
        copy(selectedTimeslot = parameter)
    }
}
