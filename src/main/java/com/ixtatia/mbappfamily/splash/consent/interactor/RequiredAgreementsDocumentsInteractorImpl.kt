/*
 * Sends each required-document request to one of two agreement display services by handing a
 * selector function to the inherited display method. The EULA and data protection documents are
 * picked from the ldsso agreement set, and data privacy is picked from the custom set. Both
 * services also go to the base class constructor, along with the locale provider, which is passed
 * as a function rather than a value.
 */
package com.ixtatia.mbappfamily.splash.consent.interactor

import com.ixtatia.mbappfamily.implementation.BaseAgreementsDisplayInteractor
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.AgreementsDisplayInteractor
import com.ixtatia.mbappfamily.tou.UserAgreementDisplayService
import com.ixtatia.mbappfamily.tou.custom.CustomUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.dataProtection
import com.ixtatia.mbappfamily.tou.ldsso.eula
import com.ixtatia.mbingresskit.common.CustomUserAgreement
import com.ixtatia.mbingresskit.common.LdssoUserAgreement

/**
 * Implementation for [RequiredAgreementsDocumentInteractor] which
 * serves [CustomUserAgreements] and [LdssoUserAgreements].
 */
internal class RequiredAgreementsDocumentsInteractorImpl(
    private val ldssoService: UserAgreementDisplayService<LdssoUserAgreement, LdssoUserAgreements>,
    private val customService: UserAgreementDisplayService<CustomUserAgreement, CustomUserAgreements>,
    localeProvider: () -> UserLocaleSettings
) : BaseAgreementsDisplayInteractor(localeProvider, ldssoService, customService), RequiredAgreementsDocumentInteractor {

    /**
     * The selector takes the EULA from the ldsso set through the imported eula extension, and the
     * callback is passed through unchanged.
     */
    override fun displayEula(
        callback: AgreementsDisplayInteractor.Callback
    ) = displayLdsso(callback) { it.eula() }

    override fun displayDataProtection(
        callback: AgreementsDisplayInteractor.Callback
    ) = displayLdsso(callback) { it.dataProtection() }

    /**
     * Unlike the other two, this reads a property of the custom agreement set, so it goes through
     * customService.
     */
    override fun displayDataPrivacy(
        callback: AgreementsDisplayInteractor.Callback
    ) = displayCustom(callback) { it.cnMmePrivacy }

    /**
     * Displays the ldsso user agreement document selected by [accessor].
     */
    private fun displayLdsso(
        callback: AgreementsDisplayInteractor.Callback,
        accessor: (LdssoUserAgreements) -> LdssoUserAgreement?
    ) {
        // The accessor's parameter type ties it to ldssoService, so a selector for the custom set
        // cannot be paired with this service.
        display(callback, ldssoService, accessor)
    }

    /**
     * Displays the custom user agreement document selected by [accessor].
     */
    private fun displayCustom(
        callback: AgreementsDisplayInteractor.Callback,
        accessor: (CustomUserAgreements) -> CustomUserAgreement?
    ) {
        display(callback, customService, accessor)
    }
}
