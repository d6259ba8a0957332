/*
 * Declares the message count query as an asynchronous task that completes with either a
 * MessageCount or a ResponseError.
 */
package com.ixtatia.mbreachmekit.business

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbreachmekit.business.model.MessageCount

/**
 * InternalMessageService extends this contract, so its implementations must also answer
 * messageCount. Callers read the outcome by attaching onComplete and onFailure callbacks to the
 * returned task.
 */
interface InboxMessageService {
    /**
     * The message count request represents a way to fetch an
     * atomic figure of the amount of read/unread messages.
     *
     * @param read Flag that determines if it counts only read or only unread messages.
     *
     * @return An asynchronous task that acts as a "future" which
     * completes with either [RequestError] object in case of failure or a
     * [MessageCount] object in case of success wrapped inside a [FutureTask].
     */
    fun messageCount(read: Boolean) : FutureTask<MessageCount, ResponseError<out RequestError>>
}
