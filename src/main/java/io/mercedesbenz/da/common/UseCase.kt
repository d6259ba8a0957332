/*
 * Use cases turn a current state S and a parameter P into a flow of UseCaseAction values. A body
 * is built with useCaseFlow and emits state changes through emitStateUpdateAction or
 * emitOneTimeStateAction. catchException converts a thrown Exception into further emitted actions.
 */
package io.mercedesbenz.da.common

import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

interface UseCase<S, in P> {
    /**
     * By default emits [useCaseStarted], then the result of [invoke]; a failure emits [useCaseFailed].
     */
    suspend fun asFlow(currentState: S, parameter: P): Flow<UseCaseAction<S>> =
        useCaseFlow { emitStartedAndResult(this, currentState, parameter) }
            .catchException { emitFailure(this, it) }

    /** The one action of a use case that does not override [asFlow]; by default the state stays. */
    suspend operator fun invoke(state: S, parameter: P): UseCaseAction<S> = StateAction { this }

    suspend fun useCaseStarted(): UseCaseAction<S> = StateAction { this }

    suspend fun useCaseFailed(e: Exception): UseCaseAction<S> = StateAction { this }
}

suspend fun <S> UseCase<S, Unit>.asFlow(state: S): Flow<UseCaseAction<S>> {
    return asFlow(state, Unit)
}

/**
 * Only Exceptions reach onErrorEmitBlock; any other Throwable is rethrown, so Errors still end the
 * flow for the collector.
 */
@OptIn(ExperimentalTypeInference::class)
inline fun <S> Flow<UseCaseAction<S>>.catchException(
    @BuilderInference crossinline onErrorEmitBlock: suspend FlowCollector<UseCaseAction<S>>.(Exception) -> Unit
): Flow<UseCaseAction<S>> = catch { cause ->
    if (cause is Exception) onErrorEmitBlock(cause)
    else throw cause
}

/**
 * Abbreviation for
 *
 * ```
 * StateAction(block)
 * ```
 */
suspend fun <S> FlowCollector<UseCaseAction<S>>.emitStateUpdateAction(block: S.(S) -> S) =
    emit(StateAction(block))

/**
 * Abbreviation for
 *
 * ```
 * OneTimeStateAction(block)
 * ```
 */
suspend fun <S> FlowCollector<UseCaseAction<S>>.emitOneTimeStateAction(block: S.(S) -> S) =
    emit(OneTimeStateAction(block))

@Suppress("NOTHING_TO_INLINE")
inline fun <S> useCaseFlow(
    noinline block: suspend FlowCollector<UseCaseAction<S>>.() -> Unit
): Flow<UseCaseAction<S>> = flow(block)

/**
 * Logs at warning level and names the failing use case by the runtime simple name of its class.
 */
fun UseCase<*, *>.logError(cause: Throwable) = Timber.w(cause, "Use-case ${javaClass.simpleName} failed with $cause")
