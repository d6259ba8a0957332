/*
 * Events the login fragments send to the activity that hosts them.
 */
package com.ixtatia.mbappfamily.login

import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.registration.RegistrationOption
import com.ixtatia.mbingresskit.common.UserAgreementUpdates

/**
 * MBLoginActivity implements this and leaves onStarted, onShowLocaleSelection and onShowNatcon
 * empty. It turns each screen request into a fragment replacement and forwards all four agreement
 * updates to its view model.
 */
interface MBLoginCallback {
    fun setStageSelectorVisibility(isVisible: Boolean)
    fun hideToolbar()
    fun setToolbarTitle(title: String)
    fun onStarted()
    fun onShowLoginSupport()
    fun onShowLocaleSelection(user: LoginUser)
    fun onShowRegistration(user: LoginUser)
    /**
     * A null user opens the name screen empty, and a null option falls back to
     * LOGIN_AND_REGISTRATION there.
     */
    fun onShowLogin(user: LoginUser?, allowedRegistrationOption: RegistrationOption?)
    fun onShowNatcon(user: LoginUser)
    /**
     * isLogin true means sign-in; the host passes !isLogin on as the registration flag.
     */
    fun onProceedWithLogin(user: LoginUser, isLogin: Boolean)
    fun onShowLegal()
    fun onCiamAgreementsUpdate(updates: UserAgreementUpdates)
    fun onCustomAgreementsUpdate(updates: UserAgreementUpdates)
    fun onNatconAgreementsUpdate(updates: UserAgreementUpdates)
    fun onLdssoAgreementsUpdate(updates: UserAgreementUpdates)
}
