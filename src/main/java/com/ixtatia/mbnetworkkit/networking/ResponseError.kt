/*
 * The failure of a request: either the server answered with an error ([requestError]) or no answer
 * came at all ([networkError]). Both are null when the cause is unknown.
 */
package com.ixtatia.mbnetworkkit.networking

open class ResponseError<out T : RequestError>(
    val requestError: T? = null,
    val networkError: NetworkError? = null
) {

    /**
     * Nothing usable is cached and there is no session to load it with: the user has to log in online.
     */
    class OfflineLoginRequiredError : ResponseError<Nothing>()

    override fun toString(): String = "ResponseError(requestError=$requestError, networkError=$networkError)"

    companion object {
        fun <T : RequestError> requestError(requestError: T): ResponseError<T> = ResponseError(requestError = requestError)

        fun networkError(networkError: NetworkError): ResponseError<Nothing> = ResponseError(networkError = networkError)
    }
}
