/*
 * Reacts to each step of a profile logout. When logout starts, it refreshes the token if required
 * and uses it to disable push notifications. On success or error, it notifies the car kit over its
 * socket if still open, destroys the app family and then calls the callback. Any other state is
 * ignored.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbappfamily.settings.PushSettingsHandler
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit

class LogoutInteractorImpl(
    private val pushSettingsHandler: PushSettingsHandler,
    private val appFamily: MBAppFamily,
    private val carKit: MBCarKit
) : LogoutInteractor {

    override fun handleLogoutState(state: ProfileLogoutState, callback: LogoutInteractor.Callback) {
        when (state) {
            // Push unregistration waits for the refreshed token and runs only on completion; a
            // failed refresh leaves pushes registered.
            ProfileLogoutState.STARTED -> MBIngressKit.refreshTokenIfRequired().onComplete {
                unregisterFromPushes(it.jwtToken.plainToken)
            }
            ProfileLogoutState.FINISHED_SUCCESS -> finalizeLogout(callback)
            // An error is finalized like a success, so local teardown always happens when logout
            // ends.
            ProfileLogoutState.FINISHED_ERROR -> finalizeLogout(callback)
            else -> Unit
        }
    }

    private fun unregisterFromPushes(token: String) {
        pushSettingsHandler.disablePushNotifications(token)
    }

    private fun finalizeLogout(callback: LogoutInteractor.Callback) {
        // The logout message is sent only over a socket that is still open. appFamily is destroyed
        // before the callback runs, so the callback sees the torn-down state.
        if (!carKit.isSocketDisposed) carKit.sendLogoutMessage()
        appFamily.destroy()
        callback.onLogoutFinalized()
    }
}
