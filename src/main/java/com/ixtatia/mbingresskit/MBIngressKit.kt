/*
 * Entry point of the sign-in and user kit: the session (sign-in with a TAN, the token and its
 * renewal, logout), the user server's services and the agreements and profile fields last loaded.
 * The app calls init once with the base URL of the sign-in and user servers, and what to run when
 * the sign-in server ends the session (it refuses the refresh token).
 */
package com.ixtatia.mbingresskit

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixtatia.mbingresskit.common.AgreementsSubsystem
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.implementation.AgreementsCache
import com.ixtatia.mbingresskit.implementation.IngressAuthenticationService
import com.ixtatia.mbingresskit.implementation.network.api.AuthApi
import com.ixtatia.mbingresskit.implementation.network.api.UserApi
import com.ixtatia.mbingresskit.implementation.network.api.VerificationApi
import com.ixtatia.mbingresskit.implementation.network.service.RetrofitUserService
import com.ixtatia.mbingresskit.implementation.network.service.RetrofitVerificationService
import com.ixtatia.mbingresskit.login.AuthenticationService
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbingresskit.login.VerificationService
import com.ixtatia.mbingresskit.login.jwt.JWTDecodeTokenValidator
import com.ixtatia.mbnetworkkit.MBNetworkKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.UUID

object MBIngressKit {

    private const val PREFERENCES_NAME = "mb.ingress.settings"
    private const val DOCUMENTS_FOLDER = "ingress_documents"

    private val agreementsCache = AgreementsCache()
    private lateinit var authentication: IngressAuthenticationService
    private lateinit var users: RetrofitUserService
    private lateinit var verification: VerificationService

    fun init(context: Context, baseUrl: String, onSessionExpired: () -> Unit = {}) {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(MBNetworkKit.headerService()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
        val sessionId = UUID.randomUUID().toString()
        authentication = IngressAuthenticationService(
            retrofit.create(AuthApi::class.java),
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE),
            JWTDecodeTokenValidator(),
            onSessionExpired
        )
        users = RetrofitUserService(retrofit.create(UserApi::class.java), sessionId, agreementsCache, File(context.filesDir, DOCUMENTS_FOLDER))
        verification = RetrofitVerificationService(retrofit.create(VerificationApi::class.java), sessionId)
    }

    fun userService(): UserService = users

    fun authenticationService(): AuthenticationService = authentication

    fun verificationService(): VerificationService = verification

    /** Signs in with the user name and the TAN sent to it; [authMethod] is KEYCLOAK, the only one. */
    @Suppress("UNUSED_PARAMETER")
    fun login(authMethod: AuthMethod, credentials: UserCredentials): FutureTask<Token, ResponseError<out RequestError>> =
        authentication.login(credentials)

    fun logout(): FutureTask<Unit, ResponseError<out RequestError>> {
        agreementsCache.clear()
        users.profileFields.clear()
        return authentication.logout()
    }

    /** The kept token while its JWT is valid, else a renewed one. */
    fun refreshTokenIfRequired(): FutureTask<Token, Throwable?> = authentication.refreshTokenIfRequired()

    fun cachedSoeAgreements(locale: String, countryCode: String): UserAgreements<SoeUserAgreement>? =
        agreementsCache.get(AgreementsSubsystem.SOE, locale, countryCode)

    /** The LDSSO documents last loaded; an empty list when none were. */
    fun cachedLdssoAgreements(locale: String, countryCode: String): UserAgreements<LdssoUserAgreement> =
        agreementsCache.get(AgreementsSubsystem.LDSSO, locale, countryCode) ?: UserAgreements(locale, countryCode, emptyList())

    fun cachedProfileFields(countryCode: String, locale: String): ProfileFieldsData? = users.profileFields["$countryCode/$locale"]
}
