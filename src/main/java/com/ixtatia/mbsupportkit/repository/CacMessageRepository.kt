/*
 * Sends support requests to a bot service and a support API and turns their task results into
 * MessageAnswer values. Each public method creates its own TaskObject, subscribes to the service
 * task and returns the TaskObject at once, so callers get a FutureTask that resolves later. For
 * bot and mail requests, both successes and failures end as completed answers whose
 * MessageAnswerType tells success from the kind of error. Feedback instead passes a Boolean
 * through and forwards failures as failures.
 */
package com.ixtatia.mbsupportkit.repository

import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.Task
import com.ixtatia.mbnetworkkit.task.TaskObject
import com.ixtatia.mbsupportkit.common.FeedbackDto
import com.ixtatia.mbsupportkit.common.MessageAnswer
import com.ixtatia.mbsupportkit.common.MessageAnswerType
import com.ixtatia.mbsupportkit.common.MessageQuestion
import com.ixtatia.mbsupportkit.network.BotService
import com.ixtatia.mbsupportkit.network.SupportApiService

class CacMessageRepository(
    private val supportApiService: SupportApiService,
    private val botService: BotService
) : CacMessageService {

    override fun sendBotMessage(jwtToken: String, messageQuestion: MessageQuestion): FutureTask<MessageAnswer, ResponseError<out RequestError>> {
        val sendMessageTask = TaskObject<MessageAnswer, ResponseError<out RequestError>>()

        val responseBotTask = botService.fetchBotAnswer(jwtToken, messageQuestion.question, messageQuestion.locale)
        // A bot failure completes the task with an ERROR answer instead of failing it, so callers
        // read the error from the answer type.
        responseBotTask.onComplete { botAnswerSuccess(sendMessageTask, it) }
            .onFailure { botAnswerFail(sendMessageTask) }

        return sendMessageTask
    }

    override fun sendSupportMail(jwtToken: String,
                                 messageQuestion: MessageQuestion): FutureTask<MessageAnswer, ResponseError<out RequestError>> {
        val sendMailTask = TaskObject<MessageAnswer, ResponseError<out RequestError>>()

        val responseMailTask = supportApiService.sendSupportMail(jwtToken, messageQuestion)
        // Mail failures are sorted into an error answer type by mailAnswerFail, and the returned
        // task is completed either way.
        responseMailTask.onComplete { mailAnswerSuccess(sendMailTask, it) }
            .onFailure { mailAnswerFail(sendMailTask, it) }

        return sendMailTask
    }

    override fun sendFeedback(jwtToken: String,
                              feedbackDto: FeedbackDto): FutureTask<Boolean, ResponseError<out RequestError>> {
        val sendFeedbackTask = TaskObject<Boolean, ResponseError<out RequestError>>()

        val responseFeedbackTask = supportApiService.sendFeedback(jwtToken, feedbackDto)
        responseFeedbackTask.onComplete { success ->
            sendFeedbackTask.complete(success)
        }.onFailure { sendFeedbackTask.fail(it) }

        return sendFeedbackTask
    }

    private fun botAnswerSuccess(sendMessageTask: Task<MessageAnswer, ResponseError<out RequestError>>, answerText: String) {
        sendMessageTask.complete(MessageAnswer(MessageAnswerType.BOT_ANSWER, answerText, null))
    }

    private fun botAnswerFail(sendMessageTask: Task<MessageAnswer, ResponseError<out RequestError>>) {
        sendMessageTask.complete(MessageAnswer(MessageAnswerType.ERROR, null, "Error occured while connecting to bot"))
    }

    /**
     * A false result from the API still completes the task normally, but as an ERROR answer with
     * no text.
     */
    private fun mailAnswerSuccess(sendMessageTask: Task<MessageAnswer, ResponseError<out RequestError>>, success:Boolean) {
        if (success) {
            sendMessageTask.complete(MessageAnswer(MessageAnswerType.CAC_MAIL_SEND, null, null))
        } else {
            sendMessageTask.complete(MessageAnswer(MessageAnswerType.ERROR, null, null))
        }
    }

    private fun mailAnswerFail(sendMessageTask: Task<MessageAnswer, ResponseError<out RequestError>>, error: ResponseError<out RequestError>?) {
        val requestError = error?.requestError
        var errorMessage = ""
        // Request errors are checked before network errors, so a network error is reported only
        // when no request error is present.
        val errorType = when {
            // Calling toString() on a null requestError gives "null", so this branch is taken only
            // when a request error exists and prints as a non-empty string.
            requestError.toString().isNotEmpty() && requestError.toString() != "null" -> {
                if (requestError is HttpError) {
                    errorMessage = requestError.description.rawError ?: ""
                }
                // For example, an HttpError whose raw error text contains "failed security-check"
                // gives ERROR_MALWARE with that text. Any other request error gives ERROR_REQUEST,
                // and a non-HTTP one carries an empty message.
                if (errorMessage.contains("failed security-check")) {
                    MessageAnswerType.ERROR_MALWARE
                } else {
                    MessageAnswerType.ERROR_REQUEST
                }
            }
            error?.networkError.toString().isNotEmpty() && error?.networkError.toString() != "null" -> {
                errorMessage = error?.networkError.toString()
                MessageAnswerType.ERROR_NETWORK
            }
            else -> {
                // With neither error present, the answer is a plain ERROR with an empty message.
                MessageAnswerType.ERROR
            }
        }
        sendMessageTask.complete(MessageAnswer(errorType, null, errorMessage))
    }
}
