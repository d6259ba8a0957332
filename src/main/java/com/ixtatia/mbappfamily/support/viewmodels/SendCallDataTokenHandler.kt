/*
 * When invoked with a Token, sends the CompassDto given at construction to the CAC phone service,
 * authorized by the token's plain JWT. Neither result handler is given any state, so the outcome
 * is handled without reaching a view model.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbsupportkit.MBSupportKit
import com.ixtatia.mbsupportkit.common.CompassDto

/**
 * Handles the incoming [Token].
 * Send the call data and uses the [SendCallDataCompleteHandler] and [SendCallDataFailureHandler] for result / failure handling.
 */
internal class SendCallDataTokenHandler(
    // the call data that is sent to the CAC phone service
    private val compassDto: CompassDto
) : (Token) -> Unit {

    override fun invoke(token: Token) {
        MBSupportKit.cacPhoneService()
            .sendCacCallData(token.jwtToken.plainToken, compassDto)
            .onComplete(SendCallDataCompleteHandler())
            .onFailure(SendCallDataFailureHandler())
    }
}
