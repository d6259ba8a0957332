/*
 * Gson request body that wraps the agreement updates under the JSON key userAgreements.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName

internal data class ApiUpdateUserAgreements(
    @SerializedName("userAgreements")
    val userAgreements: List<ApiUpdateUserAgreement>
)
