/*
 * The session: signs in with a user name and TAN at the sign-in server, keeps the tokens in the
 * app's preferences, renews them with the refresh token when the JWT has expired (checked locally)
 * and ends the session. Renewals asked for while one runs share its result. When the server refuses
 * the refresh token, the session has ended: the tokens go and [onSessionExpired] is told.
 */
package com.ixtatia.mbingresskit.implementation

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixtatia.mbingresskit.common.JwtToken
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.implementation.network.api.AuthApi
import com.ixtatia.mbingresskit.implementation.network.model.auth.TokenResponse
import com.ixtatia.mbingresskit.implementation.network.model.auth.toToken
import com.ixtatia.mbingresskit.implementation.network.tasks.LogoutRetrofitTask
import com.ixtatia.mbingresskit.login.AuthenticationService
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbingresskit.login.jwt.JwtTokenValidator
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.RetrofitTask
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import retrofit2.HttpException

/**
 * The token is kept as the Gson JSON of Token under one preferences key, so it survives restarts.
 * Every method reads it afresh from preferences rather than holding it in a field.
 */
internal class IngressAuthenticationService(
    private val api: AuthApi,
    private val preferences: SharedPreferences,
    private val validator: JwtTokenValidator,
    private val onSessionExpired: () -> Unit
) : AuthenticationService {

    /**
     * The renewal in flight. It is set and cleared only under this object's monitor, and while it
     * is non-null every refresh request is handed its future instead of starting a second call.
     */
    private var refreshing: TaskObject<Token, Throwable?>? = null

    /**
     * Judged by the refresh token's expiry, not the access JWT's: with an expired access token but
     * a live refresh token the user still counts as logged in, since a renewal can still succeed.
     */
    override val isLoggedIn: Boolean
        get() = token()?.let { !validator.isExpired(JwtToken(it.refreshToken)) } ?: false

    fun login(credentials: UserCredentials): FutureTask<Token, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<Token, ResponseError<out RequestError>>()
        val password = credentials.password
        // A blank user name, or a null or blank password, fails at once without a request.
        if (credentials.userName.isBlank() || password.isNullOrBlank()) {
            deferredTask.fail(ResponseError.requestError(LoginFailure.MISSING_USER_CREDENTIALS))
            return deferredTask.futureTask()
        }
        api.login(credentials.userName, password).enqueue(RetrofitTask<TokenResponse>().onComplete {
            // The token is stored before the future completes, so listeners that read the session
            // already see it.
            deferredTask.complete(store(it.toToken()))
        }.onFailure {
            // A 400 or 401 from the token endpoint means the credentials were refused. Other HTTP
            // codes and network errors go through the default mapping.
            val refused = it is HttpException && it.code() in REFUSED_CODES
            deferredTask.fail(if (refused) ResponseError.requestError(LoginFailure.WRONG_CREDENTIALS) else defaultErrorMapping(it))
        })
        return deferredTask.futureTask()
    }

    fun refreshTokenIfRequired(): FutureTask<Token, Throwable?> {
        // Joining a running renewal is checked first, so a caller never receives an old token
        // while a new one is on its way. The lock is released afterwards, and forceTokenRefresh
        // checks again under it.
        synchronized(this) { refreshing?.let { return it.futureTask() } }
        val current = token()
        // A JWT that is valid by the local check comes back as an already completed future, with
        // no network call.
        if (current != null && !validator.isExpired(current.jwtToken)) {
            return TaskObject<Token, Throwable?>().apply { complete(current) }.futureTask()
        }
        return forceTokenRefresh()
    }

    @Synchronized
    override fun forceTokenRefresh(): FutureTask<Token, Throwable?> {
        // A second check under the lock, because a renewal may have started after
        // refreshTokenIfRequired released it; this keeps it to one refresh call at a time.
        refreshing?.let { return it.futureTask() }
        val deferredTask = TaskObject<Token, Throwable?>()
        val current = token()
        // With no stored token the call fails at once and refreshing stays null, so the next
        // caller tries again.
        if (current == null) {
            deferredTask.fail(IllegalStateException("Not logged in"))
            return deferredTask.futureTask()
        }
        // Set before the call is enqueued and still under the lock, so every request arriving
        // before the answer joins this task.
        refreshing = deferredTask
        api.refresh(current.refreshToken).enqueue(RetrofitTask<TokenResponse>().onComplete {
            val renewed = store(it.toToken())
            // finishRefresh clears refreshing before the future settles, so a listener that asks
            // for another renewal starts a new call instead of getting this finished one.
            finishRefresh { deferredTask.complete(renewed) }
        }.onFailure {
            // A 400 or 401 here means the refresh token itself was refused, so the tokens are
            // removed. Network errors and other codes keep them, and a later call can retry.
            val expired = it is HttpException && it.code() in REFUSED_CODES
            if (expired) clear()
            finishRefresh { deferredTask.fail(it) }
            // The expiry callback runs after the failure has reached the future's listeners and
            // after the lock has been released.
            if (expired) onSessionExpired()
        })
        return deferredTask.futureTask()
    }

    /** Ends the session at the server; the tokens are dropped here whatever it answers. */
    fun logout(): FutureTask<Unit, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<Unit, ResponseError<out RequestError>>()
        // Read before clear() below, which removes it from preferences.
        val refreshToken = token()?.refreshToken
        // The tokens are dropped before the server call, so isLoggedIn is false at once and the
        // local session ends even if the call fails.
        clear()
        // With no stored refresh token there is nothing to end at the server, so the call succeeds
        // at once.
        if (refreshToken == null) {
            deferredTask.complete(Unit)
            return deferredTask.futureTask()
        }
        val task = LogoutRetrofitTask()
        task.onComplete { deferredTask.complete(Unit) }.onFailure { deferredTask.fail(defaultErrorMapping(it)) }
        api.logout(refreshToken).enqueue(task)
        return deferredTask.futureTask()
    }

    private fun finishRefresh(settle: () -> Unit) {
        // Only the reset is done under the lock; settle runs with the monitor released, so the
        // future's listeners do not hold up other threads asking for a refresh.
        synchronized(this) { refreshing = null }
        settle()
    }

    /**
     * A missing key gives null, which callers treat as not logged in.
     */
    private fun token(): Token? = preferences.getString(KEY_TOKEN, null)?.let { gson.fromJson(it, Token::class.java) }

    private fun store(token: Token): Token {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a token() call made right after sees the new token.
        preferences.edit().putString(KEY_TOKEN, gson.toJson(token)).apply()
        return token
    }

    private fun clear() = preferences.edit().remove(KEY_TOKEN).apply()

    private companion object {
        const val KEY_TOKEN = "mb.ingress.token"
        // Both login and refresh read these codes as a refusal of what was sent: the credentials
        // or the refresh token.
        val REFUSED_CODES = setOf(400, 401)
        val gson = Gson()
    }
}
