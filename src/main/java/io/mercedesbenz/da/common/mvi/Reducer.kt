package io.mercedesbenz.da.common.mvi

import io.mercedesbenz.da.common.StateAction

/**
 * Reducers rely on the [StateProvider] passed to [invoke] to obtain the required state.
 */
interface Reducer<I : Intention, S : State> {

	/**
	 * Reduces the [intention] to a state action, using the state from [stateProvider]
	 */
	operator fun invoke(intention: I, stateProvider: StateProvider<S>): StateAction<S>
}
