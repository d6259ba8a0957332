/*
 * Loads the user for a token through the ingress user service, passing this action, and so its
 * requesting task, to both completion and failure handlers.
 */
package com.ixtatia.mbappfamily.logic

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token

/**
 * Start loading of pre requisite [User] data
 *
 * @property task task that requested the user data
 */
internal class RequestUserAction(
    val task: UserTask
) : (Token) -> Unit {

    /**
     * Invoke loading of [User] data, with provided [token]
     */
    override fun invoke(token: Token) {
        // The plain JWT string from the token is what the user request sends.
        MBIngressKit.userService()
            .loadUser(token.jwtToken.plainToken)
            .onComplete(RequestUserOnComplete(this))
            .onFailure(RequestUserOnFailure(this))
    }
}
