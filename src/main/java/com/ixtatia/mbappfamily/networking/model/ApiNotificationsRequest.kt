/*
 * Registers a device's push token at the notification service.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName

data class ApiNotificationsRequest(
    @SerializedName("distributionProfile")
    val distributionProfile: ApiDistributionProfile,
    @SerializedName("deviceProfile")
    val deviceProfile: String,
    @SerializedName("firebaseToken")
    val firebaseToken: String
)
