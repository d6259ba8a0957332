/*
 * Ties a message action to a message key and a request id.
 */
package com.ixtatia.mbreachmekit.business.model

data class WebActionRequest(val messageKey: String, val action: MessageAction, val requestId: String)
