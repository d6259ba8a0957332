/*
 * Implements the inbox message service over HTTP with Retrofit. Each public call asks the token
 * provider for a token, sends one InboxApi request with the bearer token, the API key and a fresh
 * tracking id, and then completes or fails a TaskObject whose FutureTask is returned at once. The
 * Retrofit client is built on first use and shared by every call. Response models become business
 * models through the mapping helpers in the lower half of the class, which turn missing fields
 * into defaults instead of failing. If the token request fails, the task fails with that error and
 * no HTTP request is sent.
 */
package com.ixtatia.mbreachmekit.network.implementation

import android.content.Context
import android.net.ConnectivityManager
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbloggerkit.Priority
import com.ixtatia.mbnetworkkit.networking.ConnectivityInterceptor
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.RetrofitTask
import com.ixtatia.mbnetworkkit.networking.createHttpLoggingInterceptor
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbreachmekit.MBReachMeKitStage
import com.ixtatia.mbreachmekit.business.InternalMessageService
import com.ixtatia.mbreachmekit.business.TokenProvider
import com.ixtatia.mbreachmekit.business.TokenProviderCallback
import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbreachmekit.business.model.FolderFilter
import com.ixtatia.mbreachmekit.business.model.FolderType
import com.ixtatia.mbreachmekit.business.model.Inbox
import com.ixtatia.mbreachmekit.business.model.LocalAttachment
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.business.model.MessageAction
import com.ixtatia.mbreachmekit.business.model.MessageCount
import com.ixtatia.mbreachmekit.business.model.MessageCountConfig
import com.ixtatia.mbreachmekit.business.model.MessageDetail
import com.ixtatia.mbreachmekit.business.model.MessageFilterOption
import com.ixtatia.mbreachmekit.business.model.MessagesRequestConfig
import com.ixtatia.mbreachmekit.business.model.WebActionRequest
import com.ixtatia.mbreachmekit.network.DevInterceptor
import com.ixtatia.mbreachmekit.network.InboxApi
import com.ixtatia.mbreachmekit.network.model.ActionRequestBody
import com.ixtatia.mbreachmekit.network.model.ActionResponseError
import com.ixtatia.mbreachmekit.network.model.ApiActionKey
import com.ixtatia.mbreachmekit.network.model.ApiAttachment
import com.ixtatia.mbreachmekit.network.model.ApiMessageCountResponse
import com.ixtatia.mbreachmekit.network.model.ApiMessageDetailResponse
import com.ixtatia.mbreachmekit.network.model.ApiMessageFolder
import com.ixtatia.mbreachmekit.network.model.ApiReadRequest
import com.ixtatia.mbreachmekit.network.model.MessageListResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The context is used only to get the ConnectivityManager for the HTTP client, and the stage
 * decides whether the extra DEV interceptor is added.
 */
