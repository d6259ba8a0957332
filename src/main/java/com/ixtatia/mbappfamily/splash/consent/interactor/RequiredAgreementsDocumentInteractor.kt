/*
 * Adds three display operations to the base agreements interactor, one for each required document,
 * and each one reports back through the caller's AgreementsDisplayInteractor.Callback.
 */
package com.ixtatia.mbappfamily.splash.consent.interactor

import com.ixtatia.mbappfamily.tou.AgreementsDisplayInteractor

/**
 * Interactor which displays the required agreement documents.
 */

interface RequiredAgreementsDocumentInteractor : AgreementsDisplayInteractor {
    fun displayEula(callback: AgreementsDisplayInteractor.Callback)

    fun displayDataProtection(callback: AgreementsDisplayInteractor.Callback)

    fun displayDataPrivacy(callback: AgreementsDisplayInteractor.Callback)
}
