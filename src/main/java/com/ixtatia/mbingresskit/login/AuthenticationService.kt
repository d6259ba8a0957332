/*
 * The session of the signed-in user: whether there is one, and renewing its token on demand.
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbnetworkkit.task.FutureTask

interface AuthenticationService {
    val isLoggedIn: Boolean

    /** Renews the token even when it is still valid. */
    fun forceTokenRefresh(): FutureTask<Token, Throwable?>
}
