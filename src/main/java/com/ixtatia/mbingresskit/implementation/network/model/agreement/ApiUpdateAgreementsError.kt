/*
 * Gson model of a failed acceptance update, holding an optional error code, the ids whose approval
 * was not set, and whether every submit failed.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName

internal data class ApiUpdateAgreementsError(
    @SerializedName("errorCode")
    val errorCode: ApiUpdateAgreementsErrorCode?,
    @SerializedName("userAgreementIDsOfUnsuccessfullySetApprovals")
    val unsuccessfulIds: List<String>?,
    @SerializedName("allSubmitsHaveFailed")
    val allSubmitsFailed: Boolean
)
