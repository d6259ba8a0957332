/*
 * Builds the login view model together with every collaborator it needs, each time the view model
 * provider asks for one. Strings and error messages come from the application's resources, while
 * agreement, phone verification, logout and auth header interactors are wired to the shared
 * MBAppFamily, MBIngressKit and MBNetworkKit objects. Each call creates a new set of interactors,
 * so nothing is shared between view models except those global objects.
 */
package com.ixtatia.mbappfamily.login

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.login.interactor.CheckPhoneVerificationInteractor
import com.ixtatia.mbappfamily.login.interactor.CheckVerificationInteractor
import com.ixtatia.mbappfamily.login.interactor.HeaderServiceUpdateAuthHeaderInteractor
import com.ixtatia.mbappfamily.login.interactor.PendingAgreementsInteractor
import com.ixtatia.mbappfamily.login.interactor.PendingAgreementsInteractorImpl
import com.ixtatia.mbappfamily.login.interactor.UpdateAuthHeaderInteractor
import com.ixtatia.mbappfamily.login.interactor.VerificationLogoutInteractor
import com.ixtatia.mbappfamily.login.interactor.VerificationLogoutInteractorImpl
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.MBNetworkKit

internal class MBLoginViewModelFactory(private val context: Context, private val stageSelectionEnabled: Boolean) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val app = context.applicationContext // Make sure we do not leak the activity context
        val resources = app.resources

        // Error messages are resolved through this provider, so both depend only on application
        // resources and not on any activity.
        val stringProvider: StringProvider = AndroidStringProvider(resources)
        val stageSelectionEnabled = this.stageSelectionEnabled
        val pendingAgreementsStorage = MBAppFamily.pendingAgreementsStorage()
        val errorMessageProvider: ErrorMessageProvider = DefaultErrorMessageProvider(stringProvider)

        val agreementsInteractor: PendingAgreementsInteractor = PendingAgreementsInteractorImpl(pendingAgreementsStorage, IngressKitTokenProvider(), MBIngressKit, MBAppFamily.ldssoParameters())
        // With alwaysRequireVerification set to false, shouldCheckVerification is true only in the
        // CN region, and a user is asked to verify only when their country is whitelisted.
        val verificationInteractor: CheckVerificationInteractor = CheckPhoneVerificationInteractor(
            MBAppFamily.selectedRegion(), IngressKitTokenProvider(), MBIngressKit,
            MBAppFamily.userSettings(), alwaysRequireVerification = false)
        val logoutInteractor: VerificationLogoutInteractor = VerificationLogoutInteractorImpl(MBIngressKit, MBAppFamily)
        val updateAuthHeaderInteractor: UpdateAuthHeaderInteractor =
            HeaderServiceUpdateAuthHeaderInteractor(MBNetworkKit)

        // modelClass is never read: the factory always builds MBLoginViewModel, and the unchecked
        // cast returns it as T.
        @Suppress("UNCHECKED_CAST")
        return MBLoginViewModel(
            stageSelectionEnabled,
            errorMessageProvider,
            agreementsInteractor,
            verificationInteractor,
            logoutInteractor,
            updateAuthHeaderInteractor
        ) as T
    }

    private var forcePhoneVerification = false
}
