/*
 * A legal document of the app (terms of use, data protection, imprint, ...) with its content
 * kept in a local file.
 */
package com.ixtatia.mbingresskit.common

data class LdssoUserAgreement(
    override val documentId: String,
    override val locale: String,
    override val acceptanceState: AgreementAcceptanceState,
    val displayName: String?,
    val version: String?,
    val position: Int,
    val filePath: String?,
    val fileContent: ByteArray?
) : UserAgreement {
    override val subsystem get() = AgreementsSubsystem.LDSSO
}
