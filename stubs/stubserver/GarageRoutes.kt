/*
 * Stand-in for the backend's garage endpoint (com.ixtatia.mbcarkit.network.VehicleApi.deleteVehicle): removes a
 * vehicle from the vehicles VehicleRoutes holds, so the next vehicle list leaves it out.
 */
package stubserver

import stubserver.StubServer.route
import stubserver.StubServer.status

object GarageRoutes {

    fun register() {
        route("DELETE", "/vehicles/([^/]+)") { request ->
            if (request.header("Authorization").isNullOrBlank()) return@route status(401)
            val removed = synchronized(VehicleRoutes) {
                VehicleRoutes.data.getAsJsonArray("vehicles").removeAll { it.asJsonObject["finOrVin"].asString == request.params[0] }
            }
            status(if (removed) 204 else 404)
        }
    }
}
