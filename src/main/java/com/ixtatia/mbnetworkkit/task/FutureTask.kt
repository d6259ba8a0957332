/*
 * The reading side of a task: callers attach handlers for the result, the failure or both. A handler
 * attached after the task has settled runs at once. Each call returns the task, so calls chain.
 */
package com.ixtatia.mbnetworkkit.task

interface FutureTask<out C, out F> {

    fun onComplete(callback: (C) -> Unit): FutureTask<C, F>

    fun onFailure(callback: (F) -> Unit): FutureTask<C, F>

    /**
     * Runs after either outcome with the final state and the result or the error (the other is null).
     */
    fun onAlways(callback: (TaskState, C?, F?) -> Unit): FutureTask<C, F>
}
