/*
 * Contract for the menu header's user: the profile, its picture, and the user the feature toggles
 * are answered for.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.task.FutureTask

interface UserInteractor {

    /** [wasRequested] tells that the user came from the server. */
    class UserResult(val user: User, val wasRequested: Boolean)

    fun loadUser(): FutureTask<UserResult, Throwable>

    fun loadProfilePicture(): FutureTask<ByteArray, Throwable>

    fun swapUserForFeatureToggling(user: User)
}
