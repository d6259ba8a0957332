/*
 * The force-update part of the configuration response, and its conversion to the app's AppConfig.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbappfamily.business.model.AppConfig

data class ApiForceUpdate(
    @SerializedName("active")
    val active: Boolean
)

fun ApiAppConfigResponse.toAppConfig() = AppConfig(forceUpdate.active)
