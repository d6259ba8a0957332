/*
 * An agreement of the user account (CIAM), which a new user accepts at registration.
 */
package com.ixtatia.mbingresskit.common

data class CiamUserAgreement(
    override val documentId: String,
    override val locale: String,
    override val acceptanceState: AgreementAcceptanceState,
    val displayName: String?,
    val version: String?,
    val href: String?
) : UserAgreement {
    override val subsystem get() = AgreementsSubsystem.CIAM
}
