package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

/** Saves a changed user to the user server. */
interface ContactInteractor {

    fun updateUser(user: User, callback: Callback)

    interface Callback {
        fun notifyUpdated(user: User)
        /** The server refused an entry of the user. */
        fun notifyUserInputError(error: ResponseError<out RequestError>?)
        fun notifyDefaultError(error: ResponseError<out RequestError>?)
    }
}
