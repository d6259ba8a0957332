/*
 * Stand-in for the payment server (com.ixtatia.payment.mbpaymentkit.network.MBPaymentApi under payment/):
 * each user (the "sub" of the bearer access token) is a customer with saved credit cards, seeded from
 * data/payment.json. It lists, adds (from a nonce of the billing stand-in), edits (expiry and CVV),
 * deletes and sets the default card. Answers are lists of results; a refused change answers
 * INVALID_REQUEST with a description. A nonce is taken once.
 */
package stubserver

import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID
import stubserver.StubServer.Request
import stubserver.StubServer.Response
import stubserver.StubServer.json

object PaymentRoutes {

    private class Card(
        val token: String, val imageUrl: String, val customerId: String, var isDefault: Boolean, val cardType: String,
        val maskedNumber: String, var expirationDate: String
    )
    private class Customer(val user: String, val cards: MutableList<Card>)
    private class Seed(val customers: List<Customer>)

    private val customers = mutableMapOf<String, MutableList<Card>>()
    private val usedNonces = mutableSetOf<String>()
    private val nonce = Regex("nonce_(\\d{6})_(\\d{4})_(\\d{2})(\\d{2})")
    private val expiry = Regex("(0[1-9]|1[012])/\\d{2}")

    fun register() {
        StubServer.seed("payment.json", Seed::class.java).customers.forEach { customers[it.user] = it.cards.toMutableList() }
        route("PUT", "customer") { user, _ ->
            if (customers.containsKey(user)) results("CUSTOMER_ALREADY_EXISTS")
            else { customers[user] = mutableListOf(); results("CREATION_SUCCESSFUL") }
        }
        route("GET", "clienttoken") { _, _ -> json(mapOf("token" to UUID.randomUUID().toString(), "result" to result("PROCESS_SUCCESSFUL"))) }
        route("GET", "methods") { user, _ ->
            json(mapOf("results" to listOf(result("PROCESS_SUCCESSFUL")), "creditCards" to cards(user)))
        }
        route("POST", "method/([\\w-]+)") { user, req -> add(user, req) }
        route("PUT", "creditCard/([\\w-]+)") { user, req -> card(user, req) { edit(it, req) } }
        route("DELETE", "method/([\\w-]+)") { user, req ->
            card(user, req) { card ->
                cards(user).remove(card)
                if (card.isDefault) cards(user).firstOrNull()?.isDefault = true
                results("PROCESS_SUCCESSFUL")
            }
        }
        route("PUT", "method/([\\w-]+)/default") { user, req ->
            card(user, req) { card -> cards(user).forEach { it.isDefault = it === card }; results("PROCESS_SUCCESSFUL") }
        }
    }

    private fun route(method: String, path: String, handler: (String, Request) -> Response) =
        StubServer.route(method, "/payment/$path") { req ->
            user(req)?.let { user -> synchronized(this) { handler(user, req) } } ?: StubServer.status(401)
        }

    /** The "sub" of an unexpired bearer JWT. */
    private fun user(req: Request): String? {
        val parts = req.header("Authorization")?.removePrefix("Bearer ")?.split('.')?.takeIf { it.size == 3 } ?: return null
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull()
        return claims?.takeIf { it["exp"].asLong * 1000 > System.currentTimeMillis() }?.get("sub")?.asString
    }

    private fun cards(user: String) = customers.getOrPut(user) { mutableListOf() }

    private fun card(user: String, req: Request, handler: (Card) -> Response): Response =
        cards(user).firstOrNull { it.token == req.params[0] }?.let(handler) ?: results("INVALID_REQUEST", "No such payment method.")

    private fun add(user: String, req: Request): Response {
        val holder = req.json().takeIf { it.isJsonObject }?.asJsonObject
        val names = listOf("firstName", "surName").map { holder?.get(it)?.takeIf { n -> n.isJsonPrimitive }?.asString.orEmpty() }
        val match = nonce.matchEntire(req.params[0])
        return when {
            match == null || !usedNonces.add(req.params[0]) -> results("INVALID_REQUEST", "The card was not tokenized.")
            names.any { it.isBlank() } -> results("INVALID_REQUEST", "The account holder is missing.")
            else -> {
                val (bin, last, month, year) = match.destructured
                val type = when (bin[0]) { '3' -> "American Express"; '4' -> "Visa"; '5' -> "MasterCard"; else -> "Card" }
                cards(user) += Card(UUID.randomUUID().toString(), "", user, cards(user).isEmpty(), type, "$bin******$last", "$month/$year")
                results("CREATION_SUCCESSFUL")
            }
        }
    }

    private fun edit(card: Card, req: Request): Response {
        val body = req.json().takeIf { it.isJsonObject }?.asJsonObject
        val date = body?.get("expirationDate")?.asString.orEmpty()
        val cvv = body?.get("cvv")?.asString.orEmpty()
        if (!expiry.matches(date) || !cvv.matches(Regex("\\d{3,4}"))) return results("INVALID_REQUEST", "Expiry or CVV is invalid.")
        card.expirationDate = date
        return results("PROCESS_SUCCESSFUL")
    }

    private fun result(status: String, description: String? = null) = mapOf("status" to status, "description" to description)

    private fun results(status: String, description: String? = null) = json(listOf(result(status, description)))
}
