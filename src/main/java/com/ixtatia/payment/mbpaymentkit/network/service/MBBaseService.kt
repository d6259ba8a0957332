/*
 * Wraps payment API calls with a bearer token and a single retry. On construction it builds the
 * API client from the provider's base URI and starts a background fetch of the token into
 * authToken, which every request waits for and reads. requestWithRetry runs a call once; on a
 * 400–409 response or an IOException it refreshes the token and tries once more (a call marked not
 * repeatable only on 401), and that second attempt throws a typed exception for anything but 200 or 201.
 */
package com.ixtatia.payment.mbpaymentkit.network.service

import android.util.Log

import com.ixtatia.payment.mbpaymentkit.base.MBPaymentProvider
import com.ixtatia.payment.mbpaymentkit.network.MBPaymentApi
import com.ixtatia.payment.mbpaymentkit.network.model.ClientToken

import java.io.IOException
import java.net.HttpURLConnection

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import retrofit2.Response

open class MBBaseService(
	private val provider: MBPaymentProvider
) {

	internal val mbPaymentApi =
		MBPaymentApi.create(provider.provideConfiguration().baseUri)
	val defaultAccountHolder = provider.provideDefaultAccountHolder()
	/**
	 * Written only by refreshAuthToken and read by both request methods; it keeps its initial
	 * value until a success callback runs.
	 */
	private var authToken = ""

	/** The first fetch, started on construction; every request waits for it. */
	private val firstToken = GlobalScope.async(Dispatchers.IO) {
		refreshAuthToken()
	}

	/** Returns once the provider has answered, which may be after provideAuthToken returned. */
	private suspend fun refreshAuthToken() {
		val answered = CompletableDeferred<Unit>()
		// A failure is only logged and leaves the previous token in place.
		provider.provideAuthToken(onSuccess = {
			authToken = it
			Log.d("MBPayment", "authToken refreshed")
			answered.complete(Unit)
		}, onFailure = {
			Log.e("MBPayment", "error: $it")
			answered.complete(Unit)
		})
		answered.await()
	}

	suspend fun getClientToken(): ClientToken? {
		// The lambda receives the token current at each attempt, so the retry sends the refreshed
		// one.
		return requestWithRetry { authToken ->
			return@requestWithRetry mbPaymentApi.getClientToken(toBearer(authToken))
		}
	}

	/**
	 *
	 * This fun is designed to retry functions block after executed it with [authToken]
	 *
	 * @param repeatable false for a call that must not go out twice (a POST): it is repeated only
	 * when refused as unauthorized
	 * @param function some retrofit functions that you want to call
	 */
	suspend fun <T> requestWithRetry(repeatable: Boolean = true, function: suspend (authToken: String) -> Response<T>): T? {
		firstToken.await()
		return try {
			val response = function.invoke(authToken)
			if (!repeatable && response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) return answerOf(response)
			// Example: 200 or 201 returns the body, which may be null; 401 triggers one retry; 410
			// or 500 throws ServerException at once, and since that is not an IOException it
			// escapes the catch below.
			when (response.code()) {
				// answers with data
				HttpURLConnection.HTTP_OK -> response.body()
				HttpURLConnection.HTTP_CREATED -> response.body()
				// Retry if you got client error
				HttpURLConnection.HTTP_BAD_REQUEST,
				HttpURLConnection.HTTP_UNAUTHORIZED,
				HttpURLConnection.HTTP_PAYMENT_REQUIRED,
				HttpURLConnection.HTTP_FORBIDDEN,
				HttpURLConnection.HTTP_NOT_FOUND,
				HttpURLConnection.HTTP_BAD_METHOD,
				HttpURLConnection.HTTP_NOT_ACCEPTABLE,
				HttpURLConnection.HTTP_PROXY_AUTH,
				HttpURLConnection.HTTP_CLIENT_TIMEOUT,
				HttpURLConnection.HTTP_CONFLICT -> retryWithRefreshedAuthToken(function)
				// Throw a exception if the server do not respond correctly
				else -> throw ServerException(response.code(), response.message())
			}
		} catch (e: IOException) {
			// Retry if you got ioexception
			if (repeatable) retryWithRefreshedAuthToken(function) else throw e
		}
	}

	/**
	 *  retry connection with refreshed authToken
	 *
	 *  @param function some retrofit functions that you want to call
	 */
	private suspend fun <T> retryWithRefreshedAuthToken(
		function: suspend (authToken: String) -> Response<T>
	): T? {
		// Returns once the provider has answered, so the retry goes out with the new token.
		refreshAuthToken()
		// An IOException here is not caught, so a second network failure reaches the caller.
		return answerOf(function.invoke(authToken))
	}

	/** The body of a 200 or 201 answer; any other answer is thrown as a typed exception. */
	private fun <T> answerOf(response: Response<T>): T? {
		// Example: 401 on both attempts ends in UnauthorizedException with code 401.
		return when (response.code()) {
			// answers with data
			HttpURLConnection.HTTP_OK -> response.body()
			HttpURLConnection.HTTP_CREATED -> response.body()
			// Bad request, throw a exception
			HttpURLConnection.HTTP_BAD_REQUEST -> throw ClientException(
				response.code(), response.message()
			)
			// Unauthorized state, throw a exception
			HttpURLConnection.HTTP_UNAUTHORIZED -> throw UnauthorizedException(
				response.code(), response.message()
			)
			// Other client errors, throw a exception
			HttpURLConnection.HTTP_PAYMENT_REQUIRED,
			HttpURLConnection.HTTP_FORBIDDEN,
			HttpURLConnection.HTTP_NOT_FOUND,
			HttpURLConnection.HTTP_BAD_METHOD,
			HttpURLConnection.HTTP_NOT_ACCEPTABLE,
			HttpURLConnection.HTTP_PROXY_AUTH,
			HttpURLConnection.HTTP_CLIENT_TIMEOUT,
			HttpURLConnection.HTTP_CONFLICT ->
				throw ClientException(
					response.code(), response.message()
				)
			// Any other code is treated as a server error
			else -> throw ServerException(
				response.code(), response.message()
			)
		}
	}

	fun toBearer(authToken: String) = "Bearer $authToken"

	class ClientException(val code: Int, message: String? = null) : RuntimeException(message)
	class UnauthorizedException(val code: Int, message: String? = null) : RuntimeException(message)
	class ServerException(val code: Int, message: String? = null) : RuntimeException(message)
}
