/*
 * The distribution profile as the notification service reads it.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbappfamily.business.model.PushDistributionProfile

/**
 * Sent inside ApiNotificationsRequest under distributionProfile; only the application id travels.
 */
data class ApiDistributionProfile(
    @SerializedName("applicationId")
    val applicationId: String
) {
    companion object {
        /**
         * Copies just the application id out of the business profile.
         */
        fun fromPushDistributionProfile(profile: PushDistributionProfile) = ApiDistributionProfile(profile.applicationId)
    }
}
