/*
 * Hosts the login: the user-name screen first, then the TAN screen for that user (an unknown user
 * registers first), with the legal documents and the support a tap away. Once the TAN is
 * accepted, the user's verifications are checked; success stores that the user has logged in,
 * enables pushes, sends pending agreement updates and calls onUserAuthenticated, which the app
 * implements to open its main screen. Errors go to onLoginFailed. The support's anonymous call
 * entry opens the legal documents through this host, as the login's own legal button does.
 */
package com.ixtatia.mbappfamily.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.login.model.LoginData
import com.ixtatia.mbappfamily.login.pin.PinVerificationFragment
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.registration.RegistrationFragment
import com.ixtatia.mbappfamily.registration.RegistrationOption
import com.ixtatia.mbappfamily.support.SupportHolderFragment
import com.ixtatia.mbappfamily.support.fragments.AnonymousSupportCallback
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

abstract class MBLoginActivity : MBBaseViewModelActivity<MBLoginViewModel>(), MBLoginCallback, MBPinCallback,
    AnonymousSupportCallback {

    /** Called once the user is signed in and verified. */
    abstract fun onUserAuthenticated()

    /** Called with the text of a failed sign-in step. */
    abstract fun onLoginFailed(error: String)

    override fun createViewModel(): MBLoginViewModel =
        ViewModelProvider(this, MBLoginViewModelFactory(this, false)).get(MBLoginViewModel::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_mb_login

    override fun getModelId(): Int = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.backClickedEvent.observe(this, LiveEventObserver { onBackPressed() })
        viewModel.showPinVerificationEvent.observe(this, LiveEventObserver {
            replaceFragment(R.id.content_container, PinVerificationFragment.getLoginInstance(it.user, it.isRegistration), addToBackStack = true)
        })
        viewModel.verificationSuccessEvent.observe(this, LiveEventObserver {
            viewModel.updateLoginTracker()
            viewModel.enablePushesInSettings()
            viewModel.updateAgreementsIfRequired()
            onUserAuthenticated()
        })
        viewModel.verificationErrorEvent.observe(this, LiveEventObserver { onLoginFailed(it.error) })
        viewModel.forceLogoutFinishedEvent.observe(this, LiveEventObserver { onShowLogin(null, null) })
        if (savedInstanceState == null) {
            onShowLogin(null, null)
        }
    }

    override fun setStageSelectorVisibility(isVisible: Boolean) {
        viewModel.endpointSelectorEnabled.value = isVisible
    }

    override fun hideToolbar() {
        viewModel.toolbarVisible.value = false
    }

    override fun setToolbarTitle(title: String) {
        viewModel.toolbarTitle.value = title
    }

    override fun onStarted() {}

    override fun onShowLoginSupport() =
        replaceFragment(R.id.content_container, SupportHolderFragment.newInstance(), addToBackStack = true)

    override fun onShowLocaleSelection(user: LoginUser) {}

    override fun onShowRegistration(user: LoginUser) =
        replaceFragment(R.id.content_container, RegistrationFragment.newInstance(user), addToBackStack = true)

    override fun onShowLogin(user: LoginUser?, allowedRegistrationOption: RegistrationOption?) {
        replaceFragment(R.id.content_container, CredentialsFragment.newInstance(user?.identification, allowedRegistrationOption))
    }

    override fun onShowNatcon(user: LoginUser) {}

    override fun onProceedWithLogin(user: LoginUser, isLogin: Boolean) {
        viewModel.onProceedWithLogin(LoginData(user, !isLogin))
    }

    /** The support's call entry for a user who is not signed in needs nothing of the login screen. */
    override fun onUnknownUserDialogShown() {}

    override fun onShowLegal() = replaceFragment(R.id.content_container, LegalFragment.newInstance(), addToBackStack = true)

    override fun onCiamAgreementsUpdate(updates: UserAgreementUpdates) = viewModel.ciamAgreementsUpdated(updates)

    override fun onCustomAgreementsUpdate(updates: UserAgreementUpdates) = viewModel.customAgreementsUpdated(updates)

    override fun onNatconAgreementsUpdate(updates: UserAgreementUpdates) = viewModel.natconAgreementsUpdated(updates)

    override fun onLdssoAgreementsUpdate(updates: UserAgreementUpdates) = viewModel.ldssoAgreementsUpdated(updates)

    override fun onSuccess(user: LoginUser, isRegistration: Boolean) {
        viewModel.checkUserVerification(LoginData(user, isRegistration))
    }

    override fun onError(error: String) = onLoginFailed(error)
}
