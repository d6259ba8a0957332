/*
 * Gson model of one answer of an agreements update, tagged with its subsystem.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.AgreementsSubsystem
import com.ixtatia.mbingresskit.common.UserAgreementUpdates

/**
 * One yes-or-no answer for one version of one document. Each entry carries its own subsystem, so a
 * single list can mix subsystems.
 */
internal data class ApiUpdateUserAgreement(
    @SerializedName("subsystem") val subsystem: AgreementsSubsystem,
    @SerializedName("documentId") val documentId: String,
    @SerializedName("version") val version: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("accepted") val accepted: Boolean
)

/**
 * Every update gets the subsystem given here and the batch's single country code, while version
 * and locale come from each update. Two updates give two entries with the same subsystem and
 * country.
 */
internal fun UserAgreementUpdates.toApiUpdates(subsystem: AgreementsSubsystem) = ApiUpdateUserAgreements(
    updates.map { ApiUpdateUserAgreement(subsystem, it.userAgreementId, it.version, it.locale, countryCode, it.accepted) }
)
