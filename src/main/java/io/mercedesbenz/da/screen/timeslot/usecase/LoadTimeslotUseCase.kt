/*
 * Declares the cancelable timeslot-loading contract and two FlowCollector helpers that emit
 * reducer actions changing only the items field, to Loading or to Error.
 */
package io.mercedesbenz.da.screen.timeslot.usecase

import io.mercedesbenz.da.common.CancelableUseCase
import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.timeslot.TimeslotDateRange
import io.mercedesbenz.da.screen.timeslot.state.TimeslotsState
import kotlinx.coroutines.flow.FlowCollector

internal interface LoadTimeslotUseCase : CancelableUseCase<TimeslotsState, TimeslotDateRange>

internal suspend fun FlowCollector<UseCaseAction<TimeslotsState>>.emitLoadingState() {
    emit(StateAction<TimeslotsState> { copy(items = Lce.Loading) })
}

internal suspend fun FlowCollector<UseCaseAction<TimeslotsState>>.emitErrorState() {
    // Error is built without arguments, so no cause reaches the state; LoadTimeslot logs the
    // throwable before calling this.
    emit(StateAction<TimeslotsState> { copy(items = Lce.Error()) })
}
