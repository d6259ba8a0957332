/*
 * Describes the inbox REST endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns an unexecuted Call that the caller must execute or
 * enqueue. Every endpoint takes the same authorization, API key and tracking-ID headers, plus a
 * token-type header that defaults to TOKEN_TYPE. All addresses hang off the messages path, with
 * message and attachment keys filled in as path segments. The companion object holds the names the
 * annotations reference and the defaults callers may omit.
 */
package com.ixtatia.mbreachmekit.network

import com.ixtatia.mbreachmekit.network.model.ActionRequestBody
import com.ixtatia.mbreachmekit.network.model.ApiMessageCountResponse
import com.ixtatia.mbreachmekit.network.model.ApiMessageDetailResponse
import com.ixtatia.mbreachmekit.network.model.ApiReadRequest
import com.ixtatia.mbreachmekit.network.model.MessageListResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InboxApi {

    /**
     * Annotation arguments must be compile-time constants, so every name used in the annotations
     * below is a const val.
     */
    companion object {

        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_API_KEY = "X-Api-Key"
        private const val HEADER_TRACKING_ID = "Tracking-Id"
        private const val HEADER_TOKEN_TYPE = "X-Token-Type"
        const val TOKEN_TYPE = "KC"
        //Use this header only on endpoint: '/messages'
        private const val HEADER_PAGE = "pageNumber"
        //Use this header only on endpoint: '/messages'
        private const val HEADER_SIZE = "pageSize"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        // For message key interaction
        private const val PARAM_MESSAGE_KEY = "messageKey"
        // For action-type key interaction
        private const val PARAM_ACTION_TYPE = "actionType"
        // For attachement key interaction
        private const val PARAM_ATTACHMENT_KEY = "attachmentKey"
        /**
         * Paths have no leading slash, so Retrofit resolves them relative to the path of the base
         * URL.
         */
        private const val PATH_MESSAGES = "messages"
        private const val PATH_ATTACHMENTS = "attachments"
        private const val PATH_RENDER = "render"
        private const val PATH_READ = "read"
        private const val PATH_ACTION = "action"
        private const val PATH_DOWNLOAD = "download"
        private const val PATH_COUNT = "count"

        private const val QUERY_FILTER = "filter"

        /**
         * These are the defaults for the page number and page size of fetchList, and they travel
         * as header values, not as query parameters.
         */
        const val DEFAULT_PAGE = 0
        const val DEFAULT_SIZE = 200
        const val ACTION_TYPE = "email"
        const val CONTENT_TYPE = "application/json"

    }

    /**
     * filterString follows the defaulted parameters and has no default of its own. Kotlin callers
     * pass it by name to keep the page, size and token-type defaults.
     */
    @GET(PATH_MESSAGES)
    fun fetchList(
        @Header(HEADER_AUTHORIZATION) bearerToken: String,
        @Header(HEADER_API_KEY) apiKey: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Header(HEADER_PAGE) page: Int = DEFAULT_PAGE,
        @Header(HEADER_SIZE) size: Int = DEFAULT_SIZE,
        @Header(HEADER_TOKEN_TYPE) tokenType: String = TOKEN_TYPE,
        @Query(QUERY_FILTER) filterString: String?
    ): Call<MessageListResponse>

    @GET("$PATH_MESSAGES/{$PARAM_MESSAGE_KEY}")
    fun fetchMessage(
        @Header(HEADER_AUTHORIZATION) bearerToken: String,
        @Header(HEADER_API_KEY) apiKey: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Header(HEADER_TOKEN_TYPE) tokenType: String = TOKEN_TYPE,
        @Path(PARAM_MESSAGE_KEY) messageKey: String
    ): Call<ApiMessageDetailResponse>

    /**
     * The Call yields the response body as a String, so the Retrofit instance needs a converter
     * that produces String.
     */
    @GET("$PATH_MESSAGES/{$PARAM_MESSAGE_KEY}/render")
    fun fetchDetails(
        @Header(HEADER_AUTHORIZATION) bearerToken: String,
        @Header(HEADER_API_KEY) apiKey: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Header(HEADER_TOKEN_TYPE) tokenType: String = TOKEN_TYPE,
        @Path(PARAM_MESSAGE_KEY) messageKey: String
    ): Call<String>

    /**
     * The ResponseBody comes back raw, and the caller must close it after reading, as with any
     * OkHttp body.
     */
    @DELETE("$PATH_MESSAGES/{$PARAM_MESSAGE_KEY}")
    fun deleteMessage(
        @Header(HEADER_AUTHORIZATION) bearerToken: String,
        @Header(HEADER_API_KEY) apiKey: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Path(PARAM_MESSAGE_KEY) messageKey: String,
        @Header(HEADER_TOKEN_TYPE) tokenType: String = TOKEN_TYPE
    ): Call<ResponseBody>

    @PATCH("$PATH_MESSAGES/{$PARAM_MESSAGE_KEY}/$PATH_READ")
    fun markAsRead(
        @Header(HEADER_AUTHORIZATION) bearerToken: String,
        @Header(HEADER_API_KEY) apiKey: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Path(PARAM_MESSAGE_KEY) messageKey: String,
        @Body request: ApiReadRequest,
        @Header(HEADER_TOKEN_TYPE) tokenType: String = TOKEN_TYPE
    ): Call<ResponseBody>

    /**
     * With the defaults and messageKey "abc", the request is POST messages/abc/action/email. It
     * carries the serialized body with an explicit application/json Content-Type header.
     */
    @POST("$PATH_MESSAGES/{$PARAM_MESSAGE_KEY}/$PATH_ACTION/{$PARAM_ACTION_TYPE}")
    fun doAction(
        @Header(HEADER_AUTHORIZATION) bearerToken: String,
        @Header(HEADER_API_KEY) apiKey: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Path(PARAM_MESSAGE_KEY) messageKey: String,
        @Body request: ActionRequestBody,
        @Path(PARAM_ACTION_TYPE) actionType: String = ACTION_TYPE,
        @Header(HEADER_TOKEN_TYPE) tokenType: String = TOKEN_TYPE,
        @Header(HEADER_CONTENT_TYPE) contentType: String = CONTENT_TYPE
    ): Call<ResponseBody>

    @GET("$PATH_MESSAGES/{$PARAM_MESSAGE_KEY}/$PATH_ATTACHMENTS/{$PARAM_ATTACHMENT_KEY}/$PATH_DOWNLOAD")
    fun downloadAttachment(
        @Header(HEADER_AUTHORIZATION) bearerToken: String,
        @Header(HEADER_API_KEY) apiKey: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Path(PARAM_MESSAGE_KEY) messageKey: String,
        @Path(PARAM_ATTACHMENT_KEY) attachmentKey: String,
        @Header(HEADER_TOKEN_TYPE) tokenType: String = TOKEN_TYPE
    ): Call<ResponseBody>

    /**
     * The fixed count segment sits where fetchMessage puts a message key, giving messages/count.
     * The filter goes as a query parameter, as in fetchList.
     */
    @GET("$PATH_MESSAGES/$PATH_COUNT")
    fun messagesCount(
        @Header(HEADER_AUTHORIZATION) bearerToken: String,
        @Header(HEADER_API_KEY) apiKey: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Query(QUERY_FILTER) queryFilter: String,
        @Header(HEADER_TOKEN_TYPE) tokenType: String = TOKEN_TYPE
    ): Call<ApiMessageCountResponse>

}
