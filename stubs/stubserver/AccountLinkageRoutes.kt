/*
 * Stand-in for the backend's account linkage (com.ixtatia.mbcarkit.network.AccountLinkageApi) and for the
 * providers' pages: a vehicle's provider accounts by type, seeded from data/accountlinkage.json, each with
 * its connection state for the user (the "sub" of the JWT). A provider's page (accountlinkage/authorize)
 * stands in for the provider's sign-in: it approves at once and sends the browser on (a refresh) to the app's
 * redirect URI with the vehicle, the provider and a one-time code, which finishes the link. A link can be removed.
 */
package stubserver

import com.google.gson.JsonParser
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID
import stubserver.StubServer.Request
import stubserver.StubServer.Response

object AccountLinkageRoutes {

    private class Provider(val vendorId: String, val vendorDisplayName: String, val description: String)
    private class Group(val name: String, val accountType: String, val providers: List<Provider>)
    private class Link(val user: String, val finOrVin: String, val vendorId: String)
    private class Seed(val groups: List<Group>, val connected: List<Link>)

    private lateinit var groups: List<Group>
    private val connected = mutableSetOf<Triple<String, String, String>>()
    private val codes = mutableMapOf<String, Triple<String, String, String>>()

    fun register() {
        val seed = StubServer.seed("accountlinkage.json", Seed::class.java)
        groups = seed.groups
        seed.connected.forEach { connected += Triple(it.user, it.finOrVin, it.vendorId) }
        route("GET", "/v1/vehicles/(\\w+)/accountlinkage") { user, req -> StubServer.json(groups(user, req.params[0], req.query["redirectUri"])) }
        route("PUT", "/v1/vehicles/(\\w+)/accountlinkage/([\\w-]+)") { user, req -> connect(user, req) }
        route("DELETE", "/v1/vehicles/(\\w+)/accountlinkage/([\\w-]+)") { user, req ->
            if (connected.remove(Triple(user, req.params[0], req.params[1]))) StubServer.status(204) else StubServer.status(404)
        }
        StubServer.route("GET", "/accountlinkage/authorize") { req -> authorize(req) }
    }

    private fun route(method: String, path: String, handler: (String, Request) -> Response) =
        StubServer.route(method, path) { req -> user(req)?.let { synchronized(this) { handler(it, req) } } ?: StubServer.status(401) }

    /** The "sub" of an unexpired JWT, with or without a "Bearer " prefix. */
    private fun user(req: Request): String? {
        val parts = req.header("Authorization")?.removePrefix("Bearer ")?.split('.')?.takeIf { it.size == 3 } ?: return null
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull()
        return claims?.takeIf { it["exp"].asLong * 1000 > System.currentTimeMillis() }?.get("sub")?.asString
    }

    private fun groups(user: String, vin: String, redirectUri: String?) = groups.map { group ->
        mapOf("name" to group.name, "accountType" to group.accountType, "accounts" to group.providers.map { linkage(user, vin, group, it, redirectUri) })
    }

    private fun linkage(user: String, vin: String, group: Group, provider: Provider, redirectUri: String?): Map<String, Any?> {
        val isConnected = Triple(user, vin, provider.vendorId) in connected
        return mapOf(
            "vendorId" to provider.vendorId, "vendorDisplayName" to provider.vendorDisplayName, "accountType" to group.accountType,
            "connectionState" to if (isConnected) "CONNECTED" else "DISCONNECTED", "description" to provider.description,
            "connectUrl" to if (isConnected || redirectUri == null) null else "${StubServer.url()}accountlinkage/authorize?" +
                "user=${enc(user)}&vin=${enc(vin)}&vendorId=${enc(provider.vendorId)}&redirectUri=${enc(redirectUri)}"
        )
    }

    /** The provider's page: approves at once and sends the browser back to the app with a one-time code. */
    private fun authorize(req: Request): Response = synchronized(this) {
        val (user, vin, vendorId, redirectUri) = listOf("user", "vin", "vendorId", "redirectUri").map { req.query[it] ?: return StubServer.status(400) }
        val code = UUID.randomUUID().toString()
        codes[code] = Triple(user, vin, vendorId)
        val back = "$redirectUri?vin=${enc(vin)}&vendorId=${enc(vendorId)}&code=$code"
        Response(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$back\"></head><body><a href=\"$back\">Back to the app</a></body></html>".toByteArray(), "text/html")
    }

    private fun connect(user: String, req: Request): Response {
        val code = req.json().takeIf { it.isJsonObject }?.asJsonObject?.get("code")?.asString
        val link = Triple(user, req.params[0], req.params[1])
        if (code == null || codes.remove(code) != link) return StubServer.status(403)
        connected += link
        val group = groups.first { g -> g.providers.any { it.vendorId == link.third } }
        return StubServer.json(linkage(user, link.second, group, group.providers.first { it.vendorId == link.third }, null))
    }

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")
}
