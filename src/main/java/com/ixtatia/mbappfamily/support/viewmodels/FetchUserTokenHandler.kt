/*
 * When invoked with a Token, starts loading the user with the token's plain JWT and attaches
 * result and failure handlers. Only the completion handler gets the SupportPhoneViewModel, so a
 * failure never reaches it.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token

/**
 * Handles the incoming [Token].
 * Loads the user and uses the [FetchUserCompleteHandler] and [FetchUserFailureHandler] for result / failure handling.
 */
internal class FetchUserTokenHandler(
    // the viewModel reference is used and defined as private for the result / failure handling
    private val viewModel: SupportPhoneViewModel
) : (Token) -> Unit {

    override fun invoke(token: Token) {
        MBIngressKit.userService().loadUser(token.jwtToken.plainToken)
            .onComplete(FetchUserCompleteHandler(viewModel))
            .onFailure(FetchUserFailureHandler())
    }
}
