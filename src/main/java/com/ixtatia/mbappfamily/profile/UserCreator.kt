/*
 * Holds the changes made to a user on an edit screen: pendingUser takes the edits, user() gives the
 * original user with them applied.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.Address
import com.ixtatia.mbingresskit.common.CommunicationPreference
import com.ixtatia.mbingresskit.common.User

/**
 * Only create builds an instance. The pending copy is taken from the user once, at construction,
 * and user() lays it back over that same user. Fields of User that PendingUser does not hold keep
 * the original's values, and later changes to the user never reach a creator.
 */
class UserCreator private constructor(private val original: User) {

    /**
     * A user without an address still gets a PendingAddress, with every part null, so edits can
     * always go to pendingUser.address.
     */
    val pendingUser = PendingUser(
        original.firstName,
        original.lastName,
        original.email,
        original.mobilePhone,
        original.landlinePhone,
        original.address.let { PendingAddress(it?.street, it?.houseNumber, it?.zipCode, it?.city, it?.countryCode) },
        original.communicationPreference.run { PendingCommunicationPreference(contactByPhone, contactByLetter, contactByMail, contactBySms) }
    )

    /**
     * Each call builds a new User from the pending values as they are at that moment, so it can be
     * called again after further edits and gives the newer values.
     */
    fun user(): User = original.copy(
        firstName = pendingUser.firstName,
        lastName = pendingUser.lastName,
        email = pendingUser.email,
        mobilePhone = pendingUser.mobilePhone,
        landlinePhone = pendingUser.landlinePhone,
        // A user without an address keeps none until a part of it is given.
        address = pendingUser.address.run { Address(street, houseNumber, zipCode, city, countryCode) }
            .takeIf { original.address != null || it != Address() },
        communicationPreference = pendingUser.communicationPreference.run {
            CommunicationPreference(contactByPhone, contactByLetter, contactByMail, contactBySms)
        }
    )

    /**
     * The address and preference holders are fixed, so edits change their parts in place.
     */
    class PendingUser(
        var firstName: String,
        var lastName: String,
        var email: String,
        var mobilePhone: String,
        var landlinePhone: String,
        val address: PendingAddress,
        val communicationPreference: PendingCommunicationPreference
    )

    class PendingAddress(
        var street: String?,
        var houseNumber: String?,
        var zipCode: String?,
        var city: String?,
        var countryCode: String?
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
