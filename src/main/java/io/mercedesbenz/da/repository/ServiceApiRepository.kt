/*
 * Declares per-vehicle lookups keyed by VIN for how-to videos, vehicle services and warning lamp
 * topics, each sending the token, market country code and locale.
 */
package io.mercedesbenz.da.repository

import io.mercedesbenz.da.repository.entity.HowToVideoEntity
import io.mercedesbenz.da.repository.entity.VehicleServiceEntity
import io.mercedesbenz.da.repository.entity.WarningLampTopicEntity

interface ServiceApiRepository {
    suspend fun getHowToVideos(
        vin: String?,
        token: String,
        marketCountryCode: String,
        locale: String,
    ): List<HowToVideoEntity>

    /**
     * Only the services call takes an extra unit string.
     */
    suspend fun getVehicleServices(
        vin: String,
        token: String,
        marketCountryCode: String,
        locale: String,
        unit: String
    ): List<VehicleServiceEntity>

    suspend fun getWarningLampTopics(
        vin: String?,
        token: String,
        marketCountryCode: String,
        locale: String
    ): List<WarningLampTopicEntity>
}
