/*
 * The support backend's HTTP API. Each call carries the user's JWT.
 */
package com.ixtatia.mbsupportkit.network

import com.ixtatia.mbsupportkit.common.CompassDto
import com.ixtatia.mbsupportkit.common.FeedbackDto
import com.ixtatia.mbsupportkit.common.MessageQuestion
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Created by Retrofit in MBSupportKit.init. Each method returns an unstarted Call, which the
 * network services enqueue.
 */
internal interface SupportApi {

    /**
     * The only endpoint whose body is read; Gson parses it into BotAnswer.
     */
    @POST("v1/support/bot")
    fun askBot(@Header(AUTHORIZATION) jwt: String, @Body question: MessageQuestion): Call<BotAnswer>

    /**
     * The raw body is ignored; the task only reports whether the call succeeded.
     */
    @POST("v1/support/mail")
    fun sendMail(@Header(AUTHORIZATION) jwt: String, @Body question: MessageQuestion): Call<ResponseBody>

    @POST("v1/support/feedback")
    fun sendFeedback(@Header(AUTHORIZATION) jwt: String, @Body feedback: FeedbackDto): Call<ResponseBody>

    @POST("v1/support/calldata")
    fun sendCallData(@Header(AUTHORIZATION) jwt: String, @Body callData: CompassDto): Call<ResponseBody>

    /**
     * answer is nullable because Gson leaves it null when the field is missing.
     */
    class BotAnswer(val answer: String?)

    companion object {
        // The jwt string is sent unchanged as this header's value, so any prefix the backend
        // expects has to be part of it.
        const val AUTHORIZATION = "Authorization"
    }
}
