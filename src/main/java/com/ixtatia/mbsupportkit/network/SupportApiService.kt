/*
 * Sends support mails and feedback; each task yields true once the backend accepted it.
 */
package com.ixtatia.mbsupportkit.network

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.common.FeedbackDto
import com.ixtatia.mbsupportkit.common.MessageQuestion

/**
 * MBSupportKit.cacMessageService builds it over the same api as BotService.
 */
class SupportApiService internal constructor(private val api: SupportApi) {

    /**
     * enqueueAccepted completes only with true; a refused or failed call arrives as a
     * ResponseError instead.
     */
    fun sendSupportMail(jwtToken: String, messageQuestion: MessageQuestion): FutureTask<Boolean, ResponseError<out RequestError>> =
        api.sendMail(jwtToken, messageQuestion).enqueueAccepted()

    /**
     * Like sendSupportMail, the body is ignored and true means only that the call succeeded.
     */
    fun sendFeedback(jwtToken: String, feedbackDto: FeedbackDto): FutureTask<Boolean, ResponseError<out RequestError>> =
        api.sendFeedback(jwtToken, feedbackDto).enqueueAccepted()
}
