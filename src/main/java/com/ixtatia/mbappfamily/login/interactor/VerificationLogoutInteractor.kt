/*
 * Ends the session of a user who left a required verification unfinished.
 */
package com.ixtatia.mbappfamily.login.interactor

internal interface VerificationLogoutInteractor {

    fun forceLogout(callback: Callback)

    interface Callback {
        fun onFinished()
    }
}
