/*
 * An error answer of the server: its status code and what its body says.
 */
package com.ixtatia.mbnetworkkit.networking

sealed class HttpError(val code: Int, val description: Description) : RequestError {

    class BadRequest(description: Description) : HttpError(400, description)
    class Forbidden(description: Description) : HttpError(403, description)
    class Conflict(description: Description) : HttpError(409, description)
    class Other(code: Int, description: Description) : HttpError(code, description)

    /**
     * [message] is the body's "message" field when the body is a JSON object; [rawError] is the whole body.
     */
    class Description(val message: String?, val rawError: String?)

    override fun toString(): String = "HttpError($code, ${description.rawError})"

    companion object {
        fun fromCode(code: Int, description: Description): HttpError = when (code) {
            400 -> BadRequest(description)
            403 -> Forbidden(description)
            409 -> Conflict(description)
            else -> Other(code, description)
        }
    }
}
