/*
 * Registers the device for push notifications whenever a usable push token is present. It checks
 * the stored token once and then reacts to every later change through a preference observer. Each
 * eligible token triggers a fresh request to the token provider, and only after that token arrives
 * is the push token passed to the settings handler. handlePushRegistration starts the observation
 * and destroy ends it.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.preferences.PushSettings
import com.ixtatia.mbappfamily.push.model.areNotificationsEnabledOnAppSettings
import com.ixtatia.mbappfamily.settings.PushSettingsHandler
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbcommonkit.preferences.PreferenceObserver
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

internal class PushRegistrationInteractorImpl(
    private val pushSettings: PushSettings,
    private val appId: String?,
    private val tokenProvider: TokenProvider,
    private val pushSettingsHandler: PushSettingsHandler
) : PushRegistrationInteractor {

    /**
     * Kept in a field so destroy can hand the very same instance to stopObserving.
     */
    private val pushTokenObserver = object : PreferenceObserver<String> {
        override fun onChanged(newValue: String) {
            registerIfEligible(newValue)
        }
    }

    override fun handlePushRegistration() {
        pushSettings.fcmToken.observe(pushTokenObserver)
        // Also checks the token already stored, so a token saved before observation began is
        // registered too.
        registerIfEligible(pushSettings.fcmToken.get())
    }

    override fun destroy() {
        pushSettings.fcmToken.stopObserving(pushTokenObserver)
    }

    private fun registerIfEligible(token: String) {
        if (eligibleForPushes(token)) {
            registerPushes(token)
        }
    }

    /**
     * All three must hold: notifications enabled in app settings, a non-blank token, and an appId
     * that is neither null nor blank. A token of only spaces such as " " is rejected.
     */
    private fun eligibleForPushes(token: String) =
        areNotificationsEnabledOnAppSettings() && token.isNotBlank() && !appId.isNullOrBlank()

    private fun registerPushes(pushToken: String) {
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                // token is the one from the token provider and pushToken is the push token; both
                // are passed to the handler in that order.
                pushSettingsHandler.enablePushNotifications(token, pushToken)
                    .onComplete {
                        MBLoggerKit.d("Registered for push notifications.")
                    }
                    .onFailure {
                        MBLoggerKit.re("Registering for push notifications failed.", it)
                    }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                MBLoggerKit.re("Failed to refresh token.", error)
            }
        })
    }
}
