/*
 * The vehicle assignment and vehicle user endpoints of the backend stand-in, on data/assign.json: adding a
 * vehicle by VIN (a connected car gets a code on its head unit that the app sends back; a car without
 * connectivity is assigned at once; an assigned vehicle joins the user's vehicle list of VehicleRoutes, and the car
 * web socket of VehicleCommandServer pushes a vehicle update), the
 * users and driver profiles of a vehicle, and invitations of a new user by QR code or by a link sent to a mail
 * address or phone number. Every call needs an Authorization header.
 */
package stubserver

import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import stubserver.StubServer.json
import stubserver.StubServer.route
import stubserver.StubServer.status

object AssignRoutes {

    private lateinit var data: JsonObject

    /** Invitations sent, as (vehicle, profile, contact). */
    val invitations = mutableListOf<Triple<String, String, String>>()

    private fun assignable(vin: String): JsonObject? =
        data.getAsJsonArray("assignable").map { it.asJsonObject }.firstOrNull { it["vin"].asString == vin }

    private fun assigned(vin: String) = VehicleRoutes.data.getAsJsonArray("vehicles").any { it.asJsonObject["finOrVin"].asString == vin }

    private fun assign(vehicle: JsonObject) {
        synchronized(VehicleRoutes) { VehicleRoutes.data.getAsJsonArray("vehicles").add(vehicle) }
        // PushMessage.vehicle_update (3): a VehicleUpdate with the vehicle's VIN (1)
        VehicleCommandServer.push(VehicleCommandServer.frame {
            it.writeBytes(3, ByteString.copyFrom(VehicleCommandServer.frame { update -> update.writeString(1, vehicle["finOrVin"].asString) }))
        })
    }

    private fun authorized(handler: (StubServer.Request) -> StubServer.Response): (StubServer.Request) -> StubServer.Response =
        { if (it.header("Authorization").isNullOrBlank()) status(401) else handler(it) }

    fun register() {
        data = StubServer.seed("assign.json", JsonObject::class.java)
        route("POST", "/vehicles/assignment/vin", authorized { request ->
            val vin = request.json().asJsonObject["vin"].asString
            val vehicle = assignable(vin) ?: return@authorized status(if (assigned(vin)) 409 else 404)
            if (assigned(vin)) return@authorized status(409)
            val result = vehicle["result"].asString
            if (result == "LEGACY") assign(vehicle.getAsJsonObject("vehicle"))
            json(mapOf("result" to result))
        })
        route("POST", "/vehicles/assignment/vac", authorized { request ->
            val body = request.json().asJsonObject
            val vehicle = assignable(body["vin"].asString)?.takeIf { it["vac"]?.asString == body["vac"].asString }
                ?: return@authorized status(400)
            if (!assigned(body["vin"].asString)) assign(vehicle.getAsJsonObject("vehicle"))
            json(mapOf("finOrVin" to body["vin"].asString, "model" to vehicle.getAsJsonObject("vehicle")["model"].asString))
        })
        route("GET", "/vehicles/([^/]+)/users", authorized { request ->
            val profiles = data.getAsJsonObject("profiles").getAsJsonObject(request.params[0]) ?: return@authorized status(404)
            val users = synchronized(VehicleRoutes) {
                VehicleRoutes.data.getAsJsonArray("users").map { it.asJsonObject }.filter { it["finOrVin"].asString == request.params[0] }
                    .map { user ->
                        mapOf("authorizationId" to user["authorizationId"].asString, "displayName" to user["displayName"].asString,
                            "validUntil" to if (user["temporary"].asBoolean) data["temporaryUntil"].asLong else null)
                    }
            }
            json(mapOf("users" to users, "profiles" to profiles["profiles"], "occupiedProfiles" to profiles["occupiedProfiles"].asInt,
                "maxProfiles" to profiles["maxProfiles"].asInt))
        })
        route("GET", "/vehicles/([^/]+)/users/invitation/qr", authorized { request ->
            if (request.query["profileId"].isNullOrEmpty()) status(400) else json(mapOf("qrCode" to data["qrCode"].asString))
        })
        route("POST", "/vehicles/([^/]+)/users/invitation", authorized { request ->
            val body = request.json().asJsonObject
            if (body["contact"].asString.isBlank()) return@authorized status(400)
            synchronized(this) { invitations += Triple(request.params[0], body["profileId"].asString, body["contact"].asString) }
            status(204)
        })
    }
}
