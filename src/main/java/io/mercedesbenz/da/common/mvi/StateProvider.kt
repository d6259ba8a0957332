package io.mercedesbenz.da.common.mvi

/**
 * State provider defines the way to provide the application states. The state is usually managed by a global
 * state management solution. E.g. State store, ReduX store, database etc
 */
interface StateProvider<S> {

	/**
	 * Current state of the system. The consumer can obtain the state by get this state. However, the consumer shall
	 * only hold it temporarily. It shall not manage states by themselves but always rely on the state provider.
	 */
	val state: S
}
