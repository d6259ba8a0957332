/*
 * The Gson-serialized body for InboxApi.doAction, which pairs an action key with optional
 * free-form parameters.
 */
package com.ixtatia.mbreachmekit.network.model

import com.google.gson.annotations.SerializedName

data class ActionRequestBody(
    @SerializedName("key") val keyApi: ApiActionKey,
    @SerializedName("parameters") val parameters: Any? = null // Can be any structure
)
