/*
 * Gson model of an agreement of the SOE, Natcon and LDSSO lists; content is the document's HTML
 * where the server sends it inline.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName

internal data class ApiAgreement(
    @SerializedName("documentId") val documentId: String,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("href") val href: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("mandatory") val mandatory: Boolean?,
    @SerializedName("generalUserAgreement") val generalUserAgreement: Boolean?,
    @SerializedName("acceptanceState") val acceptanceState: ApiAcceptanceState?,
    @SerializedName("content") val content: String?
)
