/*
 * The app family's entry point: set up once from the app's config, it starts the sign-in, car and support kits against
 * the selected endpoint and hands out the shared settings and the push callback.
 */
package com.ixtatia.mbappfamily.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.model.PushDistributionProfile
import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.featuretoggling.FeatureToggleService
import com.ixtatia.mbappfamily.preferences.DeepLinkSettings
import com.ixtatia.mbappfamily.preferences.PushSettings
import com.ixtatia.mbappfamily.preferences.agreements.PendingAgreementsPreferences
import com.ixtatia.mbappfamily.preferences.jumio.IdentityVerificationSettings
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.networking.RetrofitServiceProvider
import com.ixtatia.mbappfamily.networking.RetrofitServiceProviderImpl
import com.ixtatia.mbappfamily.push.PushNotificationCallback
import com.ixtatia.mbappfamily.security.certificatepinning.CertificatePinningErrorHandler
import com.ixtatia.mbappfamily.settings.SettingsManager
import com.ixtatia.mbappfamily.worker.scheduler.PeriodicScheduler
import com.ixtatia.mbappfamily.worker.scheduler.Scheduler
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.MBNetworkKit
import com.ixtatia.mbnetworkkit.certificatepinning.CertificatePinnerProvider
import com.ixtatia.mbsupportkit.MBSupportKit
import java.util.Locale
import java.util.UUID

object MBAppFamily {

    private lateinit var config: MBAppFamilyConfig
    private lateinit var endpoint: Endpoint
    private lateinit var userSettings: UserSettings
    private lateinit var pushSettings: PushSettings
    private lateinit var deepLinkSettings: DeepLinkSettings
    private lateinit var pushNotificationCallback: PushNotificationCallback
    private lateinit var pendingAgreements: PendingAgreementsPreferences
    private lateinit var featureToggleService: FeatureService
    private lateinit var foregroundObservable: ForegroundObservable
    private lateinit var serviceProvider: RetrofitServiceProvider
    private val periodicScheduler by lazy { PeriodicScheduler() }

    /** Testable builds talk to the INT stage, all others to PROD. */
    fun init(config: MBAppFamilyConfig) {
        this.config = config
        val app = config.app
        endpoint = Endpoint(Region.ECE, if (config.isTestableBuild) Stage.INT else Stage.PROD)
        userSettings = UserSettings(app)
        pushSettings = PushSettings(app)
        deepLinkSettings = DeepLinkSettings(app)
        pendingAgreements = PendingAgreementsPreferences(app)
        pushNotificationCallback = PushNotificationCallback(app, pushSettings)
        featureToggleService = FeatureToggleService(config.featureTogglingEnabled)
        foregroundObservable = ForegroundObservable(app)
        MBIngressKit.init(app, endpoint.bffUrl, ::sessionExpired)
        MBCarKit.init(app, endpoint.bffUrl, endpoint.socketUrl)
        MBSupportKit.init(endpoint.bffUrl)
        MBDeepLinkKit.init(endpoint.bffUrl)
        initSettings(app)
        if (pushSettings.fcmToken.get().isBlank()) {
            config.pushTokenProvider?.requestToken { token ->
                if (!token.isNullOrBlank()) pushNotificationCallback.tokenUpdated(token)
            }
        }
    }

    /** The push settings register this device at the notification service, once per session. */
    private fun initSettings(app: Application) {
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        serviceProvider = RetrofitServiceProviderImpl(
            app, endpoint.bffUrl, deviceId, PushDistributionProfile(config.applicationId), UUID.randomUUID().toString(),
            MBNetworkKit.headerService(), certificatePinnerProvider = CertificatePinnerProvider(),
            certificatePinningErrorProcessor = CertificatePinningErrorHandler(app)
        )
        SettingsManager.init(serviceProvider.createNotificationService(), pushSettings)
    }

    /** The app family's backend services, set up at init. */
    internal fun serviceProvider(): RetrofitServiceProvider = serviceProvider

    fun selectedStage(): Stage = endpoint.stage

    fun selectedRegion(): Region = endpoint.region

    fun appIdentifier(): String = config.applicationId

    /** The app family sets no initial activity; the app's splash decides where to go. */
    fun initialActivity(): Class<out Activity>? = null

    fun userSettings(): UserSettings = userSettings

    fun pushSettings(): PushSettings = pushSettings

    fun deepLinkSettings(): DeepLinkSettings = deepLinkSettings

    fun pushNotificationCallback(): PushNotificationCallback = pushNotificationCallback

    /** Agreement answers given while signed out, sent at the next login. */
    fun pendingAgreementsStorage(): PendingAgreementsPreferences = pendingAgreements

    /** The language and country of this device, which the legal documents are loaded for. */
    fun userLocaleSettings(): UserLocaleSettings = Locale.getDefault().let { UserLocaleSettings(it.toString(), it.country) }

    fun userLocale(): UserLocaleSettings = userLocaleSettings()

    /** The country that the family apps and their deep links are loaded for. */
    fun onDeepLink(): String = userLocale().countryCode

    /** The locale that updated legal documents are loaded for. */
    fun onAgreementsUpdate(): UserLocaleSettings = userLocale()

    fun featureToggleService(): FeatureService = featureToggleService

    /** Runs the app family's periodic checks while the app process lives. */
    fun periodicScheduler(app: Application): Scheduler = periodicScheduler

    fun foregroundObservable(): ForegroundObservable = foregroundObservable

    /** The picture shown for a vehicle that has no image of its own. */
    fun onVehicleImage(context: Context): Bitmap =
        ContextCompat.getDrawable(context, R.drawable.ic_vehicle_placeholder)!!.toBitmap(VEHICLE_IMAGE_WIDTH, VEHICLE_IMAGE_HEIGHT)

    private const val VEHICLE_IMAGE_WIDTH = 480
    private const val VEHICLE_IMAGE_HEIGHT = 270

    fun ldssoParameters(): LdssoParameters = LdssoParameters(config.ldssoAppId, config.ldssoAppVersion)

    /** Tells the app's handler that the session can no longer be renewed. */
    fun sessionExpired() {
        config.sessionExpiredHandler?.onSessionExpired()
    }

    /** Forgets what belongs to the signed-out user: the pending deep link and the push opt-in. */
    fun destroy() {
        deepLinkSettings.clearDeepLinkSettings()
        pushSettings.pushEnabled.set(false)
    }

    private val jumioSettings by lazy { IdentityVerificationSettings(config.app) }

    /** The state of the user's identity check on this device. */
    fun jumioSettings(): IdentityVerificationSettings = jumioSettings
}
