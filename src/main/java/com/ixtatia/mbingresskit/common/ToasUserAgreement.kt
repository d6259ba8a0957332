/*
 * A registration agreement of the TOAS legal-text service.
 */
package com.ixtatia.mbingresskit.common

/**
 * Unlike the other agreement types, subsystem is passed in and not fixed, and the country is kept
 * apart from the locale; isLinkExpired and content may be null.
 */
data class ToasUserAgreement(
    override val documentId: String,
    val link: String?,
    val version: String?,
    val label: String?,
    override val subsystem: AgreementsSubsystem,
    val contentType: UserAgreementContentType,
    override val locale: String,
    val country: String,
    override val acceptanceState: AgreementAcceptanceState,
    val isLinkExpired: Boolean?,
    val content: String?
) : UserAgreement
