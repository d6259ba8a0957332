/*
 * Extensions that let an AndroidViewModel reach application resources and turn request failures
 * into user-facing text. The error-message functions share one order of checks. A null error gives
 * the general message, a network error gives the network message, and a missing request error
 * gives the general message. Only after these checks is the request error's type inspected, and an
 * HTTP description message is preferred.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.app.Application
import android.content.res.AssetManager
import androidx.annotation.DimenRes
import androidx.lifecycle.AndroidViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbingresskit.common.UserInputErrors
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.utils.extensions.getString

fun AndroidViewModel.getDimensionPixelSize(@DimenRes dimenRes: Int): Int =
    getApplication<Application>().resources.getDimensionPixelSize(dimenRes)

fun AndroidViewModel.defaultErrorMessage(error: ResponseError<out RequestError>?): String {
    if (error == null) {
        return generalError()
    }
    if (error.networkError != null) {
        return generalErrorNetwork()
    }
    if (error.requestError == null) {
        return generalError()
    }
    // An HttpError without a description or message falls back to the general message, as does any
    // other request error type.
    return when (val response = error.requestError) {
        is HttpError -> response.description?.message ?: generalError()
        else -> generalError()
    }
}

/**
 * The reified T lets callers map their own error type through onCustomError. HttpError is checked
 * first, so an error that is also an HttpError never reaches onCustomError.
 */
inline fun <reified T : RequestError> AndroidViewModel.defaultErrorMessage(
    error: ResponseError<out RequestError>?,
    onCustomError: (T) -> String
): String {
    if (error == null) {
        return generalError()
    } else if (error.networkError != null) {
        return generalErrorNetwork()
    } else if (error.requestError == null) {
        return generalError()
    }

    return when (val requestError = error.requestError) {
        is HttpError -> requestError.description?.message ?: generalError()
        is T -> onCustomError(requestError)
        else -> generalError()
    }
}

fun AndroidViewModel.userInputErrorMessage(error: ResponseError<out RequestError>?): String {
    if (error == null) {
        return generalError()
    } else if (error.networkError != null) {
        return generalErrorNetwork()
    } else if (error.requestError == null) {
        return generalError()
    }

    // For user input errors, the first entry with a non-blank description supplies the text. If no
    // entry has one, the general message is used.
    return when (val requestError = error.requestError) {
        is HttpError -> requestError.description?.message ?: generalError()
        is UserInputErrors -> requestError.errors.firstOrNull { !it.description.isNullOrBlank() }?.description ?: generalError()
        else -> generalError()
    }
}

fun AndroidViewModel.defaultErrorMessage(error: Throwable?): String {
    return generalError()
}

fun AndroidViewModel.generalError(): String {
    return getString(R.string.general_error_msg)
}

fun AndroidViewModel.generalErrorNetwork(): String {
    return getString(R.string.general_error_network_msg)
}

fun AndroidViewModel.assets(): AssetManager {
    return getApplication<Application>().assets
}
