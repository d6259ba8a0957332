/*
 * Wraps another InternalMessageService and passes every call straight through, except attachment
 * downloads. The bytes from a successful download are written to InboxMessageServiceCache under
 * the message key, attachment key and title. When a download fails, the cached file of that name is returned
 * instead, if there is one. The caller gets the future of a new TaskObject, which either the
 * success branch or the failure branch of the inner task completes.
 */
package com.ixtatia.mbreachmekit.business

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbreachmekit.business.model.Inbox
import com.ixtatia.mbreachmekit.business.model.LocalAttachment
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.business.model.MessageCount
import com.ixtatia.mbreachmekit.business.model.MessageDetail
import com.ixtatia.mbreachmekit.business.model.MessagesRequestConfig
import com.ixtatia.mbreachmekit.business.model.WebActionRequest
import java.io.FileNotFoundException

/**
 * Message service that caches downloaded attachments and falls back to the cache
 * when a download fails.
 */
internal class CachedInboxMessageService internal constructor(
    private val cache: InboxMessageServiceCache,
    private val service: InternalMessageService
) :
    InternalMessageService {

    /**
     * These calls are delegated unchanged, so they get no caching and no fallback.
     */
    override fun fetchMessages(config: MessagesRequestConfig?): FutureTask<Inbox, ResponseError<out RequestError>> =
        service.fetchMessages(config)

    override fun messageCount(read: Boolean): FutureTask<MessageCount, ResponseError<out RequestError>> =
        service.messageCount(read)

    override fun fetchMessage(messageKey: String): FutureTask<Message, ResponseError<out RequestError>> =
        service.fetchMessage(messageKey)

    override fun fetchMessageBody(messageKey: String): FutureTask<MessageDetail, ResponseError<out RequestError>> =
        service.fetchMessageBody(messageKey)

    override fun doAction(actionRequest: WebActionRequest): FutureTask<Unit, ResponseError<out RequestError>> =
        service.doAction(actionRequest)

    override fun markAsSeen(messageKey: String): FutureTask<Unit, ResponseError<out RequestError>> =
        service.markAsSeen(messageKey)

    override fun markAsUnseen(messageKey: String): FutureTask<Unit, ResponseError<out RequestError>> =
        service.markAsUnseen(messageKey)

    override fun deleteMessage(messageKey: String): FutureTask<Unit, ResponseError<out RequestError>> =
        service.deleteMessage(messageKey)

    override fun downloadAttachment(attachment: Attachment): FutureTask<LocalAttachment, ResponseError<out RequestError>> {
        // A separate task is needed because its outcome can differ from the inner one: an inner
        // failure may still end in success from the cache.
        val downloadTask = TaskObject<LocalAttachment, ResponseError<out RequestError>>()
        service
            .downloadAttachment(attachment)
            .onComplete {
                // The cache is addressed by message, attachment key and title, so attachments that
                // share a title keep their own entries.
                val file = cache.writeToCache(attachment.cacheName(), it.rawBytes)

                if (file != null) {
                    downloadTask.complete(LocalAttachment(path = file.absolutePath, it.rawBytes))
                } else {
                    // If writing to the cache fails, the download still succeeds with an empty
                    // path and the bytes held in memory, so callers cannot rely on a file
                    // path.
                    val localAttachment = LocalAttachment(path = "", it.rawBytes)
                    downloadTask.complete(localAttachment)
                }
            }
            .onFailure {
                // On failure, the network error is replaced by the cached copy when one exists.
                val cachedAttachment = cache.readFromCache(attachment.cacheName())

                if (cachedAttachment != null) {
                    try {
                        // If the cached file disappears between lookup and read, readBytes throws
                        // FileNotFoundException and the original network error is reported
                        // instead.
                        val localAttachment = LocalAttachment(cachedAttachment.absolutePath, cachedAttachment.readBytes())
                        downloadTask.complete(localAttachment)
                    } catch (exception: FileNotFoundException) {
                        downloadTask.fail(it)
                    }

                } else {
                    // With nothing cached, the inner failure is passed on unchanged.
                    downloadTask.fail(it)
                }
            }
        return downloadTask.futureTask()
    }

    private fun Attachment.cacheName() = "$messageKey-$key-$title"
}
