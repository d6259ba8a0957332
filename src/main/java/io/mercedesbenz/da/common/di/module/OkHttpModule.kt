/*
 * Builds the HTTP client with 30-second connect, read and write timeouts, two interceptors that
 * add basic header parameters and the user agent, and a token-refreshing authenticator.
 */
package io.mercedesbenz.da.common.di.module

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.api.BasicHeaderParamsInterceptor
import io.mercedesbenz.da.common.api.TokenRefreshAuthenticator
import io.mercedesbenz.da.common.api.UserAgentInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient

@Module
object OkHttpModule {

    /**
     * Interceptors run in the order they are added, so basic header parameters go on before the
     * user agent; OkHttp calls the authenticator on a 401 response and retries with the request it
     * returns.
     */
    @Provides
    @JvmStatic
    fun provideOkHttpClient(
            tokenRefreshAuthenticator: TokenRefreshAuthenticator,
            userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(BasicHeaderParamsInterceptor())
            .addInterceptor(userAgentInterceptor)
            .authenticator(tokenRefreshAuthenticator)
            .build()

    /**
     * Requires a String binding qualified as Named USER_AGENT_STRING somewhere in the graph.
     */
    @Provides
    @JvmStatic
    fun provideUserAgentInterceptor(
            @Named("USER_AGENT_STRING") userAgentString: String
    ): UserAgentInterceptor = UserAgentInterceptor(userAgentString)
}
