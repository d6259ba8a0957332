/*
 * A task that is settled once, by complete or fail, and hands the outcome to every handler attached
 * before or after that. Later complete or fail calls are ignored. Handlers run on the thread that
 * settles the task, or on the caller's thread when attached to a settled task.
 */
package com.ixtatia.mbnetworkkit.task

open class TaskObject<C, F> : Task<C, F>, FutureTask<C, F> {

    private val lock = Any()
    private var state = TaskState.PENDING
    private var result: C? = null
    private var error: F? = null
    private val completeCallbacks = mutableListOf<(C) -> Unit>()
    private val failureCallbacks = mutableListOf<(F) -> Unit>()
    private val alwaysCallbacks = mutableListOf<(TaskState, C?, F?) -> Unit>()

    override fun complete(value: C) {
        val (onComplete, onAlways) = synchronized(lock) {
            if (state != TaskState.PENDING) return
            result = value
            state = TaskState.COMPLETED
            takeCallbacks(completeCallbacks)
        }
        onComplete.forEach { it(value) }
        onAlways.forEach { it(TaskState.COMPLETED, value, null) }
    }

    override fun fail(error: F) {
        val (onFailure, onAlways) = synchronized(lock) {
            if (state != TaskState.PENDING) return
            this.error = error
            state = TaskState.FAILED
            takeCallbacks(failureCallbacks)
        }
        onFailure.forEach { it(error) }
        onAlways.forEach { it(TaskState.FAILED, null, error) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(callback: (C) -> Unit): FutureTask<C, F> {
        val completed = synchronized(lock) {
            if (state == TaskState.PENDING && callback !in completeCallbacks) completeCallbacks += callback
            state == TaskState.COMPLETED
        }
        if (completed) callback(result as C)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(callback: (F) -> Unit): FutureTask<C, F> {
        val failed = synchronized(lock) {
            if (state == TaskState.PENDING && callback !in failureCallbacks) failureCallbacks += callback
            state == TaskState.FAILED
        }
        if (failed) callback(error as F)
        return this
    }

    override fun onAlways(callback: (TaskState, C?, F?) -> Unit): FutureTask<C, F> {
        val settled = synchronized(lock) {
            if (state == TaskState.PENDING) alwaysCallbacks += callback
            state
        }
        if (settled != TaskState.PENDING) callback(settled, result, error)
        return this
    }

    /** Makes [callback] the only completion handler still pending (attaching it again adds no second call). */
    protected fun setCompleteCallback(callback: (C) -> Unit) = synchronized(lock) {
        completeCallbacks.clear()
        completeCallbacks += callback
    }

    /** Makes [callback] the only failure handler still pending (attaching it again adds no second call). */
    protected fun setFailureCallback(callback: (F) -> Unit) = synchronized(lock) {
        failureCallbacks.clear()
        failureCallbacks += callback
    }

    /**
     * The reading side of this task, to hand to callers.
     */
    fun futureTask(): FutureTask<C, F> = this

    private fun <T> takeCallbacks(callbacks: MutableList<T>): Pair<List<T>, List<(TaskState, C?, F?) -> Unit>> {
        val taken = callbacks.toList() to alwaysCallbacks.toList()
        completeCallbacks.clear()
        failureCallbacks.clear()
        alwaysCallbacks.clear()
        return taken
    }
}
