/*
 * Turns the Throwable a Retrofit task failed with into a ResponseError: an HTTP error answer becomes
 * an HttpError, a failed connection a NetworkError, a Throwable that is itself a RequestError is
 * passed on as it is, and anything else gives a ResponseError without details.
 */
@file:JvmName("DefaultErrorMapping")

package com.ixtatia.mbnetworkkit.networking

import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

fun defaultErrorMapping(throwable: Throwable?): ResponseError<out RequestError> = when (throwable) {
    is RequestError -> ResponseError.requestError(throwable)
    is HttpException -> ResponseError.requestError(
        HttpError.fromCode(throwable.code(), description(throwable.response()?.errorBody()?.string()))
    )
    is EmptyBodyException -> ResponseError.requestError(HttpError.fromCode(throwable.code, description(null)))
    is SocketTimeoutException -> ResponseError.networkError(NetworkError.TIMEOUT)
    is IOException -> ResponseError.networkError(NetworkError.NO_CONNECTION)
    else -> ResponseError()
}

@JvmName("defaultErrorMappingOf")
fun Throwable.defaultErrorMapping(): ResponseError<out RequestError> = defaultErrorMapping(this)

private fun description(body: String?): HttpError.Description {
    val message = try {
        JsonParser.parseString(body.orEmpty()).takeIf { it.isJsonObject }
            ?.asJsonObject?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
    } catch (e: RuntimeException) {
        null
    }
    return HttpError.Description(message, body)
}

/**
 * A response that carried no usable body, with its status code.
 */
internal class EmptyBodyException(val code: Int) : RuntimeException("No usable response body (HTTP $code)")
