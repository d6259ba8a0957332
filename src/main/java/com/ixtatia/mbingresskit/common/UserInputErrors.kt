/*
 * The server refused a request because of the named input fields.
 */
package com.ixtatia.mbingresskit.common

import com.ixtatia.mbnetworkkit.networking.RequestError

data class UserInputErrors(val errors: List<UserInputError>) : RequestError {
    data class UserInputError(val fieldName: String?, val description: String?)
}
