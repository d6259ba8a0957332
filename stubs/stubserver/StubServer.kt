/*
 * Stand-in for the app's backend (and the sign-in, vehicle and inbox servers' HTTP side): one small HTTP server on a
 * free port of this machine (OkHttp's MockWebServer, which also serves the car web socket of [VehicleCommandServer]
 * on the same port). It does real work on data it holds, seeded from the files in
 * stubs/stubserver/data/. Each area registers its endpoints in its own *Routes.kt file, listed in [areas].
 * The app reaches it through one setting: the system property [URL_PROPERTY], which [start] sets and the stage
 * config reads.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

object StubServer {

    const val URL_PROPERTY = "stub.server.url"

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String,
        val params: List<String>
    ) {
        fun json(): JsonElement = JsonParser.parseString(body.ifEmpty { "null" })
        fun header(name: String): String? = headers[name.lowercase()]
    }

    class Response(val status: Int, val body: ByteArray = ByteArray(0), val contentType: String = "application/json")

    private class Route(val method: String, val pattern: Regex, val handler: (Request) -> Response)

    /** Each area's registration; an area adds its own line. */
    private val areas: List<() -> Unit> = listOf(
        SupportRoutes::register,
        IngressRoutes::register,
        BackendRoutes::register,
        VehicleRoutes::register,
        InboxRoutes::register,
        Send2CarRoutes::register,
        PaymentRoutes::register,
        AppFamilyRoutes::register,
        TransactionsRoutes::register,
        AccountLinkageRoutes::register,
        AssignRoutes::register,
        GarageRoutes::register,
    )

    val gson = Gson()
    private val routes = mutableListOf<Route>()
    private var server: MockWebServer? = null

    /** Starts the server once, on a free loopback port; returns its base URL (ending in '/'). */
    @Synchronized
    fun start(): String {
        server?.let { return url() }
        areas.forEach { it() }
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        val created = MockWebServer()
        created.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl?.encodedPath == VehicleCommandServer.PATH) VehicleCommandServer.upgrade(request) else handle(request)
        }
        created.start(InetAddress.getByName("127.0.0.1"), 0)
        server = created
        System.setProperty(URL_PROPERTY, url())
        return url()
    }

    fun url(): String = "http://127.0.0.1:${server!!.port}/"

    /** [pattern] is a regex on the path; its groups become [Request.params]. */
    fun route(method: String, pattern: String, handler: (Request) -> Response) {
        routes += Route(method, Regex(pattern), handler)
    }

    fun json(value: Any?, status: Int = 200) = Response(status, gson.toJson(value).toByteArray())

    fun status(status: Int) = Response(status)

    /** Reads a seed file of stubs/stubserver/data/. */
    fun <T> seed(name: String, type: Class<T>): T =
        gson.fromJson(File(dataDir(), name).readText(), type)

    private fun dataDir(): File =
        generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/stubserver/data") }
            .first { it.isDirectory }

    private fun handle(exchange: RecordedRequest): MockResponse {
        val response = try {
            val path = exchange.requestUrl!!.encodedPath
            val query = exchange.requestUrl!!.encodedQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (key, value) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
            val headers = exchange.headers.names().associate { it.lowercase() to exchange.headers.values(it).first() }
            val body = exchange.body.readUtf8()
            val method = exchange.method!!
            val route = synchronized(this) {
                routes.firstOrNull { it.method == method && it.pattern.matches(path) }
            }
            route?.handler?.invoke(
                Request(method, path, query, headers, body,
                    route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") })
            ) ?: status(404)
        } catch (e: Exception) {
            Response(500, e.toString().toByteArray(), "text/plain")
        }
        return MockResponse().setResponseCode(response.status).setHeader("Content-Type", response.contentType)
            .setBody(Buffer().write(response.body))
    }
}
