/*
 * Gson model for one page of inbox messages; the JSON "results" list fills messages.
 */
package com.ixtatia.mbreachmekit.network.model

import com.google.gson.annotations.SerializedName

data class MessageListResponse(
    @SerializedName("page")
    val page: ApiPage,
    @SerializedName("results")
    val messages: List<ApiInboxMessage>
)
