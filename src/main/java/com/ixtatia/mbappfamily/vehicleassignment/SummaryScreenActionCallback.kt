/*
 * What the assignment summary checklist asks of its host activity: the screen behind each row, the
 * legal page and the end of the summary.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbingresskit.common.User

interface SummaryScreenActionCallback {

    fun onShowVehicleAssignment()

    fun onShowTermsAndConditions()

    fun onShowIdentityCheck()

    fun onShowContactChannelSettings(user: User)

    fun onShowMercedesMePinSettings()

    fun onShowInternetInTheCarSettings()

    fun onShowAccountLinkage(finOrVin: String, type: AccountType?)

    fun onShowPaymentInformationSettings()

    fun onShowLegalForSummary()

    fun onFinishSummary()
}
