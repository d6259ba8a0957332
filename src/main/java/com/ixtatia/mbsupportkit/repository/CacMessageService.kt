/*
 * Declares the three support operations: a bot question, a support mail and feedback. Each takes a
 * JWT and returns a FutureTask that resolves with a MessageAnswer or Boolean, or fails with a
 * ResponseError.
 */
package com.ixtatia.mbsupportkit.repository

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.common.FeedbackDto
import com.ixtatia.mbsupportkit.common.MessageAnswer
import com.ixtatia.mbsupportkit.common.MessageQuestion

interface CacMessageService {
    fun sendBotMessage(jwtToken: String,messageQuestion: MessageQuestion): FutureTask<MessageAnswer, ResponseError<out RequestError>>
    fun sendSupportMail(jwtToken:String,messageQuestion:MessageQuestion):FutureTask<MessageAnswer, ResponseError<out RequestError>>
    fun sendFeedback(jwtToken: String, feedbackDto: FeedbackDto): FutureTask<Boolean, ResponseError<out RequestError>>
}
