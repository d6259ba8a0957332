/*
 * The vehicle endpoints of the backend stand-in, on the user's vehicles seeded from data/vehicles.json: the
 * vehicle list, their current states, a vehicle's dealers and license plate (both changeable), rendered vehicle
 * images and the FIN location picture's address; a vehicle's services (a requested status change is applied
 * and pushed over the vehicle command server as a service status update; a service whose licence is not bought,
 * its allowed actions holding PURCHASE_LICENSE, is not activated: activating all and a request of several
 * services leave it inactive, a request that asks for nothing else is refused with 403; a service whose
 * preconditions don't hold for the user, the SOE terms not accepted or, for one that needs UPDATE_TRUST_LEVEL,
 * the account not verified, stays ACTIVATION_PENDING until they do), its users, routes sent to it, and the
 * dealer outlets. Every call needs an Authorization header.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import java.util.Base64
import stubserver.StubServer.json
import stubserver.StubServer.route
import stubserver.StubServer.status

object VehicleRoutes {

    internal lateinit var data: JsonObject

    private fun vehicles(): JsonArray = data.getAsJsonArray("vehicles")

    private fun vehicle(finOrVin: String): JsonObject? =
        vehicles().map { it.asJsonObject }.firstOrNull { it["finOrVin"].asString == finOrVin }

    /** A copy of the vehicle whose dealers carry their outlet (name, address, opening hours) as "merchant". */
    private fun withOutlets(vehicle: JsonObject): JsonObject = vehicle.deepCopy().apply {
        getAsJsonArray("dealers")?.map { it.asJsonObject }?.forEach { dealer ->
            data.getAsJsonArray("outlets").map { it.asJsonObject }.firstOrNull { it["id"] == dealer["dealerId"] }
                ?.let { dealer.add("merchant", it) }
        }
    }

    private fun services(finOrVin: String): List<JsonObject> =
        data.getAsJsonArray("services").map { it.asJsonObject }.filter { it["vehicleFinOrVin"].asString == finOrVin }

    /** Whether the service's licence is bought: its allowed actions lack PURCHASE_LICENSE (2). */
    private fun licensed(service: JsonObject) = service.getAsJsonArray("allowedActions").none { it.asInt == 2 }

    /**
     * Whether the user may have the service active: the SOE terms accepted and, for a service that needs
     * UPDATE_TRUST_LEVEL (4), a verified account.
     */
    private fun preconditionsHold(userId: String?, service: JsonObject) = IngressRoutes.soeAccepted(userId) &&
        (service.getAsJsonArray("allowedActions").none { it.asInt == 4 } || IngressRoutes.verified(userId))

    /** An activation's status for the user: 1 active, or 3 pending while its preconditions don't hold. */
    private fun activation(userId: String?, service: JsonObject) = if (preconditionsHold(userId, service)) 1 else 3

    /** Activates each pending service whose preconditions now hold for the user (who has just answered terms). */
    internal fun activatePending(userId: String) {
        val pending = data.getAsJsonArray("services").map { it.asJsonObject }
            .filter { it["activationStatus"].asInt == 3 && preconditionsHold(userId, it) }.groupBy { it["vehicleFinOrVin"].asString }
        pending.forEach { (finOrVin, services) -> changeStatus(finOrVin, services.associateWith { 1 }) }
    }

    /** Sets the services' statuses (1 active, 2 inactive, 3 activation pending) and pushes them as a PushMessage.service_status_update. */
    private fun changeStatus(finOrVin: String, changes: Map<JsonObject, Int>) {
        synchronized(this) { changes.forEach { (service, status) -> service.addProperty("activationStatus", status) } }
        val update = VehicleCommandServer.frame {
            it.writeInt32(1, sequence++)
            it.writeString(2, finOrVin)
            changes.forEach { (service, status) ->
                it.writeBytes(3, ByteString.copyFrom(VehicleCommandServer.frame { entry -> entry.writeInt32(1, service["id"].asInt); entry.writeEnum(2, status) }))
            }
        }
        VehicleCommandServer.push(VehicleCommandServer.frame { it.writeBytes(1, ByteString.copyFrom(update)) })
    }

    private var sequence = 1

    private fun authorized(handler: (StubServer.Request) -> StubServer.Response): (StubServer.Request) -> StubServer.Response =
        { if (it.header("Authorization").isNullOrBlank()) status(401) else handler(it) }

    fun register() {
        data = StubServer.seed("vehicles.json", JsonObject::class.java)
        route("GET", "/vehicles", authorized { synchronized(this) { json(vehicles().map { withOutlets(it.asJsonObject) }) } })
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
        route("GET", "/vehicles/([^/]+)/services", authorized { request ->
            val ids = request.query["ids"]?.split(',')?.map { it.toInt() }
            synchronized(this) { json(services(request.params[0]).filter { ids == null || it["id"].asInt in ids }) }
        })
        route("POST", "/vehicles/([^/]+)/services", authorized { request ->
            val services = services(request.params[0])
            val desired = request.json().asJsonArray.map { it.asJsonObject }.mapNotNull { desire ->
                services.firstOrNull { it["id"].asInt == desire["serviceId"].asInt }
                    ?.let { it to if (desire["desiredServiceStatus"].asString == "ACTIVE") 1 else 2 }
            }.toMap()
            val userId = IngressRoutes.userId(request)
            val changes = desired.filter { (service, status) -> status == 2 || licensed(service) }
                .mapValues { (service, status) -> if (status == 1) activation(userId, service) else status }
            if (changes.isEmpty() && desired.isNotEmpty()) return@authorized json(mapOf("message" to "The service's licence is not purchased."), 403)
            changeStatus(request.params[0], changes)
            status(202)
        })
        route("POST", "/vehicles/([^/]+)/services/activateall", authorized { request ->
            val userId = IngressRoutes.userId(request)
            changeStatus(request.params[0], services(request.params[0])
                .filter { it["activationStatus"].asInt == 2 && it["missingData"] == null && licensed(it) }.associateWith { activation(userId, it) })
            status(202)
        })
        route("DELETE", "/vehicles/([^/]+)/users/([^/]+)", authorized { request ->
            val removed = synchronized(this) {
                data.getAsJsonArray("users").removeAll { it.asJsonObject["authorizationId"].asString == request.params[1] }
            }
            status(if (removed) 204 else 404)
        })
        route("POST", "/vehicles/([^/]+)/users/([^/]+)/upgrade", authorized { request ->
            val user = data.getAsJsonArray("users").map { it.asJsonObject }
                .firstOrNull { it["authorizationId"].asString == request.params[1] } ?: return@authorized status(404)
            synchronized(this) { user.addProperty("temporary", false) }
            status(204)
        })
        route("POST", "/vehicles/([^/]+)/route", authorized { request ->
            vehicle(request.params[0]) ?: return@authorized status(404)
            if (request.json().asJsonObject.getAsJsonArray("waypoints").isEmpty) status(400) else status(204)
        })
        route("GET", "/outlets", authorized { request ->
            val filter = request.query["filter"].orEmpty().lowercase()
            json(data.getAsJsonArray("outlets").map { it.asJsonObject }.filter { outlet ->
                (request.query["activity"] == null || outlet.getAsJsonArray("activities").any { it.asString == request.query["activity"] }) &&
                    (filter.isEmpty() || outlet.toString().lowercase().contains(filter))
            })
        })
        route("GET", "/images/fin.png") {
            StubServer.Response(200, Base64.getDecoder().decode(data["image"].asString), "image/png")
        }
    }
}
