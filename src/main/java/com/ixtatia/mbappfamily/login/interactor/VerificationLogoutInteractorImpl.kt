/*
 * Ends the current session if the user is logged in and then destroys the app family state. The
 * callback always receives onFinished, whether or not a logout was needed.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbingresskit.MBIngressKit

/**
 *
 * @param ingressKit MB servers REST API client.
 */
internal class VerificationLogoutInteractorImpl(private val ingressKit: MBIngressKit,
                                                private val appFamily: MBAppFamily)
    : VerificationLogoutInteractor {

    override fun forceLogout(callback: VerificationLogoutInteractor.Callback) {
        when(ingressKit.authenticationService().isLoggedIn) {
            true -> {
                // onAlways runs whether the logout succeeds or fails, so destroy and onFinished
                // happen in both cases.
                ingressKit.logout()
                        .onAlways { _, _, _ ->
                            appFamily.destroy()
                            callback.onFinished()
                        }
            }

            // When the user is not logged in, both logout and appFamily.destroy are skipped.
            false -> callback.onFinished()
        }
    }
}
