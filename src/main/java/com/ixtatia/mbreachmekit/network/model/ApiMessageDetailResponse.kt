/*
 * The answer for one message: its texts and attachments under message, its state under metadata.
 */
package com.ixtatia.mbreachmekit.network.model

data class ApiMessageDetailResponse(val key: String, val message: Message, val metadata: Metadata) {

    data class Message(
        val subject: String,
        val sender: String,
        val description: String?,
        val preview: String?,
        val content: Content
    )

    data class Content(val attachments: List<ApiAttachment>?)

    data class Metadata(val createdAt: String?, val read: Boolean?, val folder: ApiMessageFolder?)
}
