/*
 * The outcomes of the support screens' requests: a loaded user is handed to its view model; a
 * failure is logged, and the screen goes on without the user's data.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

/**
 * Passes a loaded user to the given SupportPhoneViewModel's user LiveData; postValue lets this run
 * on a background thread, and observers get the value later on the main thread.
 */
internal class FetchUserCompleteHandler(private val viewModel: SupportPhoneViewModel) : (User) -> Unit {
    override fun invoke(user: User) = viewModel.user.postValue(user)
}

/**
 * Only logs; the view model's user is left untouched, and while it holds no value sendCallData
 * returns without sending anything.
 */
internal class FetchUserFailureHandler : (ResponseError<out RequestError>) -> Unit {
    override fun invoke(error: ResponseError<out RequestError>) = MBLoggerKit.re("Failed to load the user for the support call.", error)
}

/**
 * Same as the handler above, but it fills the user of a SupportFinanceViewModel.
 */
internal class LoadUserCompleteHandler(private val viewModel: SupportFinanceViewModel) : (User) -> Unit {
    override fun invoke(user: User) = viewModel.user.postValue(user)
}

internal class LoadUserFailureHandler : (ResponseError<out RequestError>) -> Unit {
    override fun invoke(error: ResponseError<out RequestError>) = MBLoggerKit.re("Failed to load the user for the finance support.", error)
}

/**
 * Logs the reported flag at debug level; a false result is logged like a true one and is not
 * treated as a failure.
 */
internal class SendCallDataCompleteHandler : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) = MBLoggerKit.d("Support call data sent: $sent.")
}

/**
 * Send failures are only logged; the call itself goes on.
 */
internal class SendCallDataFailureHandler : (ResponseError<out RequestError>) -> Unit {
    override fun invoke(error: ResponseError<out RequestError>) = MBLoggerKit.re("Failed to send the support call data.", error)
}
