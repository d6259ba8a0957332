/*
 * An agreement of the app's own (custom) legal texts, with its content kept in a local file.
 */
package com.ixtatia.mbingresskit.common

data class CustomUserAgreement(
    override val documentId: String,
    override val locale: String,
    override val acceptanceState: AgreementAcceptanceState,
    val displayName: String?,
    val version: String?,
    val filePath: String?,
    val fileContent: ByteArray?
) : UserAgreement {
    override val subsystem get() = AgreementsSubsystem.CUSTOM
}
