/*
 * Pairs a message key with its plain-text and HTML content.
 */
package com.ixtatia.mbreachmekit.business.model

data class MessageDetail(val messageKey: String, val content: String, val htmlContent: String)
