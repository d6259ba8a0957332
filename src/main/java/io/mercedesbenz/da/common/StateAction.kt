/*
 * Returns the result of running its block with the state as receiver and as argument, so a block
 * may write either `copy(...)` or `it.copy(...)`.
 */
package io.mercedesbenz.da.common

@JvmInline
value class StateAction<S>(private val block: S.(S) -> S) : UseCaseAction<S> {
    override fun invoke(state: S): S = block(state, state)
}
