/*
 * Sets up the app's SDKs in a fixed order through a single public init call: logging, PIN popups,
 * MBAppFamily, then MBReachMeKit. The Application and PushTokenProvider arrive by injection. The
 * testable-build flag controls console and persisted logging and the shake log menu, and it is
 * also passed into the MBAppFamily config. The ReachMe step reads the stage and region from
 * MBAppFamily, so it has to come after the MBAppFamily step.
 */
package io.mercedesbenz.da.sdk.config

import android.app.Application
import com.ixtatia.mbappfamily.app.LogoutSessionExpiredHandler
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.MBAppFamilyConfig
import com.ixtatia.mbappfamily.app.PopupPinProvider
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.app.Stage
import com.ixtatia.mbappfamily.app.model.OAuthClientIdConfig
import com.ixtatia.mbappfamily.push.controller.PushTokenProvider
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbloggerkit.PrinterConfig
import com.ixtatia.mbloggerkit.adapter.AndroidLogAdapter
import com.ixtatia.mbloggerkit.adapter.PersistingLogAdapter
import com.ixtatia.mbloggerkit.shake.LogOverlay
import com.ixtatia.mbreachmekit.MBReachMeKit
import com.ixtatia.mbreachmekit.MBReachMeKitConfig
import com.ixtatia.mbreachmekit.MBReachMeKitRegion
import com.ixtatia.mbreachmekit.MBReachMeKitStage
import io.mercedesbenz.da.sdk.reachme.ReachMeTokenProvider
import io.mercedesbenz.da.sdk.ui.LoginActivity
import javax.inject.Inject

class SdkInitializer @Inject constructor(
    private val app: Application,
    private val pushTokenProvider: PushTokenProvider
) {

    /**
     * Both ReachMe keys are required, but only the one matching the stage MBAppFamily reports is
     * passed on.
     */
    fun init(
        isTestableBuild: Boolean,
        reachMeProdApiKey: String,
        reachMeIntApiKey: String
    ) {
        initLogging(isTestableBuild)
        initPinProvider()
        // Must run before initReachMe, which reads selectedStage and selectedRegion from the
        // MBAppFamily configured here.
        initAppFamilySdk(isTestableBuild)
        initReachMe(reachMeProdApiKey, reachMeIntApiKey)
    }

    /**
     * Both adapters are always added but only log when isTestableBuild is true; the persisting
     * adapter keeps its logs in memory.
     */
    private fun initLogging(isTestableBuild: Boolean) {
        MBLoggerKit.usePrinterConfig(
            PrinterConfig.Builder()
                .apply {
                    addAdapter(
                        AndroidLogAdapter.Builder()
                            .setLoggingEnabled(isTestableBuild)
                            .build()
                    )
                    addAdapter(
                        PersistingLogAdapter.Builder(app)
                            .setLoggingEnabled(isTestableBuild)
                            .useMemoryLogging()
                            .build()
                    )
                    // Shake-to-open log overlay with the newest entries first, only on testable
                    // builds.
                    if (isTestableBuild) showLogMenuWithShake(app, LogOverlay.Order.CHRONOLOGICAL_DESCENDING)
                }
                .build()
        )
    }

    private fun initPinProvider() {
        PopupPinProvider.init(app)
    }

    /**
     * Builds the config from the fixed SdkConfig ids, an empty OAuth client id list and feature
     * toggling, then initializes MBAppFamily.
     */
    private fun initAppFamilySdk(isTestableBuild: Boolean) {
        LogoutSessionExpiredHandler.init(app, LoginActivity::class.java)

        val config = MBAppFamilyConfig.Builder(
            app,
            isTestableBuild,
            applicationId = SdkConfig.applicationId,
            clientId = SdkConfig.clientId,
            ldssoAppId = SdkConfig.ldssoAppId,
            ldssoAppVersion = SdkConfig.ldssoAppVersion,
            oAuthClientIdConfig = OAuthClientIdConfig(emptyList())
        )
            .apply {
                enableFeatureToggling(true)
                // Register a single handler here and debug push if enabled.
                useSessionExpiredHandler(LogoutSessionExpiredHandler)
                withPushTokenProvider(pushTokenProvider, SdkConfig.isDebugPushEnabled)
            }
            .build()
        MBAppFamily.init(config)
    }

    private fun initReachMe(reachMeProdApiKey: String, reachMeIntApiKey: String) {

        // Only Stage.PROD selects the production key and the PROD ReachMe stage; every other stage
        // falls back to the INT key and INT stage.
        val (reachMeApiKey, reachMeStage) = when (MBAppFamily.selectedStage()) {
            Stage.PROD -> reachMeProdApiKey to MBReachMeKitStage.PROD
            else -> reachMeIntApiKey to MBReachMeKitStage.INT
        }
        val reachMeRegion = when (MBAppFamily.selectedRegion()) {
            Region.AMAP -> MBReachMeKitRegion.AMAP
            Region.CN -> MBReachMeKitRegion.CN
            Region.ECE -> MBReachMeKitRegion.ECE
            // The AP region has no ReachMe counterpart, so init throws here and ReachMe is never
            // initialized.
            Region.AP -> throw IllegalStateException("No ${MBReachMeKitRegion::class.java} mapping of ${Region.AP}")
        }

        // A new ReachMeTokenProvider is created for this config; the key, region and stage come
        // from the lookups above.
        MBReachMeKit.init(
            MBReachMeKitConfig.Builder(
                app,
                apiKey = reachMeApiKey,
                tokenProvider = ReachMeTokenProvider(),
                region = reachMeRegion,
                stage = reachMeStage
            ).build()
        )
    }
}
