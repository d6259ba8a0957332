package io.mercedesbenz.da.common

/**
 * Maps a state to its next state; emitted by use cases.
 */
interface UseCaseAction<S> {
    operator fun invoke(state: S): S
}
