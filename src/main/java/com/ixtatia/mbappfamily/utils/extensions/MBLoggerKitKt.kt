/*
 * Logs a failed request: the message with the request or network error that ended it.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

fun MBLoggerKit.re(message: String, error: ResponseError<out RequestError>?) =
    e("$message ${error?.requestError ?: error?.networkError ?: ""}".trimEnd())
