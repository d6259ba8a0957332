/*
 * Reports a PIN step's outcome: a user with a registration flag, or a nullable error.
 */
package com.ixtatia.mbappfamily.login

import com.ixtatia.mbappfamily.registration.LoginUser

public interface MBPinCallback {
    public fun onSuccess(user: LoginUser, isRegistration: Boolean)
    public fun onError(error: String)
}
