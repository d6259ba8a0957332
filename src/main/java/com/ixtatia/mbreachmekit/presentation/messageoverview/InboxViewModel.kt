/*
 * State of the inbox list: loads the inbox folder's messages, marks one read or unread, deletes
 * one, and downloads an attachment to open it. Results reach the fragment through LiveData and
 * one-shot events; errors as string resource ids.
 */
package com.ixtatia.mbreachmekit.presentation.messageoverview

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbreachmekit.MBReachMeKit
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.DeleteMessageUseCase
import com.ixtatia.mbreachmekit.business.Dispatcher
import com.ixtatia.mbreachmekit.business.DownloadAttachmentUseCase
import com.ixtatia.mbreachmekit.business.FetchMessagesUseCase
import com.ixtatia.mbreachmekit.business.UseCase.UseCaseResult
import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbreachmekit.business.model.FolderFilter
import com.ixtatia.mbreachmekit.business.model.LocalAttachment
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.business.model.MessageFilterOption
import com.ixtatia.mbreachmekit.business.model.MessagesRequestConfig
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import kotlinx.coroutines.Dispatchers

internal class InboxViewModel(application: Application) : AndroidViewModel(application) {

    private val service = MBReachMeKit.internalMessageService()
    private val dispatcher = Dispatcher(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    private val fetchMessages = FetchMessagesUseCase(dispatcher, service)
    private val deleteMessage = DeleteMessageUseCase(dispatcher, service)
    private val downloadAttachment = DownloadAttachmentUseCase(dispatcher, service)
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts as an empty list rather than null, so the fragment's empty check works before the
     * first load.
     */
    val messages = MutableLiveData<List<InboxMessageItem>>(emptyList())
    val loading = MutableLiveData(false)
    val openMessage = MutableLiveEvent<Message>()
    val openAttachment = MutableLiveEvent<LocalAttachment>()
    val errors = MutableLiveEvent<Int>()

    fun load() {
        loading.value = true
        // Only the inbox folder is requested.
        val config = MessagesRequestConfig.Builder().addFilter(MessageFilterOption.Folder(FolderFilter.INBOX)).build()
        // On success every message becomes a new row item, wired to openMessage and to download.
        // The old items are dropped, so local read changes last only until the next load.
        fetchMessages(config) { result ->
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> messages.value = result.value.messages.map { message ->
                    InboxMessageItem(message, getApplication<Application>().resources, openMessage::sendEvent, ::download)
                }
                is UseCaseResult.Error -> errors.sendEvent(R.string.inbox_error_messages)
            }
        }
    }

    /** Marks the message read when it was unread and unread when it was read; undone if the server refuses. */
    fun toggleRead(item: InboxMessageItem) {
        // The state is read from the row. Example: a read row gives read = false, and markAsUnseen
        // is sent for its key.
        val read = !item.read.get()
        // The row changes before the request; a failure posts the undo back to the main thread.
        item.setRead(read)
        val key = item.message.key
        val task = if (read) service.markAsSeen(key) else service.markAsUnseen(key)
        task.onFailure { mainHandler.post { item.setRead(!read); fail(R.string.inbox_error_action) } }
    }

    fun delete(item: InboxMessageItem) {
        // On success the row is removed by message key, so a row rebuilt by a later load with the
        // same key goes too. On error the row stays.
        deleteMessage(item.message) { result ->
            when (result) {
                is UseCaseResult.Success -> messages.value = messages.value.orEmpty().filterNot { it.message.key == item.message.key }
                is UseCaseResult.Error -> fail(R.string.inbox_error_action)
            }
        }
    }

    /**
     * Passed to each row as its attachment callback. A downloaded file goes to the fragment to be
     * opened.
     */
    private fun download(attachment: Attachment) {
        downloadAttachment(attachment) { result ->
            when (result) {
                is UseCaseResult.Success -> openAttachment.sendEvent(result.value)
                is UseCaseResult.Error -> fail(R.string.inbox_error_attachment)
            }
        }
    }

    /**
     * The only path for error events, as string resource ids.
     */
    private fun fail(@StringRes message: Int) = errors.sendEvent(message)

    /**
     * Pending use cases are cancelled so their callbacks no longer reach this view model's
     * LiveData.
     */
    override fun onCleared() {
        fetchMessages.cancel()
        deleteMessage.cancel()
        downloadAttachment.cancel()
    }
}
