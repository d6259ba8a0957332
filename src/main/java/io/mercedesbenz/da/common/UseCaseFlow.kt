/*
 * Helpers for use case flows: a run emits the started action and then the action returned by
 * invoke, while a failure is logged before its failed action is emitted.
 */
package io.mercedesbenz.da.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the started action first and then the result of invoking the use case.
 */
internal suspend fun <S, P> UseCase<S, P>.emitStartedAndResult(
    collector: FlowCollector<UseCaseAction<S>>,
    state: S,
    parameter: P
) {
    collector.emit(useCaseStarted())
    collector.emit(invoke(state, parameter))
}

/**
 * Logs the [cause] and emits the failed action of the use case.
 */
internal suspend fun <S, P> UseCase<S, P>.emitFailure(
    collector: FlowCollector<UseCaseAction<S>>,
    cause: Exception
) {
    logError(cause)
    collector.emit(useCaseFailed(cause))
}
