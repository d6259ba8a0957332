/*
 * Builds the required-agreements view model: the EULA and data protection notice come from the
 * LDSSO documents of the app; the custom set (the privacy statement of users in China) has no
 * server call in the sign-in kit, so it stays empty.
 */
package com.ixtatia.mbappfamily.splash.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.splash.consent.interactor.RequiredAgreementsDocumentsInteractorImpl
import com.ixtatia.mbappfamily.tou.LoadingAgreementDisplayService
import com.ixtatia.mbappfamily.tou.custom.CustomUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.CustomUserAgreement
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

class RequiredAgreementsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val ldssoService = LdssoAgreementsService(MBIngressKit.userService(), MBAppFamily.ldssoParameters())
        val ldsso = LoadingAgreementDisplayService<LdssoUserAgreement, LdssoUserAgreements>(
            { locale, countryCode -> ldssoService.fetchAgreements(locale, countryCode, true) },
            { LoadingAgreementDisplayService.Document(it.displayName, it.filePath, it.fileContent) }
        )
        val custom = LoadingAgreementDisplayService<CustomUserAgreement, CustomUserAgreements>(
            { locale, countryCode ->
                TaskObject<CustomUserAgreements, ResponseError<out RequestError>>()
                    .apply { complete(CustomUserAgreements(locale, countryCode, emptyList())) }
            },
            { LoadingAgreementDisplayService.Document(it.displayName, it.filePath, it.fileContent) }
        )
        val interactor = RequiredAgreementsDocumentsInteractorImpl(ldsso, custom) { MBAppFamily.userLocaleSettings() }
        @Suppress("UNCHECKED_CAST")
        return RequiredAgreementsViewModel(interactor, MBAppFamily.userSettings()) as T
    }
}
