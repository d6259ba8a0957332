/*
 * Contract for reacting to logout state changes, with a callback fired once logout is finalized.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.login.ProfileLogoutState

interface LogoutInteractor {

    interface Callback {

        fun onLogoutFinalized()
    }

    fun handleLogoutState(state: ProfileLogoutState, callback: Callback)
}
