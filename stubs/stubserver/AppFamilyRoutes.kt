/*
 * The app family's endpoints of the backend stand-in: the family apps of a country, seeded from
 * data/appfamily.json, and the notification service's push registrations (kept by device profile;
 * a device token can be removed without a user). Calls for a user need an Authorization header.
 */
package stubserver

import com.google.gson.JsonObject
import stubserver.StubServer.json
import stubserver.StubServer.route
import stubserver.StubServer.status

object AppFamilyRoutes {

    private lateinit var data: JsonObject

    /** The push token registered for each device profile. */
    val registrations = mutableMapOf<String, String>()

    private fun authorized(handler: (StubServer.Request) -> StubServer.Response): (StubServer.Request) -> StubServer.Response =
        { if (it.header("Authorization").isNullOrBlank()) status(401) else handler(it) }

    fun register() {
        data = StubServer.seed("appfamily.json", JsonObject::class.java)
        route("GET", "/v1/apps", authorized { request ->
            val country = request.query["countryCode"].orEmpty()
            json(data.getAsJsonArray("apps").map { it.asJsonObject }.filter { app ->
                app.getAsJsonArray("countries").any { it.asString == country }
            })
        })
        route("POST", "/v1/notifications/registrations", authorized { request ->
            val body = request.json().asJsonObject
            synchronized(registrations) { registrations[body["deviceProfile"].asString] = body["firebaseToken"].asString }
            json(mapOf("registered" to true), 201)
        })
        route("DELETE", "/v1/notifications/registrations/([^/]*)", authorized { request ->
            json(mapOf("removed" to synchronized(registrations) { registrations.remove(request.params[0]) != null }))
        })
        route("DELETE", "/v1/notifications/devices") { request ->
            val token = request.json().asJsonObject["deviceToken"].asString
            synchronized(registrations) { registrations.values.remove(token) }
            status(204)
        }
    }
}
