/*
 * Defines the network contract for inbox messages on top of the inherited message count. It covers
 * listing the inbox, loading one message or its body by key, changing read state, deleting,
 * running web actions and downloading attachments. Each call starts work and returns a FutureTask
 * that ends in either a result or a ResponseError, so callers attach onComplete and onFailure, as
 * the suspending use cases in this package do. Operations that only change state complete with
 * Unit, so their success carries no data and only failure needs inspecting.
 */
package com.ixtatia.mbreachmekit.business

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbreachmekit.business.model.Inbox
import com.ixtatia.mbreachmekit.business.model.LocalAttachment
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.business.model.MessageDetail
import com.ixtatia.mbreachmekit.business.model.MessagesRequestConfig
import com.ixtatia.mbreachmekit.business.model.WebActionRequest
import kotlin.Unit

/**
 * The default null config on fetchMessages is declared here. Kotlin forbids overriding
 * implementations from redeclaring a default, so calling it with no argument through any
 * implementation passes null. markAsSeen and markAsUnseen move a message between the read and
 * unread groups that the inherited messageCount counts. One implementation of this interface is
 * injected into both FetchMessagesUseCase and DownloadAttachmentUseCase, which use fetchMessages
 * and downloadAttachment.
 */
interface InternalMessageService : InboxMessageService {

    /**
     * Fetches messages from back end using network request.
     *
     * @param config The config which contains setup for the request, or null.
     *
     * @return An asynchronous task that acts as a "future" which completes with
     * either [RequestError]
     * or [Inbox] object in case of success wrapped inside a [FutureTask].
     */
    fun fetchMessages(config: MessagesRequestConfig? = null): FutureTask<Inbox, ResponseError<out RequestError>>

    /**
     * Fetches single message from back end using network request.
     *
     * @param messageKey The key/id associated with this message.
     *
     * @return An asynchronous task that acts as a "future" which completes with
     * either [RequestError]
     * or [Message] object in case of success wrapped inside a [FutureTask].
     */
    fun fetchMessage(messageKey: String): FutureTask<Message, ResponseError<out RequestError>>

    /**
     * This request performs a content (body) fetch for an [Message].
     *
     * @param messageKey The key/id associated with this message.
     *
     * @return An asynchronous task that acts as a "future" which completes with
     * either [RequestError]
     * or [MessageDetail] object in case of success wrapped inside a [FutureTask].
     * */
    fun fetchMessageBody(messageKey: String): FutureTask<MessageDetail, ResponseError<out RequestError>>

    /**
     * Marks [Message] as read in back end.
     *
     * @param messageKey The key/id associated with this message.
     *
     * @return An asynchronous task that acts as a "future" which completes with
     * either [ResponseError] object in case of failure wrapped inside a [FutureTask].
     */
    fun markAsSeen(messageKey: String): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * Marks [Message] as unread in back end.
     *
     * @param messageKey The key/id associated with this message.
     *
     * @return An asynchronous task that acts as a "future" which completes with
     * either [ResponseError] object in case of failure wrapped inside a [FutureTask].
     */
    fun markAsUnseen(messageKey: String): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * Deletes [Message] from back end.
     *
     * @param messageKey The key/id associated with this message.
     *
     * @return An asynchronous task that acts as a "future" which completes with
     * either [ResponseError] object in case of failure wrapped inside a [FutureTask].
     */
    fun deleteMessage(messageKey: String): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * Do an action on specific event.
     *
     * @param actionRequest An [WebActionRequest] that is used to do the network call and execute the action.
     *
     * @return An asynchronous task that acts as a "future" which completes with
     * either [ResponseError] object in case of failure wrapped inside a [FutureTask].
     */
    fun doAction(actionRequest: WebActionRequest): FutureTask<Unit, ResponseError<out RequestError>>

    /**
     * Downloads the given attachment.
     *
     * @param attachment The attachment that should be downloaded.
     *
     * @return An asynchronous task that acts as a "future" which completes with either
     * a [LocalAttachment] object in case of success or a [ResponseError] object in case of failure - wrapped inside a [FutureTask].
     */
    fun downloadAttachment(attachment: Attachment): FutureTask<LocalAttachment, ResponseError<out RequestError>>
}
