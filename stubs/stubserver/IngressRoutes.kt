/*
 * Stand-in for the sign-in server (OpenID Connect token endpoint with TAN login) and the user
 * server of the ingress kit. A known user asks for a TAN (the seed holds it: no
 * mail or SMS goes out), signs in with it and gets real HS256 JWTs whose expiry the app checks.
 * The user endpoints keep the profile, PIN, picture, unit preferences, verifications and agreement
 * answers in memory, seeded from data/users.json (the seed users have answered the current app and SOE terms). A new user name registers (with the TOAS
 * documents and the TAN of data/registration.json); a new account's identity is not verified. Answered terms let the
 * vehicle backend activate the user's services that were waiting for them.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.StubServer.Request
import stubserver.StubServer.json
import stubserver.StubServer.route
import stubserver.StubServer.status
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object IngressRoutes {

    /** Lifetime of issued access tokens in seconds; the refresh token lives a day. */
    @Volatile
    var accessTokenSeconds = 300L

    private const val REFRESH_TOKEN_SECONDS = 86_400L
    private const val PREFIX = "/"

    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private lateinit var seed: JsonObject
    internal val users = mutableMapOf<String, JsonObject>()
    private val tans = mutableMapOf<String, String>()
    private val tanRequested = mutableSetOf<String>()
    private val sessions = mutableSetOf<String>()
    private val pins = mutableMapOf<String, String>()
    internal val pictures = mutableMapOf<String, ByteArray>()
    private val verifications = mutableMapOf<String, Pair<String, String>>()
    internal val answers = mutableMapOf<String, MutableMap<String, Boolean>>()

    fun register() {
        seed = StubServer.seed("users.json", JsonObject::class.java)
        seed.getAsJsonArray("users").map { it.asJsonObject }.forEach {
            val user = it.getAsJsonObject("user")
            users[user["userId"].asString] = user
            tans[user["userId"].asString] = it["tan"].asString
            it["pin"]?.let { pin -> pins[user["userId"].asString] = pin.asString }
        }
        seedAnswers()
        route("POST", "${PREFIX}v1/login") { synchronized(this) { sendTan(it) } }
        route("POST", "${PREFIX}v1/user/registration") { synchronized(this) { registerUser(it) } }
        route("GET", "${PREFIX}v1/toas/agreements") { json(registration["toas"]) }
        route("POST", "${PREFIX}auth/token") { synchronized(this) { token(form(it)) } }
        route("POST", "${PREFIX}auth/logout") { synchronized(this) { logout(form(it)) } }
        route("GET", "${PREFIX}v1/profilefields") { json(seed["profileFields"]) }
        route("GET", "${PREFIX}v1/countries") { json(seed["countries"]) }
        route("GET", "${PREFIX}v1/natcon/countries") { json(seed["natconCountries"]) }
        route("PUT", "${PREFIX}v1/user/pin") { synchronized(this) { withUser(it) { id -> changePin(id, it, false) } } }
        route("POST", "${PREFIX}v1/user/pin/change") { synchronized(this) { withUser(it) { id -> changePin(id, it, true) } } }
        route("DELETE", "${PREFIX}v1/user/pin") { synchronized(this) { withUser(it) { id -> changePin(id, it, true) } } }
        route("POST", "${PREFIX}v1/user/pin/reset") { synchronized(this) { withUser(it) { id -> setPin(id, null) } } }
        route("GET", "${PREFIX}v1/agreements/(\\w+)") { synchronized(this) { agreements(it) } }
        route("PUT", "${PREFIX}v1/agreements") { synchronized(this) { withUser(it) { id -> updateAgreements(id, it) } } }
        route("GET", "${PREFIX}v1/user") { synchronized(this) { withUser(it) { id -> json(users[id]) } } }
        route("PUT", "${PREFIX}v1/user") { synchronized(this) { withUser(it) { id -> updateUser(id, it) } } }
        route("GET", "${PREFIX}v1/user/unitpreferences") { synchronized(this) { withUser(it) { id -> json(users[id]!!["unitPreferences"]) } } }
        route("PUT", "${PREFIX}v1/user/unitpreferences") {
            synchronized(this) { withUser(it) { id -> users[id]!!.add("unitPreferences", it.json()); status(204) } }
        }
        route("GET", "${PREFIX}v1/user/profilepicture") { synchronized(this) { withUser(it) { id -> picture(id) } } }
        route("PUT", "${PREFIX}v1/user/profilepicture") {
            synchronized(this) { withUser(it) { id -> pictures[id] = Base64.getDecoder().decode(it.json().asJsonObject["image"].asString); json(emptyMap<String, String>()) } }
        }
        route("POST", "${PREFIX}v1/user/verification/transaction") { synchronized(this) { withUser(it) { id -> startVerification(id, it) } } }
        route("POST", "${PREFIX}v1/user/verification/confirmation") { synchronized(this) { withUser(it) { id -> confirm(id, it) } } }
    }

    private val registration by lazy { StubServer.seed("registration.json", JsonObject::class.java) }

    /** A taken user name is refused (409); TOAS answers sent along are kept. */
    private fun registerUser(request: Request): StubServer.Response {
        val body = request.json().asJsonObject
        val name = body["username"].asString
        if (name.isBlank() || findUser(name) != null) return status(409)
        val id = "user-new-${users.size + 1}"
        val isMail = name.contains('@')
        val user = JsonObject().apply {
            addProperty("ciamId", "ciam-new-${users.size + 1}")
            addProperty("userId", id)
            listOf("firstName", "lastName", "countryCode").forEach { add(it, body[it]) }
            addProperty("email", if (isMail) name else "")
            addProperty("mobilePhoneNumber", if (isMail) "" else name)
            addProperty("preferredLanguageCode", body["locale"].asString.replace('-', '_'))
            add("unitPreferences", seed.getAsJsonArray("users")[0].asJsonObject["user"].asJsonObject["unitPreferences"])
            addProperty("mobilePhoneVerified", false)
            addProperty("accountVerified", false)
            addProperty("userPinStatus", "NOT_SET")
        }
        users[id] = user
        tans[id] = registration["tan"].asString
        body["userAgreements"]?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            answers.getOrPut(id) { mutableMapOf() }[it.asJsonObject["documentId"].asString] = it.asJsonObject["accepted"].asBoolean
        }
        return json(mapOf("username" to name, "email" to user["email"].asString, "mobilePhoneNumber" to user["mobilePhoneNumber"].asString, "countryCode" to user["countryCode"].asString), 201)
    }

    private fun sendTan(request: Request): StubServer.Response {
        val name = request.json().asJsonObject["emailOrPhoneNumber"].asString
        val user = findUser(name) ?: return status(404)
        tanRequested += user["userId"].asString
        return json(mapOf("username" to name, "isEmail" to name.contains('@')))
    }

    private fun token(form: Map<String, String>): StubServer.Response = when (form["grant_type"]) {
        "password" -> {
            val user = findUser(form["username"].orEmpty())
            val id = user?.get("userId")?.asString
            if (id != null && id in tanRequested && tans[id] == form["password"]) {
                tanRequested -= id
                issue(id, UUID.randomUUID().toString())
            } else {
                // A failed password grant answers invalid_grant with status 401 here, whereas RFC
                // 6749 answers token errors such as invalid_grant with 400; the refresh grant
                // below uses 400.
                json(mapOf("error" to "invalid_grant"), 401)
            }
        }
        "refresh_token" -> claims(form["refresh_token"], "refresh")
            ?.takeIf { it["sid"].asString in sessions }
            ?.let { issue(it["sub"].asString, it["sid"].asString) }
            ?: json(mapOf("error" to "invalid_grant"), 400)
        else -> status(400)
    }

    private fun logout(form: Map<String, String>): StubServer.Response {
        claims(form["refresh_token"], "refresh")?.let { sessions -= it["sid"].asString }
        return status(204)
    }

    private fun issue(userId: String, sessionId: String): StubServer.Response {
        sessions += sessionId
        // The token answer has no token_type field, which RFC 6749 requires in a successful token
        // response; only the two tokens and expires_in are sent.
        return json(mapOf(
            "access_token" to jwt(userId, sessionId, "access", accessTokenSeconds),
            "refresh_token" to jwt(userId, sessionId, "refresh", REFRESH_TOKEN_SECONDS),
            "expires_in" to accessTokenSeconds
        ))
    }

    private fun jwt(userId: String, sessionId: String, type: String, seconds: Long): String {
        val now = System.currentTimeMillis() / 1000
        val header = encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encode(StubServer.gson.toJson(mapOf(
            "sub" to userId, "sid" to sessionId, "typ" to type, "iat" to now, "exp" to now + seconds, "jti" to UUID.randomUUID().toString()
        )).toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The claims of a token this server signed, of the given type and not expired; else null. */
    private fun claims(token: String?, type: String): JsonObject? {
        val parts = token?.removePrefix("Bearer ")?.split('.')?.takeIf { it.size == 3 } ?: return null
        if (!MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) return null
        val claims = StubServer.gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), JsonObject::class.java)
        return claims.takeIf { it["typ"].asString == type && it["exp"].asLong > System.currentTimeMillis() / 1000 }
    }

    private fun withUser(request: Request, handler: (String) -> StubServer.Response): StubServer.Response {
        val claims = claims(request.header("Authorization"), "access")?.takeIf { it["sid"].asString in sessions }
        return claims?.let { handler(it["sub"].asString) } ?: status(401)
    }

    private fun updateUser(id: String, request: Request): StubServer.Response {
        val user = users[id]!!
        val update = request.json().asJsonObject
        EDITABLE.filter { update.has(it) }.forEach { user.add(it, update[it]) }
        return json(user)
    }

    /** Sets or (without a new pin) deletes the PIN; a set PIN is only changed with the right current one. */
    private fun changePin(id: String, request: Request, checkCurrent: Boolean): StubServer.Response {
        val body = request.json().asJsonObject
        if (checkCurrent && body["currentPin"]?.asString != pins[id]) return status(403)
        if (!checkCurrent && pins[id] != null) return status(409)
        return setPin(id, body["pin"]?.asString)
    }

    private fun setPin(id: String, pin: String?): StubServer.Response {
        if (pin == null) pins -= id else pins[id] = pin
        users[id]!!.addProperty("userPinStatus", if (pin == null) "NOT_SET" else "SET")
        return status(204)
    }

    private fun picture(id: String): StubServer.Response =
        pictures[id]?.let { StubServer.Response(200, it, "image/jpeg") } ?: status(404)

    private fun startVerification(id: String, request: Request): StubServer.Response {
        val body = request.json().asJsonObject
        verifications[id] = body["type"].asString to body["subject"].asString
        return json(emptyMap<String, String>())
    }

    private fun confirm(id: String, request: Request): StubServer.Response {
        val body = request.json().asJsonObject
        val pending = verifications[id] ?: return status(400)
        if (pending != body["type"].asString to body["subject"].asString || body["code"].asString != tans[id]) return status(403)
        verifications -= id
        val user = users[id]!!
        if (pending.first == "EMAIL") {
            user.addProperty("email", pending.second)
        } else {
            user.addProperty("mobilePhoneNumber", pending.second)
            user.addProperty("mobilePhoneVerified", true)
        }
        return json(emptyMap<String, String>())
    }

    /** Each seed user has given the seed's agreement answers (the current LDSSO and SOE terms); a registered user none. */
    internal fun seedAnswers() {
        answers.clear()
        seed.getAsJsonArray("users").forEach { entry ->
            answers[entry.asJsonObject["user"].asJsonObject["userId"].asString] =
                seed.getAsJsonObject("answers").entrySet().associate { it.key to it.value.asBoolean }.toMutableMap()
        }
    }

    private fun agreements(request: Request): StubServer.Response {
        val subsystem = request.params[0]
        val userId = claims(request.header("Authorization"), "access")?.get("sub")?.asString
        val given = answers[userId].orEmpty()
        val documents = documents(if (subsystem == "newversion") "soe" else subsystem) ?: return status(404)
        val list = documents.map { it.asJsonObject.deepCopy() }
            .filter { subsystem != "newversion" || given[it["documentId"].asString] == null }
            .onEach { doc ->
                val answer = given[doc["documentId"].asString]
                doc.addProperty("acceptanceState", if (answer == null) "UNSEEN" else if (answer) "ACCEPTED" else "REJECTED")
            }
        val texts = seed.getAsJsonObject("agreementTexts").getAsJsonObject(subsystem) ?: JsonObject()
        return json(texts.deepCopy().apply { add("agreements", StubServer.gson.toJsonTree(list)) })
    }

    private fun updateAgreements(id: String, request: Request): StubServer.Response {
        val given = answers.getOrPut(id) { mutableMapOf() }
        val failed = mutableMapOf<String, MutableList<String>>()
        val updates = request.json().asJsonObject.getAsJsonArray("userAgreements")
        updates.map { it.asJsonObject }.forEach { update ->
            val subsystem = update["subsystem"].asString
            val documentId = update["documentId"].asString
            if (documents(subsystem.lowercase())?.any { it.asJsonObject["documentId"].asString == documentId } == true) {
                given[documentId] = update["accepted"].asBoolean
            } else {
                failed.getOrPut(subsystem) { mutableListOf() } += documentId
            }
        }
        VehicleRoutes.activatePending(id)
        if (failed.isEmpty()) return json(emptyMap<String, String>())
        return json(failed.map { (subsystem, ids) ->
            "unsuccesfullySet${subsystem}LegalTextsAcceptanceState" to mapOf(
                "errorCode" to "DOCUMENT_NOT_FOUND",
                "userAgreementIDsOfUnsuccessfullySetApprovals" to ids,
                "allSubmitsHaveFailed" to (ids.size == updates.count { it.asJsonObject["subsystem"].asString == subsystem })
            )
        }.toMap(), 206)
    }

    /** The subject of the request's access token, where this server signed it and it has not expired. */
    internal fun userId(request: Request): String? = claims(request.header("Authorization"), "access")?.get("sub")?.asString

    /** Whether the user has accepted every general agreement of the SOE terms. */
    @Synchronized
    internal fun soeAccepted(userId: String?): Boolean = documents("soe")!!.map { it.asJsonObject }
        .filter { it["generalUserAgreement"].asBoolean }.all { userId?.let(answers::get)?.get(it["documentId"].asString) == true }

    @Synchronized
    internal fun verified(userId: String?): Boolean = userId?.let(users::get)?.get("accountVerified")?.asBoolean == true

    private fun documents(subsystem: String): JsonArray? = seed.getAsJsonObject("agreements").getAsJsonArray(subsystem)

    private fun findUser(name: String): JsonObject? = users.values.firstOrNull {
        name.isNotBlank() && (it["email"].asString.equals(name, true) || it["mobilePhoneNumber"].asString == name)
    }

    private fun form(request: Request): Map<String, String> = request.body.split('&').filter { it.contains('=') }.associate {
        val (key, value) = it.split('=', limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    private fun sign(data: String): String =
        encode(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray()))

    private fun encode(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private val EDITABLE = listOf(
        "firstName", "lastName", "landlinePhone", "preferredLanguageCode", "address", "communicationPreference", "unitPreferences"
    )
}
