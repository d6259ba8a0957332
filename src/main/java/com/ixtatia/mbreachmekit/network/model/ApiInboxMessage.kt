/*
 * One message of a message list answer; every field but key, subject and sender may be missing.
 */
package com.ixtatia.mbreachmekit.network.model

data class ApiInboxMessage(
    val key: String,
    val subject: String,
    val sender: String,
    val description: String?,
    val preview: String?,
    val createdAt: String?,
    val read: Boolean?,
    val attachments: List<ApiAttachment>?,
    val folder: ApiMessageFolder?
)
