/*
 * Removes a device's push token from the notification service.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName

data class ApiUnregisterDeviceRequest(
    @SerializedName("deviceToken")
    val deviceToken: String
)
