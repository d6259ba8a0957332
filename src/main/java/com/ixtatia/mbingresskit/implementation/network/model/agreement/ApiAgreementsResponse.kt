/*
 * Gson model of an agreements list, with the texts of its screen where the subsystem has them.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName

internal data class ApiAgreementsResponse(
    @SerializedName("agreements") val agreements: List<ApiAgreement>?,
    @SerializedName("title") val title: String?,
    @SerializedName("generalDescription") val generalDescription: String?,
    @SerializedName("acceptAllText") val acceptAllText: String?
)
