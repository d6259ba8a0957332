/*
 * Passes each completion or failure callback to the matching setter first, then registers it with
 * the base task and returns that result.
 */
package com.ixtatia.mbappfamily.send2car

import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class CustomTaskObject<C, F> : TaskObject<C, F>() {

    override fun onComplete(callback: (C) -> Unit): FutureTask<C, F> {
        setCompleteCallback(callback)
        return super.onComplete(callback)
    }

    override fun onFailure(callback: (F) -> Unit): FutureTask<C, F> {
        setFailureCallback(callback)
        return super.onFailure(callback)
    }
}
