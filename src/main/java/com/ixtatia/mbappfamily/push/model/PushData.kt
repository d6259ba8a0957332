/*
 * A push message's data payload.
 */
package com.ixtatia.mbappfamily.push.model

data class PushData(
    val title: String?,
    val body: String?,
    val url: String?,
    val category: String?,
    val deepLinkReference: String?
)
