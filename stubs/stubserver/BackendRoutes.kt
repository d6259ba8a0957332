/*
 * Stand-in for the app's backend for frontend (BFF) and online appointment booking (OAB): the endpoints of
 * io.mercedesbenz.da.repository.api.BffApi and OabApi, working on the data seeded from data/backend.json.
 * Dealers are found by distance and by text, filtered by the Daimler-Market header; a workshop's free
 * timeslots follow its opening hours, and a booking takes its slot until it is cancelled. Every call needs
 * "Authorization: Bearer <token>"; a JWT whose "exp" has passed is refused with 401.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Base64
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object BackendRoutes {

    private class Appointment(val id: String, val gssnId: String, val slot: LocalDateTime, val ciamId: String)

    private lateinit var data: JsonObject
    private val appointments = mutableMapOf<String, Appointment>()
    private var nextAppointment = 1

    private const val EARTH_RADIUS_METERS = 6_371_000.0
    private const val KM_TO_MILES = 0.621371

    fun register() {
        data = StubServer.seed("backend.json", JsonObject::class.java)
        get("/dealers/by_location") { req -> dealersByLocation(req) }
        get("/dealers/search") { req -> searchDealers(req) }
        get("/dealers/([^/]+)") { req -> dealer(req.params[0])?.let { StubServer.json(it) } ?: StubServer.status(404) }
        get("/v2/vehicles/([^/]+)/lead_offers") { req -> leadOffer(req.params[0], req.query["gssn_id"]) }
        get("/payments/payment_requests") { StubServer.json(mapOf("payment_requests" to data["payment_requests"])) }
        get("/vehicles/([^/]+)/howto_videos") { req -> StubServer.json(mapOf("videos" to forVehicle("howto_videos", req.params[0]))) }
        get("/vehicles/howto_videos") { StubServer.json(mapOf("videos" to forVehicle("howto_videos", null))) }
        get("/vehicles/([^/]+)/warning_lamps") { req -> StubServer.json(mapOf("topics" to forVehicle("warning_lamps", req.params[0]))) }
        get("/vehicles/warning_lamps") { StubServer.json(mapOf("topics" to forVehicle("warning_lamps", null))) }
        get("/vehicles/([^/]+)/service_information") { req -> serviceInformation(req.params[0], req.query["unit"]) }
        get("/dealers/([^/]+)/timeslots") { req -> timeslots(req) }
        get("/dealers/([^/]+)/mobility_options") { req ->
            dealer(req.params[0])?.let { StubServer.json(mapOf("mobility_options" to data["mobility_options"])) } ?: StubServer.status(404)
        }
        get("/v2/serviceProducts") { req -> products(req) }
        authorized("POST", "/dealers/([^/]+)/appointments") { req -> book(req) }
        authorized("DELETE", "/dealers/([^/]+)/appointments/([^/]+)") { req -> cancel(req) }
    }

    private fun get(pattern: String, handler: (StubServer.Request) -> StubServer.Response) = authorized("GET", pattern, handler)

    private fun authorized(method: String, pattern: String, handler: (StubServer.Request) -> StubServer.Response) =
        StubServer.route(method, pattern) { req -> if (isAuthorized(req)) synchronized(this) { handler(req) } else StubServer.status(401) }

    private fun isAuthorized(req: StubServer.Request): Boolean {
        val token = req.header("authorization")?.removePrefix("Bearer ")?.takeIf { it != req.header("authorization") } ?: return false
        if (token.isBlank()) return false
        val parts = token.split('.')
        if (parts.size != 3) return true
        val exp = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject["exp"]?.asLong
        }.getOrNull() ?: return true
        return exp * 1000 > System.currentTimeMillis()
    }

    private fun dealers(req: StubServer.Request): List<JsonObject> {
        val market = req.header("daimler-market")
        return data["dealers"].asJsonArray.map { it.asJsonObject }
            .filter { market == null || it["country"].asString == market }
    }

    private fun dealer(gssnId: String): JsonObject? =
        data["dealers"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["gssn_id"].asString == gssnId }

    private fun dealersByLocation(req: StubServer.Request): StubServer.Response {
        val latitude = req.query["latitude"]?.toDoubleOrNull()
        val longitude = req.query["longitude"]?.toDoubleOrNull()
        val radius = req.query["radius"]?.toDoubleOrNull()
        if (latitude == null || longitude == null || radius == null) return StubServer.status(400)
        return StubServer.json(dealers(req).filter { dealer ->
            val address = dealer["address"].asJsonObject
            val lat = address["latitude"].takeUnless { it.isJsonNull }?.asDouble
            val lon = address["longitude"].takeUnless { it.isJsonNull }?.asDouble
            lat != null && lon != null && distanceMeters(latitude, longitude, lat, lon) <= radius
        })
    }

    private fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
    }

    private fun searchDealers(req: StubServer.Request): StubServer.Response {
        val words = req.query["q"]?.lowercase()?.split(' ')?.filter { it.isNotBlank() }
        if (words.isNullOrEmpty()) return StubServer.status(400)
        return StubServer.json(dealers(req).filter { dealer ->
            val address = dealer["address"].asJsonObject
            val text = listOf(dealer["name_1"], dealer["name_2"], address["line_1"], address["city"], address["zipcode"])
                .filterNot { it.isJsonNull }.joinToString(" ") { it.asString }.lowercase()
            words.all { it in text }
        })
    }

    private fun leadOffer(vehicleId: String, gssnId: String?): StubServer.Response {
        val offer = data["offers"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { it["vehicle_id"].asString == vehicleId && it["gssn_id"].asString == gssnId }
            ?: return StubServer.status(404)
        return StubServer.json(offer["offer"].asJsonObject.deepCopy().apply { add("dealer", dealer(gssnId!!)) })
    }

    /** The items of [key] meant for every car, and those for [vehicleId]. */
    private fun forVehicle(key: String, vehicleId: String?): List<JsonObject> =
        data[key].asJsonArray.map { it.asJsonObject }.filter { item ->
            val vehicles = item["vehicles"]
            vehicles == null || vehicles.isJsonNull || vehicles.asJsonArray.any { it.asString == vehicleId }
        }.map { it.deepCopy().apply { remove("vehicles") } }

    private fun serviceInformation(vehicleId: String, unit: String?): StubServer.Response {
        val miles = unit == "mi"
        val entries = data["service_information"].asJsonObject[vehicleId]?.asJsonArray ?: JsonArray()
        return StubServer.json(mapOf("service_info" to entries.map { it.asJsonObject }.map { entry ->
            val km = entry["distance_km"].takeUnless { it.isJsonNull }?.asInt
            JsonObject().apply {
                add("kind", entry["kind"])
                add("severity", entry["severity"])
                addProperty("distance", km?.let { if (miles) (it * KM_TO_MILES).roundToInt() else it })
                addProperty("distance_unit", km?.let { if (miles) "mi" else "km" })
                add("number_of_days", entry["number_of_days"])
                add("status", entry["status"])
            }
        }))
    }

    private fun products(req: StubServer.Request): StubServer.Response {
        val vehicleId = req.query["vehicle_id"]
        if (vehicleId.isNullOrBlank() || dealer(req.query["dealer_id"].orEmpty()) == null) return StubServer.status(400)
        return StubServer.json(forVehicle("products", vehicleId))
    }

    /** The slots of a workshop day: its opening hours cut into slots, free unless past or booked. */
    private fun slotsOf(gssnId: String, day: LocalDate): List<JsonObject> {
        val workshop = data["workshop"].asJsonObject
        if (workshop["days"].asJsonArray.none { DayOfWeek.valueOf(it.asString) == day.dayOfWeek }) return emptyList()
        val minutes = workshop["slot_minutes"].asInt
        val closes = LocalTime.parse(workshop["closes"].asString)
        val taken = appointments.values.filter { it.gssnId == gssnId }.map { it.slot }.toSet()
        val now = LocalDateTime.now()
        return generateSequence(LocalTime.parse(workshop["opens"].asString)) { it.plusMinutes(minutes.toLong()) }
            .takeWhile { !it.plusMinutes(minutes.toLong()).isAfter(closes) }
            .map { time ->
                val start = day.atTime(time)
                JsonObject().apply {
                    addProperty("id", start.toString())
                    addProperty("duration", minutes)
                    addProperty("available", start.isAfter(now) && start !in taken)
                }
            }.toList()
    }

    private fun timeslots(req: StubServer.Request): StubServer.Response {
        val gssnId = req.params[0]
        val from = req.query["from_date_time"]?.take(10)?.let(LocalDate::parse)
        val to = req.query["to_date_time"]?.take(10)?.let(LocalDate::parse)
        if (dealer(gssnId) == null) return StubServer.status(404)
        if (from == null || to == null || req.query["product_ids"].isNullOrBlank()) return StubServer.status(400)
        val days = generateSequence(from) { it.plusDays(1) }.takeWhile { it.isBefore(to) }
        return StubServer.json(mapOf("timeslots" to days.map { mapOf("id" to it.toString(), "timeslots" to slotsOf(gssnId, it)) }.toList()))
    }

    private fun book(req: StubServer.Request): StubServer.Response {
        val gssnId = req.params[0]
        if (dealer(gssnId) == null) return StubServer.status(404)
        val body = req.json().takeIf { it.isJsonObject }?.asJsonObject ?: return StubServer.status(400)
        val slot = body.obj("timeslot")?.get("id")?.asString?.let { LocalDateTime.parse(it) } ?: return StubServer.status(400)
        val ciamId = body.obj("customer")?.get("id")?.asString ?: return StubServer.status(400)
        val productIds = data["products"].asJsonArray.map { it.asJsonObject["id"].asString }.toSet()
        val ordered = body["service_products"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject["id"].asString }
        if (ordered.isNullOrEmpty() || !productIds.containsAll(ordered)) return StubServer.status(400)
        val free = slotsOf(gssnId, slot.toLocalDate()).any { LocalDateTime.parse(it["id"].asString) == slot && it["available"].asBoolean }
        if (!free) return StubServer.status(409)
        val number = nextAppointment++
        val appointment = Appointment("APT-$number", gssnId, slot, ciamId)
        appointments[appointment.id] = appointment
        return StubServer.json(mapOf("id" to appointment.id, "references" to listOf(mapOf("origin" to "OAB", "reference" to "OAB-$number"))), 201)
    }

    private fun cancel(req: StubServer.Request): StubServer.Response {
        val appointment = appointments[req.params[1]]?.takeIf { it.gssnId == req.params[0] } ?: return StubServer.status(404)
        if (appointment.ciamId != req.query["ciam_id"]) return StubServer.status(403)
        appointments.remove(appointment.id)
        return StubServer.status(204)
    }

    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
}
