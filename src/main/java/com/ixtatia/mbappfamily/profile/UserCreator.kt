/*
 * Holds the changes made to a user on an edit screen: pendingUser takes the edits, user() gives the
 * original user with them applied.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.CommunicationPreference
import com.ixtatia.mbingresskit.common.User

class UserCreator private constructor(private val original: User) {

    val pendingUser = PendingUser(
        original.email,
        original.mobilePhone,
        original.communicationPreference.run { PendingCommunicationPreference(contactByPhone, contactByLetter, contactByMail, contactBySms) }
    )

    fun user(): User = original.copy(
        email = pendingUser.email,
        mobilePhone = pendingUser.mobilePhone,
        communicationPreference = pendingUser.communicationPreference.run {
            CommunicationPreference(contactByPhone, contactByLetter, contactByMail, contactBySms)
        }
    )

    class PendingUser(
        var email: String,
        var mobilePhone: String,
        val communicationPreference: PendingCommunicationPreference
    )

    class PendingCommunicationPreference(
        var contactByPhone: Boolean,
        var contactByLetter: Boolean,
        var contactByMail: Boolean,
        var contactBySms: Boolean
    )

    companion object {
        fun create(user: User) = UserCreator(user)
    }
}
