/*
 * Turns the Throwable a Retrofit task failed with into a ResponseError: an HTTP error answer becomes
 * an HttpError (or, when an error class is given and the body reads as one, that error), a failed
 * connection a NetworkError, a Throwable that is itself a RequestError is passed on as it is, and
 * anything else gives a ResponseError without details.
 */
@file:JvmName("DefaultErrorMapping")

package com.ixtatia.mbnetworkkit.networking

import com.google.gson.Gson
import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

fun defaultErrorMapping(throwable: Throwable?): ResponseError<out RequestError> = mapError(throwable) { null }

fun <T : RequestError> defaultErrorMapping(throwable: Throwable?, errorClass: Class<T>): ResponseError<out RequestError> =
    mapError(throwable) { body -> tryParse { Gson().fromJson(body, errorClass) } }

@JvmName("defaultErrorMappingOf")
fun Throwable.defaultErrorMapping(): ResponseError<out RequestError> = defaultErrorMapping(this)

private fun mapError(throwable: Throwable?, parseBody: (String) -> RequestError?): ResponseError<out RequestError> =
    when (throwable) {
        is RequestError -> ResponseError.requestError(throwable)
        is HttpException -> {
            val body = throwable.response()?.errorBody()?.string()
            ResponseError.requestError(body?.let(parseBody) ?: HttpError.fromCode(throwable.code(), description(body)))
        }
        is EmptyBodyException -> ResponseError.requestError(HttpError.fromCode(throwable.code, description(null)))
        is SocketTimeoutException -> ResponseError.networkError(NetworkError.TIMEOUT)
        is IOException -> ResponseError.networkError(NetworkError.NO_CONNECTION)
        else -> ResponseError()
    }

private fun description(body: String?) = HttpError.Description(
    tryParse { JsonParser.parseString(body.orEmpty()).asJsonObject.get("message")?.asString },
    body
)

private inline fun <T> tryParse(parse: () -> T?): T? = try {
    parse()
} catch (e: RuntimeException) {
    null
}

/**
 * A response that carried no usable body, with its status code.
 */
internal class EmptyBodyException(val code: Int) : RuntimeException("No usable response body (HTTP $code)")
