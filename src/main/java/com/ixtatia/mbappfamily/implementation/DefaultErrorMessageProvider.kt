/*
 * A missing connection gets the offline text, a server answer with a message shows that message,
 * anything else the general error text.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

class DefaultErrorMessageProvider(private val stringProvider: StringProvider) : ErrorMessageProvider {
    override fun defaultErrorMessage(error: ResponseError<out RequestError>?): String =
        when {
            error?.networkError != null -> stringProvider.getString(R.string.general_error_network_msg)
            else -> (error?.requestError as? HttpError)?.description?.message?.takeIf { it.isNotBlank() }
                ?: stringProvider.getString(R.string.general_error_msg)
        }
}
