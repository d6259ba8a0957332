/*
 * Holds nullable agreement updates for four agreement groups; updateAgreements acts on whatever
 * updates are currently set.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbingresskit.common.UserAgreementUpdates

internal interface PendingAgreementsInteractor {

    var natconUpdates: UserAgreementUpdates
    var ciamUpdates: UserAgreementUpdates
    var ldssoUpdates: UserAgreementUpdates

    var customUpdates: UserAgreementUpdates

    fun updateAgreements()
}
