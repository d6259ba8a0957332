/*
 * Turns a failed request into the text the user is shown.
 */
package com.ixtatia.mbappfamily.business

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

interface ErrorMessageProvider {
    fun defaultErrorMessage(error: ResponseError<out RequestError>?): String

    fun generalError(): String = defaultErrorMessage(null)
}
