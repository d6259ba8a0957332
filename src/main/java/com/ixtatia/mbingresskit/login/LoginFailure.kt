/*
 * The known reasons a sign-in or verification with a TAN is refused.
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbnetworkkit.networking.RequestError

enum class LoginFailure : RequestError {
    MISSING_USER_CREDENTIALS,
    WRONG_CREDENTIALS,
    USER_NAME_ALREADY_TAKEN
}
