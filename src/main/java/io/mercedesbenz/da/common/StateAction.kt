/*
 * Returns the result of running its block with the state as receiver.
 */
package io.mercedesbenz.da.common

@JvmInline
value class StateAction<S>(private val block: S.() -> S) : UseCaseAction<S> {
    override fun invoke(state: S): S = block(state)
}
