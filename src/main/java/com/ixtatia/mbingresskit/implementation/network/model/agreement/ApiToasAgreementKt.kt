/*
 * Maps a TOAS agreement from the network model into the common ToasUserAgreement, tagging it with
 * the TOAS subsystem.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.AgreementsSubsystem
import com.ixtatia.mbingresskit.common.ToasUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementContentType

/**
 * Locale, country, content and content type come from the caller, a missing acceptance state
 * becomes UNKNOWN, and isLinkExpired is always left null.
 */
internal fun ApiToasAgreement.toToasAgreement(
    locale: String,
    country: String,
    content: String?,
    contentType: UserAgreementContentType
): ToasUserAgreement = ToasUserAgreement(
    documentId = documentId,
    link = href,
    version = version,
    label = displayName,
    subsystem = AgreementsSubsystem.TOAS,
    contentType = contentType,
    locale = locale,
    country = country,
    acceptanceState = acceptanceState?.state ?: AgreementAcceptanceState.UNKNOWN,
    isLinkExpired = null,
    content = content
)
