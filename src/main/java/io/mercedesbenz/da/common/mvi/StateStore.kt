/*
 * Contract for a writable state holder in the MVI layer. Callers can read and assign state, read
 * the state before the last change with previousState, and run use cases that compute a new state
 * from the current one.
 * The Unit overload of runUseCase just forwards to the general one with parameter Unit.
 */
package io.mercedesbenz.da.common.mvi

import io.mercedesbenz.da.common.UseCase

/**
 * Base definition of a [StateProvider] which allows for updating the current state.
 */
interface StateStore<S : Any> : StateProvider<S> {
    /**
     * Redeclares the inherited state as a var, so anyone holding a StateStore can assign it
     * directly, not only through runUseCase.
     */
    override var state: S

    /**
     * Returns true if the state was not modified.
     */
    val isInitial: Boolean

    /**
     * Returns the state the store held before it was last modified, or null if it never was.
     * Simple history with only 1 previous state is kept.
     */
    fun previousState(): S?

    /**
     * Runs [useCase] with the given [parameter] and updates the [state] with its result.
     *
     * [renderBlock] receives the new and the old state, [onCompleteBlock] receives the final state.
     */
    fun <P> runUseCase(
        useCase: UseCase<S, P>,
        parameter: P,
        renderBlock: (new: S, old: S) -> Unit = { _, _ -> },
        onCompleteBlock: (S) -> Unit = {}
    )

    /**
     * Sets the [state] to the new value returned by [useCase].
     */
    fun runUseCase(
        useCase: UseCase<S, Unit>,
        renderBlock: (new: S, old: S) -> Unit = { _, _ -> },
        onCompleteBlock: (S) -> Unit = {}
    ) = runUseCase(useCase, parameter = Unit, renderBlock, onCompleteBlock)
}
