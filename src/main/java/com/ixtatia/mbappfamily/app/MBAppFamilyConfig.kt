/*
 * What the app tells the app family at start: its ids, whether it is a testable build, and the
 * session-expiry handler and push token source it brings.
 */
package com.ixtatia.mbappfamily.app

import android.app.Application
import com.ixtatia.mbappfamily.app.model.OAuthClientIdConfig
import com.ixtatia.mbappfamily.push.controller.PushTokenProvider

/**
 * The constructor is private, so a config is only made through Builder.build().
 */
class MBAppFamilyConfig private constructor(
    val app: Application,
    val isTestableBuild: Boolean,
    val applicationId: String,
    val clientId: String,
    val ldssoAppId: String,
    val ldssoAppVersion: String,
    val oAuthClientIdConfig: OAuthClientIdConfig,
    val featureTogglingEnabled: Boolean,
    val sessionExpiredHandler: SessionExpiredHandler?,
    val pushTokenProvider: PushTokenProvider?,
    val debugPushEnabled: Boolean
) {

    /**
     * Takes the seven values every app must give; everything else has a default.
     */
    class Builder(
        private val app: Application,
        private val isTestableBuild: Boolean,
        private val applicationId: String,
        private val clientId: String,
        private val ldssoAppId: String,
        private val ldssoAppVersion: String,
        private val oAuthClientIdConfig: OAuthClientIdConfig
    ) {
        /**
         * By default feature toggling is off, there is no session-expired handler, no push token
         * source, and debug push is off.
         */
        private var featureTogglingEnabled = false
        private var sessionExpiredHandler: SessionExpiredHandler? = null
        private var pushTokenProvider: PushTokenProvider? = null
        private var debugPushEnabled = false

        /**
         * Each setter returns the builder itself, so the calls can be chained before build().
         */
        fun enableFeatureToggling(enabled: Boolean) = apply { featureTogglingEnabled = enabled }

        fun useSessionExpiredHandler(handler: SessionExpiredHandler) = apply { sessionExpiredHandler = handler }

        /**
         * The push token source and the debug flag are always set together.
         */
        fun withPushTokenProvider(provider: PushTokenProvider, debugPushEnabled: Boolean) = apply {
            pushTokenProvider = provider
            this.debugPushEnabled = debugPushEnabled
        }

        /**
         * Copies the builder's current values into a new config, so later setter calls do not
         * change a config that was already built.
         */
        fun build() = MBAppFamilyConfig(
            app, isTestableBuild, applicationId, clientId, ldssoAppId, ldssoAppVersion, oAuthClientIdConfig,
            featureTogglingEnabled, sessionExpiredHandler, pushTokenProvider, debugPushEnabled
        )
    }
}
