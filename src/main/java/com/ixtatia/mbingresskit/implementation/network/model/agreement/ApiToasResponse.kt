/*
 * Gson model of a TOAS response, where documents and checkboxes may each be absent and then decode
 * as null.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName

internal data class ApiToasResponse(
    @SerializedName("documents")
    val documents: List<ApiToasAgreement>?,

    @SerializedName("checkboxes")
    val checkboxes: List<ApiToasCheckbox>?
)
