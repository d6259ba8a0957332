/*
 * Whether every general (mandatory) agreement of a set of SOE terms is accepted; a set without
 * general agreements counts as accepted.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements

fun UserAgreements<SoeUserAgreement>.generalAgreementsAccepted(): Boolean =
    agreements.filter { it.isGeneralUserAgreement }.all { it.acceptanceState == AgreementAcceptanceState.ACCEPTED }
