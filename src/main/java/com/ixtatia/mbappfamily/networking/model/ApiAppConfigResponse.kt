/*
 * Holds the parsed configuration response, whose only field maps the JSON forceUpdate object.
 */
package com.ixtatia.mbappfamily.networking.model

import com.google.gson.annotations.SerializedName

data class ApiAppConfigResponse(
    @SerializedName("forceUpdate")
    val forceUpdate: ApiForceUpdate
)
