/*
 * Builds network service objects that all share one RetrofitProviderImpl made at construction, so
 * every service uses the same base URL, header service and certificate pinning setup. Each create
 * call returns a new service instance. The session id goes to all of them, while only the
 * notification service also gets the device id and push distribution profile.
 */
package com.ixtatia.mbappfamily.networking

import android.content.Context
import com.ixtatia.mbappfamily.business.model.PushDistributionProfile
import com.ixtatia.mbnetworkkit.certificatepinning.CertificateConfiguration
import com.ixtatia.mbnetworkkit.certificatepinning.CertificatePinnerProvider
import com.ixtatia.mbnetworkkit.certificatepinning.CertificatePinningErrorProcessor
import com.ixtatia.mbnetworkkit.header.HeaderService

internal class RetrofitServiceProviderImpl(
    context: Context,
    baseUrl: String,
    private val deviceId: String,
    private val pushDistributionProfile: PushDistributionProfile,
    private val sessionId: String,
    headerService: HeaderService,
    pinningConfigurations: List<CertificateConfiguration> = emptyList(),
    certificatePinnerProvider: CertificatePinnerProvider,
    certificatePinningErrorProcessor: CertificatePinningErrorProcessor? = null
) : RetrofitServiceProvider {

    /**
     * Created once per provider instance; it receives the pinning list (empty by default) and an
     * error processor that may be null.
     */
    private val retrofitProvider = RetrofitProviderImpl(
        context,
        baseUrl,
        headerService,
        pinningConfigurations,
        certificatePinnerProvider,
        certificatePinningErrorProcessor
    )

    override fun createNotificationService(): NetworkNotificationsService {
        return NetworkNotificationsService(sessionId, retrofitProvider, pushDistributionProfile, deviceId)
    }

    override fun createTransactionsService(): NetworkTransactionsService {
        return NetworkTransactionsService(sessionId, retrofitProvider)
    }

    override fun createRemoteConfigService(): NetworkRemoteConfigService {
        return NetworkRemoteConfigService(sessionId, retrofitProvider)
    }
}
