/*
 * Sends each intention to the reducer registered for its exact runtime class, which reads the
 * current state from the store. The subclass applies the resulting action through updateState, and
 * onStateChanged is then called with the new and old states. Intentions without a registered
 * reducer are ignored without notice.
 */
package io.mercedesbenz.da.common.mvi

import io.mercedesbenz.da.common.StateAction
import kotlin.reflect.KClass

abstract class SimpleStateMachine<I : Intention, S : State>(
	private val stateStore: StateStore<S>,
	private val reducers: Map<KClass<out I>, Reducer<I, S>>
) : StateMachine<I, S> {

	override var state: S
		get() = stateStore.state
		set(v) {
			stateStore.state = v
		}

	override var onStateChanged: ((new: S, old: S) -> Unit)? = null

	override fun process(intention: I) {
		// Finds the reducer for the intention
		reducers[intention::class]?.let { reducer ->
			val stateAction = reducer(intention, stateStore)
			val oldState = state
			val newState = updateState(stateAction)
			emitState(newState, oldState)
		}
	}

	abstract fun updateState(stateAction: StateAction<S>): S
	private fun emitState(newValue: S, oldValue: S) {
		onStateChanged?.invoke(newValue, oldValue)
	}
}
