/*
 * Gives login fragments a way to send login and PIN events to the activity that hosts them. On
 * attach, the host must implement at least one of two callback interfaces, and the fragment keeps
 * a typed reference for each one it implements. The references are cleared on destroy. Every
 * notify method forwards through a safe call, so an event is silently dropped when the host lacks
 * that interface or when it arrives after destroy. Subclasses therefore see events delivered only
 * between onAttach and onDestroy.
 */
package com.ixtatia.mbappfamily.login

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.registration.RegistrationOption
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

/**
 * The type parameter only fixes the view model type handed to the base fragment, and this class
 * never touches it.
 */
abstract class BaseLoginFragment<T : ViewModel> : MBBaseViewModelFragment<T>() {
  /** Parent activity needs to implement to receive [MBLoginCallback] events */
  private var loginCallback: MBLoginCallback? = null
  /** Parent activity needs to implement to receive [MBPinCallback] events */
  private var pinCallback: MBPinCallback? = null

  /** Check for [MBLoginCallback] and [MBPinCallback] implementation on parent activity */
  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The fragment throws only when the host implements neither interface. A host with just one
    // passes, and the other reference stays null.
    when {
      context !is MBLoginCallback && context !is MBPinCallback ->
          throw IllegalStateException(
              "Parent Activity which hosts ${BaseLoginFragment::class.java.simpleName} must implement ${MBLoginCallback::class.java.simpleName} or ${MBPinCallback::class.java.simpleName}")
    }

    // A safe cast gives null instead of throwing, so a host that only implements the PIN callback
    // leaves this null and all login notifications become no-ops.
    loginCallback = context as? MBLoginCallback
    // A host that implements both interfaces ends up with both references pointing to the same
    // activity.
    pinCallback = context as? MBPinCallback
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dropping the references here means notify calls made after destroy reach no activity and do
    // not throw.
    loginCallback = null
    pinCallback = null
  }

  /**
   * Sends stage selector visibility to [MBLoginCallback]
   *
   * @param isVisible toggle to enable/disable UI elements showing the stage selector
   */
  internal fun notifyEndpointVisibilityChanged(isVisible: Boolean) {
    // The visibility flag is passed through unchanged, so showing or hiding is decided entirely by
    // the host.
    loginCallback?.setStageSelectorVisibility(isVisible)
  }

  /** Sends toolbar hide event to [MBLoginCallback] */
  internal fun notifyHideToolbar() {
    loginCallback?.hideToolbar()
  }

  /**
   * Sends toolbar title event to [MBLoginCallback]
   *
   * @param title title of toolbar
   */
  internal fun notifyToolbarTitle(title: String) {
    loginCallback?.setToolbarTitle(title)
  }

  /** Sends start of login events to [MBLoginCallback].onStarted() */
  internal fun notifyLoginStarted() {
    loginCallback?.onStarted()
  }

  /**
   * Sends success data to [MBPinCallback]
   *
   * @param user user
   * @param isRegistration whether the pin was verified during registration
   */
  internal fun notifyPinVerified(user: LoginUser, isRegistration: Boolean) {
    // The registration flag is forwarded as given, and the host decides how to continue after a
    // PIN is verified.
    pinCallback?.onSuccess(user, isRegistration)
  }

  /** Sends pin error to [MBPinCallback] */
  internal fun notifyPinError(error: String) {
    pinCallback?.onError(error)
  }

  /** Sends support button click to [MBLoginCallback] */
  internal fun notifyShowLoginSupport() {
    loginCallback?.onShowLoginSupport()
  }

  /**
   * Sends locale selection event to [MBLoginCallback]
   *
   * @param user pre-registration data
   */
  internal fun notifyShowLocaleSelection(user: LoginUser) {
    loginCallback?.onShowLocaleSelection(user)
  }

  /**
   * Sends registration event to [MBLoginCallback]
   *
   * @param user pre-registration data
   */
  internal fun notifyShowRegistration(user: LoginUser) {
    loginCallback?.onShowRegistration(user)
  }

  /**
   * Sends login event to [MBLoginCallback]
   *
   * @param user pre-registration data
   * @param allowedRegistrationOption optional indicator if registration and/or login is allowed
   */
  internal fun notifyShowLogin(
      user: LoginUser?,
      allowedRegistrationOption: RegistrationOption? = null
  ) {
    // Both arguments may be null, and the registration option defaults to null when a caller
    // leaves it out.
    loginCallback?.onShowLogin(user, allowedRegistrationOption)
  }

  /**
   * Sends NATCON event to [MBLoginCallback]
   *
   * @param user pre-registration data
   */
  internal fun notifyShowNatcon(user: LoginUser) {
    loginCallback?.onShowNatcon(user)
  }

  /**
   * Sends proceed with login event to [MBLoginCallback]
   *
   * @param user pre-registration data
   * @param isLogin login flag
   */
  internal fun notifyProceedWithLogin(user: LoginUser, isLogin: Boolean) {
    // The login flag is forwarded unchanged, so the host can tell login from registration.
    loginCallback?.onProceedWithLogin(user, isLogin)
  }

  /** Sends legal event to [MBLoginCallback] */
  internal fun notifyShowLegal() {
    loginCallback?.onShowLegal()
  }

  /**
   * Sends CIAM agreements event to [MBLoginCallback]
   *
   * @param updates agreement updates
   */
  internal fun notifyCiamAgreementsUpdated(updates: UserAgreementUpdates) {
    loginCallback?.onCiamAgreementsUpdate(updates)
  }

  /**
   * Sends custom agreements event to [MBLoginCallback]
   *
   * @param updates agreement updates
   */
  internal fun notifyCustomAgreementsUpdated(updates: UserAgreementUpdates) {
    loginCallback?.onCustomAgreementsUpdate(updates)
  }

  /**
   * Sends NATCON agreements event to [MBLoginCallback]
   *
   * @param updates agreement updates
   */
  internal fun notifyNatconAgreementsUpdated(updates: UserAgreementUpdates) {
    loginCallback?.onNatconAgreementsUpdate(updates)
  }

  /**
   * Sends LDSSO agreements event to [MBLoginCallback]
   *
   * @param updates agreement updates
   */
  internal fun notifyLdssoAgreementsUpdated(updates: UserAgreementUpdates) {
    // Like the other agreement notifications, this one only forwards the updates and never
    // inspects or changes them.
    loginCallback?.onLdssoAgreementsUpdate(updates)
  }
}
