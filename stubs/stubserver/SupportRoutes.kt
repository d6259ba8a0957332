/*
 * Stand-in for the support backend: the support bot (answers by keyword from data/support.json),
 * support mails (kept; content carrying blocked markup fails the security check), app feedback and
 * CAC call data (kept). Every call needs an Authorization header.
 */
package stubserver

import com.google.gson.JsonObject
import stubserver.StubServer.Request
import stubserver.StubServer.Response

object SupportRoutes {

    private class BotAnswer(val keyword: String, val answer: String)
    private class Seed(val botAnswers: List<BotAnswer>, val defaultAnswer: String, val blockedContent: List<String>)

    private val seed by lazy { StubServer.seed("support.json", Seed::class.java) }

    val mails = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val callData = mutableListOf<JsonObject>()

    fun register() {
        StubServer.route("POST", "/v1/support/bot") { authorized(it) { body ->
            val question = body.text("question").lowercase()
            val answer = seed.botAnswers.firstOrNull { question.contains(it.keyword) }?.answer ?: seed.defaultAnswer
            StubServer.json(mapOf("answer" to answer))
        } }
        StubServer.route("POST", "/v1/support/mail") { authorized(it) { body ->
            val question = body.text("question")
            when {
                question.isBlank() -> error(400, "The question must not be empty.")
                seed.blockedContent.any { question.contains(it, ignoreCase = true) } ->
                    error(422, "The message failed security-check.")
                else -> synchronized(mails) { mails += body }.let { StubServer.status(204) }
            }
        } }
        StubServer.route("POST", "/v1/support/feedback") { authorized(it) { body ->
            val rating = body.get("rating")?.asInt ?: 0
            if (rating !in 1..5) error(400, "The rating must be from 1 to 5.")
            else synchronized(feedback) { feedback += body }.let { StubServer.status(204) }
        } }
        StubServer.route("POST", "/v1/support/calldata") { authorized(it) { body ->
            synchronized(callData) { callData += body }.let { StubServer.status(204) }
        } }
    }

    private fun authorized(request: Request, handler: (JsonObject) -> Response): Response =
        if (request.header("Authorization").isNullOrBlank()) error(401, "Not logged in.")
        else handler(request.json().asJsonObject)

    private fun JsonObject.text(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun error(status: Int, message: String) = StubServer.json(mapOf("message" to message), status)
}
