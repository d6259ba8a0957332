package io.mercedesbenz.da.common.app

import io.mercedesbenz.da.common.mvi.StateStore

/**
 * Adapter over StateStore with a mutable state that never reports itself as initial and keeps no
 * previous state.
 */
@Deprecated(message = "Use StateStore instead", replaceWith = ReplaceWith("StateStore", "io.mercedesbenz.da.common.mvi"))
interface StateHolder<S : Any> : StateStore<S> {

    override var state: S

    override val isInitial: Boolean
        get() = false

    override fun previousState(): S? = null
}
