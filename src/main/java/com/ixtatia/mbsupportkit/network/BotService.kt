/*
 * Asks the support bot a question and yields its answer text.
 */
package com.ixtatia.mbsupportkit.network

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.common.MessageQuestion

class BotService internal constructor(private val api: SupportApi) {

    /**
     * A null answer in the body becomes an empty string, so callers cannot tell an empty answer
     * from a missing one.
     */
    fun fetchBotAnswer(jwtToken: String, question: String, locale: String): FutureTask<String, ResponseError<out RequestError>> =
        api.askBot(jwtToken, MessageQuestion(question, locale)).enqueueMapped { it.answer.orEmpty() }
}
