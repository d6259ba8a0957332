/*
 * The sign-in server (OpenID Connect token endpoint): tokens for a user name and TAN, renewed
 * tokens for a refresh token, and the end of a session.
 */
package com.ixtatia.mbingresskit.implementation.network.api

import com.ixtatia.mbingresskit.implementation.network.model.auth.TokenResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface AuthApi {
    @FormUrlEncoded
    @POST("auth/token")
    fun login(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password"
    ): Call<TokenResponse>

    @FormUrlEncoded
    @POST("auth/token")
    fun refresh(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token"
    ): Call<TokenResponse>

    @FormUrlEncoded
    @POST("auth/logout")
    fun logout(@Field("refresh_token") refreshToken: String): Call<ResponseBody>
}
