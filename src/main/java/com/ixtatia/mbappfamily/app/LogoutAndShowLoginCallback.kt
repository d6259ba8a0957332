/*
 * Used as a task callback: whatever state, result or error it gets, it tears down MBAppFamily and
 * restarts the redirect activity in a fresh task.
 */
package com.ixtatia.mbappfamily.app

import android.content.Context
import android.content.Intent
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskState

internal class LogoutAndShowLoginCallback(
    private val context: Context
) : (TaskState, Unit?, ResponseError<out RequestError>?) -> Unit {

    override fun invoke(
        state: TaskState,
        unit: Unit?,
        error: ResponseError<out RequestError>?
    ) {
        MBAppFamily.destroy()

        val intent = Intent(context, LogoutSessionExpiredHandler.redirectActivityClass)
        // NEW_TASK lets a non-Activity context start the activity, and together with CLEAR_TASK it
        // wipes any existing task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
