/*
 * Gson model of a TOAS checkbox, whose covered documents arrive under the JSON key texts.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName

internal data class ApiToasCheckbox(
    @SerializedName("caption")
    val caption: String?,

    @SerializedName("texts")
    val documents: List<ApiToasAgreement>?
)
