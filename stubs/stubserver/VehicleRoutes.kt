/*
 * The vehicle endpoints of the backend stand-in, on the user's vehicles seeded from data/vehicles.json: the
 * vehicle list, their current states, a vehicle's dealers and license plate (both changeable), rendered vehicle
 * images and the FIN location picture's address. Every call needs an Authorization header.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import stubserver.StubServer.json
import stubserver.StubServer.route
import stubserver.StubServer.status

object VehicleRoutes {

    private lateinit var data: JsonObject

    private fun vehicles(): JsonArray = data.getAsJsonArray("vehicles")

    private fun vehicle(finOrVin: String): JsonObject? =
        vehicles().map { it.asJsonObject }.firstOrNull { it["finOrVin"].asString == finOrVin }

    private fun authorized(handler: (StubServer.Request) -> StubServer.Response): (StubServer.Request) -> StubServer.Response =
        { if (it.header("Authorization").isNullOrBlank()) status(401) else handler(it) }

    fun register() {
        data = StubServer.seed("vehicles.json", JsonObject::class.java)
        route("GET", "/vehicles", authorized { synchronized(this) { json(vehicles()) } })
        route("GET", "/vehicles/status", authorized { json(data.getAsJsonArray("states")) })
        route("PUT", "/vehicles/([^/]+)/dealers", authorized { request ->
            val vehicle = vehicle(request.params[0]) ?: return@authorized status(404)
            val dealers = JsonArray()
            request.json().asJsonArray.forEach {
                dealers.add(JsonObject().apply {
                    addProperty("dealerId", it.asJsonObject["dealerId"].asString)
                    addProperty("role", if (it.asJsonObject["role"].asString == "SALES") 0 else 1)
                })
            }
            synchronized(this) { vehicle.add("dealers", dealers) }
            status(204)
        })
        route("PUT", "/vehicles/([^/]+)/licenseplate", authorized { request ->
            val vehicle = vehicle(request.params[0]) ?: return@authorized status(404)
            synchronized(this) { vehicle.addProperty("licensePlate", request.json().asJsonObject["licensePlate"].asString) }
            status(204)
        })
        route("POST", "/vehicles/([^/]+)/images", authorized { request ->
            vehicle(request.params[0]) ?: return@authorized status(404)
            json(request.json().asJsonObject.getAsJsonArray("imageKeys").map {
                mapOf("imageKey" to it.asString, "image" to data["image"].asString)
            })
        })
        route("GET", "/vehicles/images/finprovider", authorized { json(mapOf("url" to StubServer.url() + "images/fin.png")) })
        route("GET", "/images/fin.png") {
            StubServer.Response(200, Base64.getDecoder().decode(data["image"].asString), "image/png")
        }
    }
}
