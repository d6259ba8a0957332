/*
 * Wraps a block that maps the given state (as receiver and as argument) to a new state.
 */
package io.mercedesbenz.da.common

@JvmInline
value class OneTimeStateAction<S>(private val block: S.(S) -> S) : UseCaseAction<S> {
    override fun invoke(state: S): S = block(state, state)
}
