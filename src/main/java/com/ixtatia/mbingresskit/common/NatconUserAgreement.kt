/*
 * A national consent (Natcon) of the user's country, with its PDF file or web page.
 */
package com.ixtatia.mbingresskit.common

data class NatconUserAgreement(
    override val documentId: String,
    override val locale: String,
    override val acceptanceState: AgreementAcceptanceState,
    val displayName: String?,
    val documentVersion: String?,
    val language: String?,
    val mandatory: Boolean,
    val filePath: String?,
    val originalUrl: String?
) : UserAgreement {
    override val subsystem get() = AgreementsSubsystem.NATCON
}
