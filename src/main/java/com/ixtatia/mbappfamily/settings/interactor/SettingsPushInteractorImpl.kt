/*
 * Switches push notifications on or off by choosing one of four paths: doing nothing, sending the
 * user to system settings, changing the state offline only, or updating it on the server.
 * setPushesEnabledState reads the stored FCM token and takes the first case that matches, in a
 * fixed order. Only the online path fetches an auth token from tokenProvider before it calls
 * pushSettingsHandler. Every path ends with a callback, and the online path calls onLoading first.
 */
package com.ixtatia.mbappfamily.settings.interactor

import android.content.Context
import com.ixtatia.mbappfamily.preferences.PushSettings
import com.ixtatia.mbappfamily.push.model.areNotificationsEnabled
import com.ixtatia.mbappfamily.push.model.areNotificationsEnabledOnSystemSettings
import com.ixtatia.mbappfamily.settings.PushSettingsHandler
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

class SettingsPushInteractorImpl(
    private val context: Context,
    private val tokenProvider: TokenProvider,
    private val pushSettingsHandler: PushSettingsHandler,
    private val pushSettings: PushSettings
) : SettingsPushInteractor {

    /**
     * This is a getter, so it reads the context on every access and always shows the current
     * notification state.
     */
    override val pushesEnabled get() = context.areNotificationsEnabled

    override fun setPushesEnabledState(
        enabled: Boolean,
        callback: SettingsPushInteractor.Callback
    ) {
        val pushToken = pushSettings.fcmToken.get()
        // The order of cases matters. A request for the state the app is already in returns before
        // the system settings check, so it reports success even when notifications are blocked at
        // system level. For example, enabled=false while notifications are already disabled calls
        // onEnabledStateChanged and not onShowSystemSettings.
        when {
            // Nothing should be done
            enabled == pushesEnabled -> {
                callback.onEnabledStateChanged()
            }

            // Push permission were disabled through App permission settings.
            // Users need to enable it manually through app system settings
            !context.areNotificationsEnabledOnSystemSettings -> {
                callback.onShowSystemSettings()
            }

            // Without a pushToken the change is only applied offline
            pushToken.isBlank() -> {
                changePushStateOffline(enabled, callback)
            }

            // Changing the pushToken preferences to online state
            else -> {
                changePushState(enabled, pushToken, callback)
            }
        }
    }

    private fun changePushStateOffline(enabled: Boolean, callback: SettingsPushInteractor.Callback) {
        if (enabled) {
            pushSettingsHandler.enablePushNotificationsOffline()
        } else {
            pushSettingsHandler.disablePushNotificationsOffline()
        }
        callback.onEnabledStateChanged()
    }

    private fun changePushState(
        enabled: Boolean,
        pushToken: String,
        callback: SettingsPushInteractor.Callback
    ) {
        callback.onLoading()
        // This uses two tokens: token is the auth token from tokenProvider, and pushToken is the
        // stored FCM token. Enabling needs both, while disabling passes only the auth token.
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                if (enabled) {
                    pushSettingsHandler.enablePushNotifications(token, pushToken)
                } else {
                    pushSettingsHandler.disablePushNotifications(token)
                }.onComplete {
                    callback.onEnabledStateChanged()
                }.onFailure {
                    callback.onError(it)
                }
            }

            // If the auth token cannot be fetched, the handler is never called and the error goes
            // straight to the callback.
            override fun onRequestFailed(error: ResponseError<out RequestError>) {
                callback.onError(error)
            }
        })
    }
}
