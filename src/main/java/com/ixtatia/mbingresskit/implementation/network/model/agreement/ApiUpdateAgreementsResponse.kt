/*
 * Gson model of the update-agreements response, with one optional failure report for each of the
 * soe, ciam, custom, natcon and ldsso groups.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName

internal data class ApiUpdateAgreementsResponse(
    @SerializedName("unsuccesfullySetSOELegalTextsAcceptanceState")
    val soe: ApiUpdateAgreementsError?,

    @SerializedName("unsuccesfullySetCIAMLegalTextsAcceptanceState")
    val ciam: ApiUpdateAgreementsError?,

    @SerializedName("unsuccesfullySetCUSTOMLegalTextsAcceptanceState")
    val custom: ApiUpdateAgreementsError?,

    @SerializedName("unsuccesfullySetNATCONLegalTextsAcceptanceState")
    val natcon: ApiUpdateAgreementsError?,

    @SerializedName("unsuccesfullySetLDSSOLegalTextsAcceptanceState")
    val ldsso: ApiUpdateAgreementsError?
)
