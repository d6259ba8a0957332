/*
 * Fetches vehicle service information, how-to videos and warning-lamp topics from the
 * backend-for-frontend API and returns only the list inside each response. Every call turns the
 * raw token into an Authorization value through getBearerToken and passes market and locale on as
 * headers.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.api.Api
import io.mercedesbenz.da.repository.entity.HowToVideoEntity
import io.mercedesbenz.da.repository.entity.VehicleServiceEntity
import io.mercedesbenz.da.repository.entity.WarningLampTopicEntity

import javax.inject.Inject

class ServiceApiRepositoryImpl @Inject constructor(
    val api: Api
) : ServiceApiRepository {

    /**
     * Always asks for a specific vehicle: the vin goes into the path and unit into the query, and
     * only service_info is returned.
     */
    override suspend fun getVehicleServices(
        vin: String,
        token: String,
        marketCountryCode: String,
        locale: String,
        unit: String
    ): List<VehicleServiceEntity> =

        api.backendForFrontend.getServiceInformation(vin, getBearerToken(token), marketCountryCode, locale, unit)
            .service_info

    /**
     * A non-null vin selects the per-vehicle endpoint. The general endpoint is used when vin is
     * null or that chain yields null.
     */
    override suspend fun getHowToVideos(
        vin: String?,
        token: String,
        marketCountryCode: String,
        locale: String
    ): List<HowToVideoEntity> =
        vin?.let { api.backendForFrontend.getHowToVideos(vin, getBearerToken(token), marketCountryCode, locale) }?.videos
            ?: api.backendForFrontend.getHowToVideos(getBearerToken(token),
                marketCountryCode,
                locale
            ).videos

    /**
     * Chooses between the two endpoints by vin in the same way as getHowToVideos and returns
     * topics.
     */
    override suspend fun getWarningLampTopics(
        vin: String?,
        token: String,
        marketCountryCode: String,
        locale: String
    ): List<WarningLampTopicEntity> =
        vin?.let { api.backendForFrontend.getWarningLamps(vin, getBearerToken(token), marketCountryCode, locale) }?.topics
            ?: api.backendForFrontend.getWarningLamps(getBearerToken(token),
                marketCountryCode,
                locale
            ).topics

}
