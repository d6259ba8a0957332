/*
 * Loads the signed-in user: a fresh token first, then the user server's profile for it. The outcome
 * settles one task, completed with the user or failed with the token or request error.
 */
package com.ixtatia.mbappfamily.logic

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class UserTask {

    /** What the task completes with. */
    data class Result(val user: User)

    internal val task = TaskObject<Result, Any?>()

    /**
     * The sign-in kit keeps no user of its own, so the cached user is loaded like a fresh one; its
     * token comes from the kit's token cache when still valid.
     */
    val cachedUser: FutureTask<Result, Any?>
        get() = fetchUser()

    fun fetchUser(): FutureTask<Result, Any?> {
        MBIngressKit.refreshTokenIfRequired()
            .onComplete(RequestUserAction(this))
            .onFailure { task.fail(it) }
        return task
    }
}
