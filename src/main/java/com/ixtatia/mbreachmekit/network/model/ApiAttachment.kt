/*
 * A Gson model of a message attachment whose content type is decoded from a MIME string.
 */
package com.ixtatia.mbreachmekit.network.model

import com.google.gson.annotations.SerializedName

data class ApiAttachment(
    @SerializedName("contentType") val contentType: ContentType?,
    @SerializedName("filename") val filename: String,
    @SerializedName("href") val href: String,
    @SerializedName("size") val size: Int,
    @SerializedName("key") val key: String
) {
    /**
     * Gson maps an unlisted MIME type to null, so contentType can be null at runtime.
     */
    enum class ContentType {
        @SerializedName("image/jpeg") JPEG,
        @SerializedName("application/pdf") PDF,
        @SerializedName("image/png") PNG,
        @SerializedName("application/msword") MS_WORD,
    }
}
