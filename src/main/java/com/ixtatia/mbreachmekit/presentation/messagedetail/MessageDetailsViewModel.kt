/*
 * State of one opened message: loads its body (and marks it read), lists its attachments, marks it
 * read or unread, deletes it, and downloads an attachment to open it. The web page's actions go
 * through [webActionController]. Results reach the fragment through LiveData and one-shot events;
 * errors as string resource ids.
 */
package com.ixtatia.mbreachmekit.presentation.messagedetail

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbreachmekit.FetchMessageBodyUseCase
import com.ixtatia.mbreachmekit.MBReachMeKit
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.DeleteMessageUseCase
import com.ixtatia.mbreachmekit.business.Dispatcher
import com.ixtatia.mbreachmekit.business.DownloadAttachmentUseCase
import com.ixtatia.mbreachmekit.business.UseCase.UseCaseResult
import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbreachmekit.business.model.LocalAttachment
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.business.model.MessageDetail
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import kotlinx.coroutines.Dispatchers

/**
 * Each attachment item is given this view model as its listener, so taps on attachment rows arrive
 * in onAttachmentClicked.
 */
class MessageDetailsViewModel(application: Application) : AndroidViewModel(application), AttachmentListener {

    private val service = MBReachMeKit.internalMessageService()
    /**
     * LiveData.value may be set only on the main thread, and the use-case callbacks below set it
     * directly.
     */
    private val dispatcher = Dispatcher(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    private val fetchBody = FetchMessageBodyUseCase(dispatcher, service)
    private val deleteMessage = DeleteMessageUseCase(dispatcher, service)
    private val downloadAttachment = DownloadAttachmentUseCase(dispatcher, service)
    /**
     * Service task failures come on a thread not known here. toggleRead posts its undo through
     * this handler to reach the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Lives as long as the view model, across fragment views. The fragment registers with it and
     * unregisters itself.
     */
    internal val webActionController: WebActionController = JavaScriptWebActionController(service)

    /**
     * Set once by start. load and toggleRead read it, so they throw if called before start.
     */
    lateinit var message: Message
        private set

    /**
     * Built once in start. The fragment reads it once and does not observe it.
     */
    internal var attachments: List<AttachmentDetailsItem> = emptyList()
        private set

    val detail = MutableLiveData<MessageDetail>()
    val loading = MutableLiveData(false)
    val loadFailed = MutableLiveData(false)
    /**
     * Null until start. toggleRead treats null as unread, because null != true gives newRead =
     * true.
     */
    val read = MutableLiveData<Boolean>()
    val deleted = MutableLiveUnitEvent()
    val openAttachment = MutableLiveEvent<LocalAttachment>()
    val errors = MutableLiveEvent<Int>()

    /** Shows [message]; only the first call of a view model's life counts. */
    fun start(message: Message) {
        if (this::message.isInitialized) return
        this.message = message
        attachments = message.attachments.map { AttachmentDetailsItem(it, this) }
        read.value = message.read
        load()
    }

    fun load() {
        loading.value = true
        loadFailed.value = false
        fetchBody(message) { result ->
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> {
                    // The controller gets the detail before the page is shown, so the page's
                    // actions are sent for this message's key.
                    webActionController.messageDetail = result.value
                    detail.value = result.value
                    // Opening an unread message marks it read once its body has loaded. The ==
                    // false check skips a null read state.
                    if (read.value == false) toggleRead()
                }
                is UseCaseResult.Error -> loadFailed.value = true
            }
        }
    }

    /** Marks the message read when it was unread and unread when it was read; undone if the server refuses. */
    fun toggleRead() {
        // Example: read is true, so newRead is false and markAsUnseen is sent; if it fails, the
        // posted block sets read back to true.
        val newRead = read.value != true
        // The icon changes at once, before the server answers.
        read.value = newRead
        val task = if (newRead) service.markAsSeen(message.key) else service.markAsUnseen(message.key)
        task.onFailure { mainHandler.post { read.value = !newRead; errors.sendEvent(R.string.inbox_error_action) } }
    }

    fun delete() {
        // On success the fragment goes back to the list; on error the message stays shown.
        deleteMessage(message) { result ->
            when (result) {
                is UseCaseResult.Success -> deleted.sendEvent()
                is UseCaseResult.Error -> errors.sendEvent(R.string.inbox_error_action)
            }
        }
    }

    override fun onAttachmentClicked(attachment: Attachment) {
        downloadAttachment(attachment) { result ->
            when (result) {
                is UseCaseResult.Success -> openAttachment.sendEvent(result.value)
                is UseCaseResult.Error -> errors.sendEvent(R.string.inbox_error_attachment)
            }
        }
    }

    /**
     * Pending use cases are cancelled, so their callbacks no longer touch this view model's
     * LiveData.
     */
    override fun onCleared() {
        fetchBody.cancel()
        deleteMessage.cancel()
        downloadAttachment.cancel()
    }
}
