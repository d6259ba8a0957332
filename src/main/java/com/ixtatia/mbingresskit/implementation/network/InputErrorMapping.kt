/*
 * Error mappings of the user server's calls that take user input: a 400 or 422 answer whose body
 * lists field errors becomes UserInputErrors; a 409 on registration means the user name is taken.
 * Anything else goes through the network kit's default mapping.
 */
@file:JvmName("InputErrorMapping")

package com.ixtatia.mbingresskit.implementation.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixtatia.mbingresskit.common.UserInputErrors
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import retrofit2.HttpException

fun mapDefaultInputError(throwable: Throwable): ResponseError<out RequestError> {
    if (throwable !is HttpException || throwable.code() !in INPUT_ERROR_CODES) return defaultErrorMapping(throwable)
    val body = throwable.response()?.errorBody()?.string()
    val errors = try {
        Gson().fromJson(body, UserInputErrors::class.java)?.errors
    } catch (e: JsonSyntaxException) {
        null
    }
    return if (errors.isNullOrEmpty()) {
        ResponseError.requestError(HttpError.fromCode(throwable.code(), HttpError.Description(null, body)))
    } else {
        ResponseError.requestError(UserInputErrors(errors))
    }
}

@JvmName("mapDefaultInputErrorOf")
fun Throwable.mapDefaultInputError(): ResponseError<out RequestError> = mapDefaultInputError(this)

fun Throwable.mapRegistrationErrors(): ResponseError<out RequestError>? =
    if (this is HttpException && code() == 409) ResponseError.requestError(LoginFailure.USER_NAME_ALREADY_TAKEN) else null

private val INPUT_ERROR_CODES = setOf(400, 422)
