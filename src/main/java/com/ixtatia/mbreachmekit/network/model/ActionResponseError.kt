/*
 * An error payload of timestamp, code, message, tracking ID and error strings, usable wherever a
 * RequestError is expected.
 */
package com.ixtatia.mbreachmekit.network.model

import com.ixtatia.mbnetworkkit.networking.RequestError

data class ActionResponseError(
    val dateTime: String,
    val code: String,
    val message: String,
    val trackingId: String,
    val errors: List<String>
) : RequestError
