// Stand-in for the app's backend (not the real server): an in-process HTTP server for runs and tests.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Start with [StandInServer.start] (or `main`). Settings (system properties):
 * `tallano.server.port` (0 = any free port, default 8080), `tallano.server.seed` (path of the seed JSON;
 * default: `server/seed.json` on the class path, else `stubs/server/seed.json`),
 * `tallano.server.tokenTtlSeconds` (access-token life, default 900).
 */
class StandInServer private constructor(val http: HttpServer, val state: State) {
    val port: Int get() = http.address.port

    /** "127.0.0.1:port", the value for the app's `tallano.api.host` setting. */
    val host: String get() = "127.0.0.1:$port"

    fun stop() = http.stop(0)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(
            port: Int = Integer.getInteger("tallano.server.port", 8080),
            seedPath: String? = System.getProperty("tallano.server.seed"),
        ): StandInServer {
            val state = State(loadSeed(seedPath))
            val router = Router(state)
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            http.createContext("/") { ex -> router.handle(ex) }
            http.start()
            return StandInServer(http, state)
        }

        /** Starts the server and points the app at it (`tallano.api.host`). */
        @JvmStatic
        fun startForApp(): StandInServer = start().also { System.setProperty("tallano.api.host", it.host) }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start()
            println("Stand-in backend on http://${s.host}/")
        }

        private fun loadSeed(path: String?): Map<String, Any?> {
            val text = when {
                path != null -> File(path).readText()
                else -> StandInServer::class.java.classLoader.getResource("server/seed.json")?.readText()
                    ?: File("stubs/server/seed.json").readText()
            }
            return Json.parse(text).obj()
        }
    }
}

/** A request as the handlers see it. */
class Call(val method: String, val path: String, val params: List<String>, val query: Map<String, String>,
           val headers: Map<String, String>, val body: ByteArray, val user: User?) {
    val json: Map<String, Any?> by lazy { Json.parse(String(body, Charsets.UTF_8)).obj() }
    fun me(): User = user ?: throw ApiError(401, "UNAUTHORIZED", "Missing or invalid token")
    fun q(name: String): String? = query[name]
    fun int(name: String, default: Int) = query[name]?.toIntOrNull() ?: default
}

/** An answer: JSON by default, or raw bytes with a content type. */
class Reply(val status: Int, val json: Any?, val bytes: ByteArray? = null, val type: String = "application/json",
            val headers: Map<String, String> = emptyMap())

/** An error answer in the app's error shape `{code, message}`, with the HTTP status the app maps. */
class ApiError(val status: Int, val code: String, override val message: String) : RuntimeException(message)

fun ok(data: Any? = null, code: String = "SUCCESS") = Reply(200, Json.v2(code, "Success", data))
fun okV1(data: Any? = null, code: String = "SUCCESS") = Reply(200, Json.v1(code, data))

/** One router: "METHOD path/{x}" patterns (no leading slash, as the app's Retrofit paths). */
class Router(private val state: State) {
    private class Route(val method: String, val regex: Regex, val public: Boolean, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    fun route(spec: String, public: Boolean = false, handler: (Call) -> Reply) {
        val (method, path) = spec.split(" ", limit = 2)
        val pattern = path.split(Regex("\\{[^}]+}")).joinToString("([^/]+)") { Regex.escape(it) }
        routes += Route(method, Regex(pattern), public, handler)
    }

    init {
        authRoutes(this, state)
        fieldRoutes(this, state)
        applicationRoutes(this, state)
        otherRoutes(this, state)
        formRoutes(this, state)
        calculatorRoutes(this, state)
        storeRoutes(this, state)
        agentRoutes(this, state)
    }

    fun handle(ex: HttpExchange) {
        val reply = try {
            dispatch(ex)
        } catch (e: ApiError) {
            Reply(e.status, mapOf("code" to e.code, "responseCode" to e.code, "title" to e.code, "message" to e.message))
        } catch (e: Exception) {
            Reply(500, mapOf("code" to "SERVER_ERROR", "message" to (e.message ?: e.toString())))
        }
        val bytes = reply.bytes ?: Json.write(reply.json).toByteArray()
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val path = ex.requestURI.rawPath.trimStart('/')
        val method = ex.requestMethod
        state.calls += "$method $path" to ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        for (r in routes) {
            if (r.method != method) continue
            val m = r.regex.matchEntire(path) ?: continue
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val bearer = headers["authorization"]?.removePrefix("Bearer ")?.trim()
            val user = bearer?.let { state.userForToken(it) }
            if (!r.public && user == null) throw ApiError(401, "UNAUTHORIZED", "Missing, invalid or expired token")
            val params = m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            return r.handler(Call(method, path, params, query, headers, ex.requestBody.readBytes(), user))
        }
        throw ApiError(404, "NOT_FOUND", "No route for $method /$path")
    }
}
