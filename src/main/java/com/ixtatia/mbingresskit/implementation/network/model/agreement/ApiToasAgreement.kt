/*
 * Gson model of a TOAS agreement document.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName

/**
 * Unlike ApiAgreement it has no position, mandatory flag or inline content. Gson can still leave
 * documentId null when the JSON lacks it, despite its non-null type.
 */
internal data class ApiToasAgreement(
    @SerializedName("documentId") val documentId: String,
    @SerializedName("href") val href: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("acceptanceState") val acceptanceState: ApiAcceptanceState?
)
