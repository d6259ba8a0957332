package io.mercedesbenz.da.common.mvi

/** What the user wants, sent to a [StateMachine]. */
interface Intention

/** A screen state handled by a [StateMachine]. */
interface State

interface StateMachine<I : Intention, S : State> {
    var state: S
    var onStateChanged: ((new: S, old: S) -> Unit)?
    fun process(intention: I)
}

interface InitialStateProvider<S> {
    fun initial(): S
}
