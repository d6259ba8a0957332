/*
 * Connects a message's web view to the message service. Page script calls the annotated methods,
 * and an action request becomes a service call tagged with the current message key. Each outcome
 * goes to every registered listener as a script call string. Listeners sit in a copy-on-write
 * list, so notifying them while others register or unregister does not fail.
 */
package com.ixtatia.mbreachmekit.presentation.messagedetail

import android.webkit.JavascriptInterface
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbreachmekit.business.InternalMessageService
import com.ixtatia.mbreachmekit.business.model.MessageDetail
import com.ixtatia.mbreachmekit.business.model.WebActionRequest
import com.ixtatia.mbreachmekit.business.model.WebActionResponse
import com.ixtatia.mbreachmekit.network.model.ActionResponseError
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList

internal class JavaScriptWebActionController(
        val messageService: InternalMessageService
) : WebActionController {

    /**
     * Supplies the message key for every action; while it is null, action requests are ignored.
     */
    override var messageDetail: MessageDetail? = null
    private val observers = CopyOnWriteArrayList<WebActionController.WebActionControllerListener>()

    override fun registerListener(observer: WebActionController.WebActionControllerListener) {
        // Duplicate registrations are only logged, so each listener is notified once per result.
        if (observers.contains(observer)) {
            MBLoggerKit.i("observer already registered")
        } else {
            observers.add(observer)
        }
    }

    override fun unregisterListener(observer: WebActionController.WebActionControllerListener) {
        if (!observers.remove(observer)) {
            MBLoggerKit.i("observer wasn't registered")
        }
    }

    private fun notifyActionResult(result: String) {
        observers.forEach { it.onActionResult(result) }
    }

    private fun notifyMessageLoaded() {
        observers.forEach { it.onMessageLoaded() }
    }

    /**
     * is invoked by webView js code. This method handles the webactions
     * @param webActionRequestString json
     */
    @JavascriptInterface
    fun apiMessageActionRequest(webActionRequestString: String) {

        val request = mapActionRequest(webActionRequestString)
        // A null request, returned when no message key is available, ends here and the page gets
        // no response.
        request?.let {

            // Both outcomes reply with the original requestId; on success the response is built
            // from it alone.
            messageService.doAction(it).onComplete {
                MBLoggerKit.i("Action done ${request.action}")
                val webActionResponse = WebActionResponse(request.requestId)
                notifyActionResult(mapActionResponse(webActionResponse))
            }.onFailure {
                MBLoggerKit.e("Failed to do action ${request.action}")
                val errorFromService = it.requestError
                // A service error of the action error type reaches the page as is; any other
                // failure is replaced by the generic error.
                if (errorFromService is ActionResponseError) {
                    val webActionResponse = WebActionResponse(request.requestId, errorFromService)
                    notifyActionResult(mapActionResponse(webActionResponse))
                } else {
                    val error = genericError()
                    val webActionResponse = WebActionResponse(request.requestId, error)
                    notifyActionResult(mapActionResponse(webActionResponse))
                }
            }
        }
    }

    /**
     * is invoked by webview js code.
     * Signals that the message has been loaded
     * @param requestString json
     */
    @JavascriptInterface
    fun messageLoaded(requestString: String) = notifyMessageLoaded()

    /**
     * maps the request string from js to [WebActionRequest]
     * @param webActionRequestString json
     */
    private fun mapActionRequest(webActionRequestString: String): WebActionRequest? {
        // Any message key in the page's JSON is overridden by the current message's key; without a
        // key, null is returned before parsing.
        messageDetail?.messageKey?.let { messageKey ->
            return Gson().fromJson(webActionRequestString, WebActionRequest::class.java).copy(messageKey = messageKey)
        } ?: return null
    }

    /**
     * maps the webActionResponse to a js compatible string
     * @param webActionResponse object to be mapped
     */
    private fun mapActionResponse(webActionResponse: WebActionResponse): String {
        val responseString = Gson().toJson(webActionResponse)
        // Wraps the JSON in single quotes inside an apiResponse call, e.g. {...} becomes
        // apiResponse('{...}').
        return "apiResponse('$responseString')"
    }

    private fun genericError(): ActionResponseError {
        // Fallback with code "-1" and empty tracking details, for failures that carry no action
        // error.
        return ActionResponseError(dateTime = "", code = "-1", message = "Unexpected error", trackingId = "", errors = emptyList())

    }
}
