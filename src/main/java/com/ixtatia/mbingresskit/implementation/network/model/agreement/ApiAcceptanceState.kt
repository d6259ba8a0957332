/*
 * Gson model of an agreement's acceptance state, with the common state it stands for.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.ixtatia.mbingresskit.common.AgreementAcceptanceState

internal enum class ApiAcceptanceState(val state: AgreementAcceptanceState) {
    ACCEPTED(AgreementAcceptanceState.ACCEPTED),
    REJECTED(AgreementAcceptanceState.REJECTED),
    UNSEEN(AgreementAcceptanceState.UNKNOWN)
}
