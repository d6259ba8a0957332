/*
 * The user server's verification calls: send a TAN to a phone number or mail address, confirm it.
 */
package com.ixtatia.mbingresskit.implementation.network.api

import com.ixtatia.mbingresskit.implementation.network.model.verification.ApiVerificationConfirmation
import com.ixtatia.mbingresskit.implementation.network.model.verification.ApiVerificationTransaction
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both calls need the signed-in user's JWT, and both answers are taken as raw bodies.
 */
internal interface VerificationApi {
    /**
     * First step: the server sends a TAN to subject, which type marks as either a phone number or
     * a mail address.
     */
    @POST("v1/user/verification/transaction")
    fun sendTransaction(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: ApiVerificationTransaction
    ): Call<ResponseBody>

    /**
     * Second step: sends the TAN the user received, together with the same type and subject.
     */
    @POST("v1/user/verification/confirmation")
    fun sendConfirmation(
        @Header(HEADER_AUTHORIZATION) jwtToken: String,
        @Header(HEADER_SESSION_ID) sessionId: String,
        @Header(HEADER_TRACKING_ID) trackingId: String,
        @Body body: ApiVerificationConfirmation
    ): Call<ResponseBody>
}
