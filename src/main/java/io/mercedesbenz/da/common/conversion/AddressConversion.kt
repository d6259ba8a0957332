/*
 * Maps a user's stored address onto the mobility Address type as an extension on Address's
 * companion.
 */
package io.mercedesbenz.da.common.conversion

import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.domain.user.User
import io.mercedesbenz.da.domain.user.isValid

/**
 * Converts [User.address] to [Address] named after [User.firstName] and [User.lastName] if the address is present
 * and valid, otherwise null.
 */
fun Address.Companion.ofUser(user: User): Address? {
    // An absent address and one that fails isValid both fall through to null, and company is
    // always empty.
    user.address?.takeIf { it.isValid() }?.let { address ->
        return Address(
                name = user.firstName + " " + user.lastName,
                company = "",
                street = address.street,
                houseNumber = address.houseNumber,
                postalCode = address.postalCode,
                city = address.city
        )
    }
    return null
}
