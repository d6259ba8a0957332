/*
 * Stand-in for the inbox (ReachMe) server: the endpoints of com.ixtatia.mbreachmekit.network.InboxApi
 * under reach-me/api/msg/v1/consumer/, on the messages seeded from data/inbox.json. Each user (the
 * "sub" of the bearer JWT) sees only their own messages; a message can be filtered by folder and read
 * state, read and unread, deleted, rendered as a page whose buttons run its actions through the app's
 * JavaScript bridge, and its attachments downloaded. An action the message does not offer, or one
 * already done, is refused with an error body. Every call needs a bearer token and an X-Api-Key.
 */
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.util.Base64
import stubserver.StubServer.Request
import stubserver.StubServer.Response

object InboxRoutes {

    private class Attachment(val key: String, val filename: String, val contentType: String, val content: String)
    private class Message(
        val user: String, val key: String, val subject: String, val sender: String, val description: String?,
        val preview: String?, val createdAt: String, var read: Boolean, val body: String,
        val actions: Map<String, String>, val attachments: List<Attachment>
    )
    private class Seed(val messages: List<Message>)

    private const val PREFIX = "/reach-me/api/msg/v1/consumer/messages"

    private val messages = mutableListOf<Message>()
    private val actionsDone = mutableSetOf<Pair<String, String>>()

    fun register() {
        messages += StubServer.seed("inbox.json", Seed::class.java).messages
        route("GET", "") { user, req -> list(user, req) }
        route("GET", "/count") { user, req -> StubServer.json(mapOf("result" to filtered(user, req.query["filter"]).size)) }
        route("GET", "/([\\w-]+)") { user, req -> message(user, req) { detail(it) } }
        route("GET", "/([\\w-]+)/render") { user, req -> message(user, req) { render(it) } }
        route("DELETE", "/([\\w-]+)") { user, req -> message(user, req) { messages.remove(it); StubServer.status(204) } }
        route("PATCH", "/([\\w-]+)/read") { user, req ->
            message(user, req) { message ->
                val read = req.json().takeIf { it.isJsonObject }?.asJsonObject?.get("read")
                if (read == null || !read.isJsonPrimitive) StubServer.status(400) else { message.read = read.asBoolean; StubServer.status(204) }
            }
        }
        route("POST", "/([\\w-]+)/action/email") { user, req -> message(user, req) { action(it, req) } }
        route("GET", "/([\\w-]+)/attachments/([\\w-]+)/download") { user, req ->
            message(user, req) { message ->
                message.attachments.firstOrNull { it.key == req.params[1] }
                    ?.let { Response(200, it.content.toByteArray(), it.contentType) } ?: StubServer.status(404)
            }
        }
    }

    private fun route(method: String, path: String, handler: (String, Request) -> Response) =
        StubServer.route(method, PREFIX + path) { req ->
            val user = user(req)
            when {
                user == null -> StubServer.status(401)
                req.header("X-Api-Key").isNullOrBlank() -> StubServer.status(403)
                else -> synchronized(this) { handler(user, req) }
            }
        }

    /** The "sub" of an unexpired bearer JWT. */
    private fun user(req: Request): String? {
        val parts = req.header("Authorization")?.removePrefix("Bearer ")?.split('.')?.takeIf { it.size == 3 } ?: return null
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull()
        val expired = claims?.get("exp")?.asLong?.let { it * 1000 < System.currentTimeMillis() } ?: false
        return claims?.get("sub")?.asString?.takeUnless { expired }
    }

    private fun message(user: String, req: Request, handler: (Message) -> Response): Response =
        messages.firstOrNull { it.user == user && it.key == req.params[0] }?.let(handler) ?: StubServer.status(404)

    /** A filter such as "folder=INBOX,read=false"; every message here is in the inbox folder. */
    private fun filtered(user: String, filter: String?): List<Message> {
        val terms = filter.orEmpty().split(',').filter { it.contains('=') }.associate { it.substringBefore('=') to it.substringAfter('=') }
        return messages.filter { message ->
            message.user == user &&
                (terms["folder"] == null || terms["folder"] == "INBOX") &&
                (terms["read"] == null || terms["read"].toBoolean() == message.read)
        }
    }

    private fun list(user: String, req: Request): Response {
        val page = req.header("pageNumber")?.toIntOrNull() ?: 0
        val size = req.header("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: return StubServer.status(400)
        val all = filtered(user, req.query["filter"]).sortedByDescending { it.createdAt }
        return StubServer.json(mapOf(
            "page" to mapOf("number" to page, "size" to size, "totalElements" to all.size),
            "results" to all.drop(page * size).take(size).map { message ->
                summary(message).apply { addProperty("read", message.read); addProperty("folder", "INBOX") }
            }
        ))
    }

    private fun summary(message: Message) = JsonObject().apply {
        addProperty("key", message.key)
        addProperty("subject", message.subject)
        addProperty("sender", message.sender)
        addProperty("description", message.description)
        addProperty("preview", message.preview)
        addProperty("createdAt", message.createdAt)
        add("attachments", StubServer.gson.toJsonTree(message.attachments.map { attachment(message, it) }))
    }

    private fun attachment(message: Message, attachment: Attachment) = mapOf(
        "key" to attachment.key, "filename" to attachment.filename, "contentType" to attachment.contentType,
        "size" to attachment.content.toByteArray().size,
        "href" to "$PREFIX/${message.key}/attachments/${attachment.key}/download"
    )

    private fun detail(message: Message): Response {
        val summary = summary(message)
        return StubServer.json(mapOf(
            "key" to message.key,
            "message" to JsonObject().apply {
                listOf("subject", "sender", "description", "preview").forEach { add(it, summary[it]) }
                add("content", JsonObject().apply { add("attachments", summary["attachments"]) })
            },
            "metadata" to mapOf("createdAt" to message.createdAt, "read" to message.read, "folder" to "INBOX")
        ))
    }

    /** The message page: its body and a button per action, which asks the app's bridge and shows the answer. */
    private fun render(message: Message): Response {
        val buttons = message.actions.entries.joinToString("") { (key, label) ->
            val webName = key.lowercase().split('_').mapIndexed { i, w -> if (i == 0) w else w.replaceFirstChar(Char::uppercase) }.joinToString("")
            "<button onclick=\"act('$webName')\">$label</button>"
        }
        val page = """<html><body><h2>${message.subject}</h2>${message.body}$buttons<p id="answer"></p>
            |<script>var n=0;function act(a){reachMe.apiMessageActionRequest(JSON.stringify({action:a,requestId:String(++n)}));}
            |function apiResponse(r){var o=JSON.parse(r);document.getElementById('answer').textContent=o.data?o.data.message:'Done';}
            |reachMe.messageLoaded('{}');</script></body></html>""".trimMargin()
        return Response(200, page.toByteArray(), "text/html")
    }

    private fun action(message: Message, req: Request): Response {
        val key = req.json().takeIf { it.isJsonObject }?.asJsonObject?.get("key")?.asString
        return when {
            key == null || key !in message.actions -> actionError(422, "ACTION_NOT_OFFERED", "This message does not offer the action.", req)
            !actionsDone.add(message.key to key) -> actionError(409, "ACTION_DONE", "The action was done already.", req)
            else -> StubServer.status(204)
        }
    }

    private fun actionError(status: Int, code: String, message: String, req: Request) = StubServer.json(mapOf(
        "dateTime" to Instant.now().toString(), "code" to code, "message" to message,
        "trackingId" to req.header("Tracking-Id").orEmpty(), "errors" to emptyList<String>()
    ), status)
}
