/*
 * The send-to-car area's endpoints of the backend stand-in: whether a vehicle synchronises its users' profiles
 * automatically (read and changed), seeded from data/send2car.json. Routes sent to a vehicle are VehicleRoutes'.
 * Every call needs an Authorization header.
 */
package stubserver

import com.google.gson.JsonObject
import stubserver.StubServer.json
import stubserver.StubServer.route
import stubserver.StubServer.status

object Send2CarRoutes {

    private lateinit var profileSync: JsonObject

    fun register() {
        profileSync = StubServer.seed("send2car.json", JsonObject::class.java).getAsJsonObject("profileSync")
        route("GET", "/vehicles/([^/]+)/profilesync") { request ->
            val enabled = synchronized(this) { profileSync[request.params[0]] }
            when {
                request.header("Authorization").isNullOrBlank() -> status(401)
                enabled == null -> status(404)
                else -> json(mapOf("enabled" to enabled.asBoolean))
            }
        }
        route("PUT", "/vehicles/([^/]+)/profilesync") { request ->
            when {
                request.header("Authorization").isNullOrBlank() -> status(401)
                !profileSync.has(request.params[0]) -> status(404)
                else -> {
                    synchronized(this) { profileSync.addProperty(request.params[0], request.json().asJsonObject["enabled"].asBoolean) }
                    status(204)
                }
            }
        }
    }
}