internal class RetrofitService(private val context: Context,
                               private val baseUrl: String,
                               private val apiKey: String,
                               private val tokenProvider: TokenProvider,
                               private val stage: MBReachMeKitStage) : InternalMessageService {

    /**
     * Kotlin's default lazy mode is synchronized, so the client and API proxy are built once, on
     * the first request from any thread. Retrofit tries converters in the order they are added:
     * scalars come first so String results such as fetchDetails' are read as plain text, and Gson
     * handles JSON bodies.
     */
    private val inboxApi: InboxApi by lazy {
        Retrofit.Builder()
                .client(okHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(InboxApi::class.java)
    }

    /**
     * Application interceptors run in the order they are added: the connectivity check runs first,
     * then the DEV-only interceptor, then logging. Because logging comes last, it records the
     * request as the earlier interceptors leave it, and it logs headers only, not bodies.
     */
    private fun okHttpClient(): OkHttpClient {
        val logging = createHttpLoggingInterceptor(HttpLoggingInterceptor.Level.HEADERS, Priority.INFO)
        val headerInterceptor = DevInterceptor()
        val connectivityInterceptor = ConnectivityInterceptor(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        return OkHttpClient.Builder()
                .addInterceptor(connectivityInterceptor)
                .apply { if (stage == MBReachMeKitStage.DEV) addInterceptor(headerInterceptor) }
                .addInterceptor(logging)
                .build()
    }

    /**
     * A null config falls back to page 0, a page size of 200 and no filter values. The response is
     * mapped by mapApiInbox before the task completes.
     */
    override fun fetchMessages(config: MessagesRequestConfig?): FutureTask<Inbox, ResponseError<out RequestError>> {
        val deferredObject = TaskObject<Inbox, ResponseError<out RequestError>>()

        withTokenOrFail(deferredObject) { token ->
            inboxApi.fetchList(
                    token.asBearerToken(),
                    apiKey,
                    newTrackingId(),
                    config?.pageNumber ?: 0,
                    config?.pageSize ?: 200,
                    "KC",
                    config?.filterValues()
            ).enqueue(RetrofitTask<MessageListResponse>()
                    .onComplete { deferredObject.complete(mapApiInbox(it)) }
                    .onFailure { deferredObject.fail(defaultErrorMapping(it)) }
            )
        }
        // Returned before the token or the response arrives; callers observe the result through
        // the FutureTask.
        return deferredObject.futureTask()
    }

    /**
     * The body is fetched as a raw String and wrapped unchanged by mapMessageDetail, so it is
     * never parsed here.
     */
    override fun fetchMessageBody(messageKey: String): FutureTask<MessageDetail, ResponseError<out RequestError>> {
        val deferredObject = TaskObject<MessageDetail, ResponseError<out RequestError>>()

        withTokenOrFail(deferredObject) { token ->
            inboxApi.fetchDetails(
                    bearerToken = token.asBearerToken(),
                    apiKey = apiKey,
                    trackingId = newTrackingId(),
                    messageKey = messageKey
            ).enqueue(RetrofitTask<String>()
                    .onComplete { deferredObject.complete(mapMessageDetail(messageKey, it)) }
                    .onFailure { deferredObject.fail(defaultErrorMapping(it)) }
            )
        }

        return deferredObject.futureTask()
    }

    /**
     * Unlike fetchMessageBody, this reads the message metadata as JSON and maps it to a Message
     * with mapApiMessageDetails.
     */
    override fun fetchMessage(messageKey: String): FutureTask<Message, ResponseError<out RequestError>> {
        val deferredObject = TaskObject<Message, ResponseError<out RequestError>>()

        withTokenOrFail(deferredObject) { token ->
            inboxApi.fetchMessage(
                    bearerToken = token.asBearerToken(),
                    apiKey = apiKey,
                    trackingId = newTrackingId(),
                    messageKey = messageKey
            ).enqueue(RetrofitTask<ApiMessageDetailResponse>()
                    .onComplete { deferredObject.complete(mapApiMessageDetails(it)) }
                    .onFailure { deferredObject.fail(defaultErrorMapping(it)) }
            )
        }
        return deferredObject.futureTask()
    }

    /**
     * Seen and unseen share one request and differ only in the flag sent in ApiReadRequest.
     */
    override fun markAsSeen(messageKey: String) = changeReadFlag(messageKey, true)

    override fun markAsUnseen(messageKey: String) = changeReadFlag(messageKey, false)

    /**
     * HttpNoContentRetrofitTask is used for calls whose success has no body, and its result
     * completes the Unit task directly.
     */
    override fun deleteMessage(messageKey: String): FutureTask<Unit, ResponseError<out RequestError>> {
        val deferredObject = TaskObject<Unit, ResponseError<out RequestError>>()

        withTokenOrFail(deferredObject) { token ->
            inboxApi.deleteMessage(
                    token.asBearerToken(),
                    apiKey,
                    newTrackingId(),
                    messageKey
            ).enqueue(HttpNoContentRetrofitTask()
                    .onComplete { deferredObject.complete(it) }
                    .onFailure { deferredObject.fail(defaultErrorMapping(it)) })
        }

        return deferredObject.futureTask()
    }

    /**
     * The whole response body is read into memory with bytes() inside the completion callback, so
     * the LocalAttachment holds the full file content.
     */
    override fun downloadAttachment(attachment: Attachment): FutureTask<LocalAttachment, ResponseError<out RequestError>> {
        val deferredObject = TaskObject<LocalAttachment, ResponseError<out RequestError>>()

        withTokenOrFail(deferredObject) { token ->
            inboxApi.downloadAttachment(
                    token.asBearerToken(),
                    apiKey,
                    newTrackingId(),
                    attachment.messageKey,
                    attachment.key
            ).enqueue(RetrofitTask<ResponseBody>()
                    .onComplete { deferredObject.complete(LocalAttachment("", it.bytes())) }
                    .onFailure { deferredObject.fail(defaultErrorMapping(it)) }
            )
        }

        return deferredObject.futureTask()
    }

    /**
     * Shared by markAsSeen and markAsUnseen: read is true for seen and false for unseen.
     */
    private fun changeReadFlag(messageKey: String, read: Boolean): FutureTask<Unit, ResponseError<out RequestError>> {
        val deferredObject = TaskObject<Unit, ResponseError<out RequestError>>()

        withTokenOrFail(deferredObject) { token ->
            inboxApi.markAsRead(
                    bearerToken = token.asBearerToken(),
                    apiKey = apiKey,
                    trackingId = newTrackingId(),
                    messageKey = messageKey,
                    request = ApiReadRequest(read))
                    .enqueue(HttpNoContentRetrofitTask()
                            .onComplete { deferredObject.complete(it) }
                            .onFailure { deferredObject.fail(defaultErrorMapping(it)) }
                    )
        }

        return deferredObject.futureTask()
    }

    /**
     * The business action is translated with mapApiActionType before sending. Failures pass
     * ActionResponseError to defaultErrorMapping, so this call's error bodies are mapped with that
     * type, unlike every other call here.
     */
    override fun doAction(actionRequest: WebActionRequest): FutureTask<Unit, ResponseError<out RequestError>> {
        val deferredObject = TaskObject<Unit, ResponseError<out RequestError>>()
        withTokenOrFail(deferredObject) { token ->
            inboxApi.doAction(
                    bearerToken = token.asBearerToken(),
                    apiKey = apiKey,
                    trackingId = newTrackingId(),
                    messageKey = actionRequest.messageKey,
                    request = ActionRequestBody(mapApiActionType(actionRequest.action))
            )
                    .enqueue(HttpNoContentRetrofitTask()
                            .onComplete { deferredObject.complete(it) }
                            .onFailure { deferredObject.fail(defaultErrorMapping(it, ActionResponseError::class.java)) })
        }
        return deferredObject.futureTask()
    }

    /**
     * Counts only messages in the inbox folder whose read state equals the argument. A null filter
     * map is sent as an empty map.
     */
    override fun messageCount(read: Boolean): FutureTask<MessageCount, ResponseError<out RequestError>> {
        val config = MessageCountConfig.Builder()
                .addFilter(MessageFilterOption.Folder(FolderFilter.INBOX))
                .addFilter(MessageFilterOption.Read(read))
                .build()

        val deferredObject = TaskObject<MessageCount, ResponseError<out RequestError>>()

        withTokenOrFail(deferredObject) { token ->
            inboxApi.messagesCount(token.asBearerToken(), apiKey, newTrackingId(), config.filterValues().orEmpty())
                    .enqueue(RetrofitTask<ApiMessageCountResponse>()
                            .onComplete { deferredObject.complete(it.toMessageCount()) }
                            .onFailure { deferredObject.fail(defaultErrorMapping(it)) })
        }

        return deferredObject.futureTask()
    }

    /**
     * As a when expression with no else branch, this must cover every MessageAction, so adding a
     * constant stops compilation until it is mapped here.
     */
    internal fun mapApiActionType(action: MessageAction): ApiActionKey {
        return when (action) {
            MessageAction.OTR_ACCEPT -> ApiActionKey.OTR_ACCEPT
            MessageAction.OTR_CONTACT -> ApiActionKey.OTR_CONTACT
        }
    }

    /**
     * Summary prefers a non-empty description and otherwise uses the preview, or empty text when
     * both are missing. A missing or unparsable createdAt gives 0 millis, and missing attachments
     * give an empty list. Each attachment takes the key of its enclosing message as messageKey.
     */
    internal fun mapApiInbox(apiMessagesResponse: MessageListResponse): Inbox {
        val messages = apiMessagesResponse.messages.map {
            Message(
                    key = it.key,
                    title = it.subject,
                    sender = it.sender,
                    content = if (!it.description.isNullOrEmpty()) it.description.orEmpty() else it.preview.orEmpty(),
                    time = it.createdAt?.let { t -> mapInboxTime(t) } ?: 0,
                    read = it.read == true,
                    attachments = it.attachments?.map { attachment ->
                        Attachment(
                                title = attachment.filename,
                                type = mapAttachmentType(attachment.contentType),
                                key = attachment.key,
                                messageKey = it.key,
                                size = attachment.size
                        )
                    }.orEmpty(),
                    folder = mapFolderType(it.folder))
        }
        return Inbox(messages = messages)
    }

    /**
     * Same field rules as mapApiInbox, but the fields come from the nested message, metadata and
     * content parts of the detail response, and the attachments use the response's top-level key.
     */
    internal fun mapApiMessageDetails(apiMessageDetailsResponse: ApiMessageDetailResponse): Message {
        return Message(
                key = apiMessageDetailsResponse.key,
                title = apiMessageDetailsResponse.message.subject,
                sender = apiMessageDetailsResponse.message.sender,
                content = if (!apiMessageDetailsResponse.message.description.isNullOrEmpty()) apiMessageDetailsResponse.message.description.orEmpty() else apiMessageDetailsResponse.message.preview.orEmpty(),
                time = apiMessageDetailsResponse.metadata.createdAt?.let { mapInboxTime(it) } ?: 0,
                read = apiMessageDetailsResponse.metadata.read == true,
                attachments = apiMessageDetailsResponse.message.content.attachments?.map {
                    Attachment(
                            title = it.filename,
                            type = mapAttachmentType(it.contentType),
                            key = it.key,
                            messageKey = apiMessageDetailsResponse.key,
                            size = it.size
                    )
                }.orEmpty(),
                folder = mapFolderType(apiMessageDetailsResponse.metadata.folder)
        )
    }

    /**
     * Every "Z" in the text is replaced by "+0000" so the Z pattern letter, which expects a
     * numeric offset, can parse a UTC suffix. Any parse error is logged and returns 0, the same
     * value used when createdAt is absent.
     */
    fun mapInboxTime(formattedTime: String): Long {
        return try {
            SimpleDateFormat(INBOX_MESSAGE_DATE_PATTERN, Locale.US).parse(formattedTime.replace("Z", "+0000")).time
        } catch (e: Exception) {
            MBLoggerKit.d("Failed to parse date from reachme backend: $formattedTime")
            0
        }
    }

    /**
     * JPEG and PNG both map to IMAGE, and a missing content type maps to UNKNOWN. Because there is
     * no else branch, every ContentType constant must be listed here.
     */
    private fun mapAttachmentType(attachmentType: ApiAttachment.ContentType?) = when (attachmentType) {
        ApiAttachment.ContentType.JPEG -> Attachment.Type.IMAGE
        ApiAttachment.ContentType.PNG -> Attachment.Type.IMAGE
        ApiAttachment.ContentType.PDF -> Attachment.Type.PDF
        ApiAttachment.ContentType.MS_WORD -> Attachment.Type.DOC
        null -> Attachment.Type.UNKNOWN
    }

    /**
     * A missing folder maps to UNKNOWN. The lack of an else branch forces every ApiMessageFolder
     * constant to be mapped.
     */
    private fun mapFolderType(apiType: ApiMessageFolder?) = when (apiType) {
        ApiMessageFolder.INBOX -> FolderType.INBOX
        ApiMessageFolder.ARCHIVE -> FolderType.ARCHIVE
        ApiMessageFolder.TRASH -> FolderType.TRASH
        null -> FolderType.UNKNOWN
    }

    /**
     * The raw response text becomes the detail data unchanged, with the given key attached.
     */
    internal fun mapMessageDetail(key: String, response: String) = MessageDetail(
            messageKey = key,
            content = "",
            htmlContent = response
    )

    internal fun ApiMessageCountResponse.toMessageCount() = MessageCount(count = result)

    /**
     * A new random UUID per request, so no two calls share a tracking id.
     */
    internal fun newTrackingId(): String = UUID.randomUUID().toString()

    /**
     * Adds the prefix only when it is absent: "abc" becomes "Bearer abc", while "Bearer abc" is
     * returned as is. The check matches the prefix anywhere in the string, not only at the start.
     */
    internal fun String.asBearerToken() = if (!contains(TOKEN_PREFIX)) "$TOKEN_PREFIX $this" else this

    /**
     * Every request fetches a token first. The action runs only with a received token, and a
     * provider error fails the caller's task directly, so the InboxApi call is skipped.
     */
    private fun withTokenOrFail(deferredTask: TaskObject<*, ResponseError<out RequestError>>, action: (String) -> Unit) {
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                action(token)
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>) {
                deferredTask.fail(error)
            }
        })
    }

    /**
     * TOKEN_PREFIX is joined to the token with one space by asBearerToken. The date pattern
     * expects milliseconds and a numeric zone offset, which mapInboxTime prepares by rewriting
     * "Z".
     */
    private companion object {
        const val TOKEN_PREFIX = "Bearer"
        const val INBOX_MESSAGE_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }
}
