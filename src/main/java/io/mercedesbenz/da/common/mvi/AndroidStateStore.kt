/*
 * Keeps screen state in a ViewModel scoped to an activity or fragment, and runs use cases on that
 * owner's lifecycle scope. Each use case emits actions as a flow. A StateAction replaces the
 * stored state, while a OneTimeStateAction only renders a derived state. The completion callback
 * receives the state left after the flow ends.
 */
package io.mercedesbenz.da.common.mvi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders

import io.mercedesbenz.da.common.CancelableUseCase
import io.mercedesbenz.da.common.OneTimeStateAction
import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.common.util.fp.Either

import kotlinx.coroutines.flow.collect

class AndroidStateStore<S : Any>(
	stateClass: Class<in S>,
	activityOrFragment: Either<FragmentActivity, Fragment>,
	initialValueBlock: () -> S
) : StateStore<S> {

	@Suppress("UNCHECKED_CAST")
	private val viewModel: StateViewModel<S> by lazy {
		val factory = StateViewModelFactory(initialValueBlock)
		// Created lazily on first access and keyed by the state class name, so stores of the same
		// state type on one owner share a single ViewModel.
		activityOrFragment
			.fold(
				{ ViewModelProviders.of(it, factory) },
				{ ViewModelProviders.of(it, factory) }
			)
			.get(stateClass.name, StateViewModel::class.java) as StateViewModel<S>
	}
	override var state: S
		get() = viewModel.state
		set(v) {
			viewModel.state = v
		}

	override val isInitial: Boolean
		get() = !viewModel.modified

	/**
	 * Returns the previous state before the current state
	 */
	override fun previousState(): S? = viewModel.previousState

	private val lifecycleScope: LifecycleCoroutineScope = activityOrFragment.fold({ it.lifecycleScope }, { it.lifecycleScope })

	override fun <P> runUseCase(
		useCase: UseCase<S, P>,
		parameter: P,
		renderBlock: (newValue: S, oldValue: S) -> Unit,
		onCompleteBlock: (newValue: S) -> Unit
	) {
		// launchWhenStarted suspends the block while the owner is below STARTED, so collection
		// pauses in the background and ends when the scope is destroyed.
		val previousJob = if (useCase is CancelableUseCase) useCase.job else null
		val job = lifecycleScope.launchWhenStarted {
			// Cancel existing use case job if has
			if (useCase is CancelableUseCase) {
				previousJob?.cancel()
			}

			useCase.asFlow(state, parameter).collect { action ->
				when (action) {
					is StateAction -> applyStateUpdateAction(action, renderBlock)
					is OneTimeStateAction -> applyOneTimeStateAction(action, renderBlock)
				}
			}
			onCompleteBlock(state)
		}
		// The job is recorded after launching, so the next run of the same cancelable use case
		// cancels this one first.
		if (useCase is CancelableUseCase) {
			useCase.job = job
		}
	}

	private fun applyStateUpdateAction(
		stateAction: StateAction<S>,
		renderBlock: (newValue: S, oldValue: S) -> Unit
	) {
		val oldState = state
		val newState = stateAction(oldState)
		state = newState
		renderBlock(newState, oldState)
	}

	private fun <S : Any> StateStore<S>.applyOneTimeStateAction(
		stateAction: OneTimeStateAction<S>,
		renderBlock: (newValue: S, oldValue: S) -> Unit
	) {
		val oldState = state
		// The derived state is rendered but never stored, so the current state is unchanged.
		val newState = stateAction(oldState)
		renderBlock(newState, oldState)
	}
}
