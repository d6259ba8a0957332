/*
 * Stand-in for the backend's transactions (com.ixtatia.mbappfamily.networking.TransactionsApi): a month of a
 * user's charging sessions and parking stays, grouped by day, with the month's sums. The user is the "sub"
 * of the JWT sent as it is in the Authorization header. The seed in data/transactions.json dates each
 * transaction in months before the current one, so the data moves along with the calendar.
 */
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.Base64
import stubserver.StubServer.Request
import stubserver.StubServer.Response

object TransactionsRoutes {

    private class Entry(
        val monthsAgo: Long, val day: Int, val time: String, val address: String, val postalCode: String, val city: String,
        val grossPrice: Double?, val minutes: Double, val kwh: Double
    )
    private class Account(val user: String, val registeredMonthsAgo: Long, val currency: String, val charging: List<Entry>, val parking: List<Entry>)
    private class Seed(val users: List<Account>)

    private lateinit var accounts: List<Account>

    fun register() {
        accounts = StubServer.seed("transactions.json", Seed::class.java).users
        StubServer.route("GET", "/v1/transactions/(charging|parking)") { req ->
            val account = user(req)?.let { user -> accounts.firstOrNull { it.user == user } }
            val month = req.query["month"]?.toIntOrNull()?.takeIf { it in 1..12 }
            val year = req.query["year"]?.toIntOrNull()
            when {
                user(req) == null -> StubServer.status(401)
                month == null || year == null -> StubServer.status(400)
                else -> month(req.params[0], account, YearMonth.of(year, month))
            }
        }
    }

    /** The "sub" of an unexpired JWT, with or without a "Bearer " prefix. */
    private fun user(req: Request): String? {
        val parts = req.header("Authorization")?.removePrefix("Bearer ")?.split('.')?.takeIf { it.size == 3 } ?: return null
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull()
        return claims?.takeIf { it["exp"].asLong * 1000 > System.currentTimeMillis() }?.get("sub")?.asString
    }

    private fun month(kind: String, account: Account?, month: YearMonth): Response {
        val now = YearMonth.now()
        val entries = (if (kind == "charging") account?.charging else account?.parking).orEmpty()
            .map { now.minusMonths(it.monthsAgo).atDay(it.day).atTime(LocalTime.parse(it.time)) to it }
            .filter { YearMonth.from(it.first) == month }
        val currency = account?.currency ?: "EUR"
        val days = entries.groupBy { it.first.toLocalDate().toString() }.mapValues { (_, day) ->
            day.map { (date, entry) ->
                JsonObject().apply {
                    addProperty("date", iso(date.atZone(ZoneId.systemDefault())))
                    addProperty("address", entry.address)
                    addProperty("postalCode", entry.postalCode)
                    addProperty("city", entry.city)
                    addProperty("grossPrice", entry.grossPrice)
                    addProperty("currency", currency)
                    addProperty("${kind}DurationInMinutes", entry.minutes)
                    if (kind == "charging") addProperty("chargingAmountInKwh", entry.kwh)
                }
            }
        }
        val first = account?.let { iso(now.minusMonths(it.registeredMonthsAgo).atDay(1).atStartOfDay(ZoneId.systemDefault())) }
        val sums = mutableMapOf<String, Any?>(
            "sumOfGrossPrices" to entries.sumOf { it.second.grossPrice ?: 0.0 },
            "currency" to currency,
            "sumOf${kind.replaceFirstChar(Char::uppercase)}DurationInMinutes" to entries.sumOf { it.second.minutes },
            "transactions" to days
        )
        if (kind == "charging") {
            sums["registrationDate"] = first
            sums["sumOfChargingAmountInKwh"] = entries.sumOf { it.second.kwh }
        } else {
            sums["firstTransactionDate"] = first
            sums["endOfHistoryDate"] = iso(LocalDate.now().atStartOfDay(ZoneId.systemDefault()))
        }
        return StubServer.json(sums)
    }

    private fun iso(date: java.time.ZonedDateTime) = date.toInstant().toString()
}
