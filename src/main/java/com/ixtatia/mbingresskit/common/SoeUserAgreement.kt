/*
 * A terms-of-service agreement of the car services (SOE); general ones must be accepted before
 * services are activated.
 */
package com.ixtatia.mbingresskit.common

data class SoeUserAgreement(
    override val documentId: String,
    override val locale: String,
    override val acceptanceState: AgreementAcceptanceState,
    val displayName: String?,
    val version: String?,
    val href: String?,
    val isGeneralUserAgreement: Boolean
) : UserAgreement {
    override val subsystem get() = AgreementsSubsystem.SOE
}
