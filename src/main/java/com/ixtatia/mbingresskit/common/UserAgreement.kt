/*
 * What every legal agreement of the user server has, whatever subsystem it comes from.
 */
package com.ixtatia.mbingresskit.common

interface UserAgreement {
    val documentId: String
    val subsystem: AgreementsSubsystem
    val locale: String
    val acceptanceState: AgreementAcceptanceState
}
