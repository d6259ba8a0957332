/*
 * Coroutine helpers that hand work off to a FutureTask or a LiveData busy flag. launchAsTask runs
 * the action in the scope and completes the TaskObject on the result dispatcher. Any throwable
 * goes to the handler from createDispatchExceptionHandler, which launches on that dispatcher to
 * fail the task. launchStateful sets the flag on Main before and after its action.
 */
package com.ixtatia.mbappfamily.utils.extensions

import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches the given [action] as a Task with the given context.
 */
fun <T> CoroutineScope.launchAsTask(
    context: CoroutineContext = EmptyCoroutineContext,
    resultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    action: () -> T
): FutureTask<T, Throwable> =
    TaskObject<T, Throwable>().also {
        // Adding the handler to the launch context sends a throwing action to it.fail rather than
        // to the scope's default handling.
        launch(context + createDispatchExceptionHandler(resultDispatcher) { e -> it.fail(e) }) {
            action().also { result ->
                withContext(resultDispatcher) {
                    it.complete(result)
                }
            }
        }
    }.futureTask()

/**
 * Creates a [CoroutineExceptionHandler] that dispatches errors when they occur.
 */
fun CoroutineScope.createDispatchExceptionHandler(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    action: (throwable: Throwable) -> Unit
) = CoroutineExceptionHandler { _, throwable ->
    launch(dispatcher) {
        action(throwable)
    }
}

/**
 * Launches the given [action] as a job, with indication of its state.
 */
fun CoroutineScope.launchStateful(state: MutableLiveData<Boolean>, action: suspend CoroutineScope.() -> Unit) =
    launch {
        withContext(Dispatchers.Main) {
            // LiveData.value may only be set on the main thread, hence the switch to Main before
            // and after the action.
            state.value = true
        }
        try {
            action()
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                state.value = false
            }
        }
    }
