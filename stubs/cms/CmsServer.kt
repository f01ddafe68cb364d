// Stand-in for the CMS HTTP API: serves the endpoints of app.api.ContentApi and app.api.UserApi
// from JSON data files (settings.json, pages.json, posts.json, categories.json, tags.json,
// apps.json, www/*) in a folder the caller names. Sample data: stubs/cms/data/.
package cms

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** One request as the server saw it; header names are lower case. */
data class RecordedRequest(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    val status: Int,
) {
    fun header(name: String): String? = headers[name.lowercase()]
}

/**
 * Base URL for the app: [baseUrl] (`http://127.0.0.1:PORT/api/`). Any `{{server}}` in a served
 * file is replaced by `http://127.0.0.1:PORT`, so the data can name files this server serves
 * from `www/` (`GET /terms.html` answers `www/terms.html`).
 */
class CmsServer(@Volatile var dataDir: File) {
    /** When set, every request is answered with this status and an error body. */
    @Volatile var failAll: Int? = null
    /** Every request answered, oldest first. */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()
    /** Issued master tokens, each with the request headers of the master-token call. */
    val masterTokens: MutableMap<String, Map<String, String>> = ConcurrentHashMap()
    /** User tokens the user endpoints accept; logout revokes one. See [issueUserToken]. */
    val userTokens: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    private val overrides = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()
    private val gson = Gson()
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: error("CmsServer not started")
    val rootUrl: String get() = "http://127.0.0.1:$port"
    val baseUrl: String get() = "$rootUrl/api/"

    fun start(port: Int = 0): CmsServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "cms-stand-in").apply { isDaemon = true } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Serves [json] in place of the data file [name] (e.g. "settings.json") until [clearReplacements]. */
    fun replaceFile(name: String, json: String) { overrides[name] = json }

    fun clearReplacements() = overrides.clear()

    /** A master token, as if the app had called master-token (for tests that start past that call). */
    fun issueMasterToken(headers: Map<String, String> = emptyMap()): String =
        newToken().also { masterTokens[it] = headers }

    /** A signed-in user's token for the user endpoints. */
    fun issueUserToken(): String = newToken().also { userTokens.add(it) }

    /** The requests made to [path] (e.g. "/api/master-token"). */
    fun requestsTo(path: String): List<RecordedRequest> = requests.filter { it.path == path }

    private fun newToken(): String {
        val bytes = ByteArray(20).also { random.nextBytes(it) }
        return bytes.joinToString("") { "%02x".format(it) }
    }

    private class Answer(val status: Int, val body: String, val type: String = "application/json; charset=utf-8",
                         val headers: Map<String, String> = emptyMap())

    private fun json(status: Int, value: Any?): Answer = Answer(status, gson.toJson(value))
    private fun message(status: Int, text: String) = json(status, mapOf("message" to text))

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.let { URLDecoder.decode(it, "UTF-8") }
        val query = parseQuery(exchange.requestURI.rawQuery)
        val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val answer = try {
            failAll?.let { message(it, "Server Error") } ?: route(method, path, query, headers, body)
        } catch (e: Exception) {
            message(500, "Server Error: ${e.message}")
        }
        requests.add(RecordedRequest(method, path, query, headers, body, answer.status))
        val bytes = answer.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", answer.type)
        answer.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, query: Map<String, String>, headers: Map<String, String>, body: String): Answer {
        if (!path.startsWith("/api/")) {
            val file = File(dataDir, "www/" + path.removePrefix("/"))
            return if (method == "GET" && !path.contains("..") && file.isFile) {
                val type = if (file.name.endsWith(".html")) "text/html; charset=utf-8" else "text/plain; charset=utf-8"
                Answer(200, text(file.readText()), type)
            } else message(404, "Not found.")
        }
        val route = path.removePrefix("/api/").trimEnd('/')
        if (route.startsWith("user/")) {
            if (method != "POST") return message(405, "Method not allowed.")
            val token = bearer(headers)
            if (token == null || token !in userTokens) return message(401, "Unauthenticated.")
            return when (route) {
                "user/user-app" -> userApps(body)
                "user/logout" -> { userTokens.remove(token); message(200, "Successfully logged out.") }
                else -> message(404, "Not found.")
            }
        }
        if (method != "GET") return message(405, "Method not allowed.")
        if (route == "master-token") {
            val token = issueMasterToken(headers)
            return json(200, mapOf("access_token" to token))
        }
        if (bearer(headers)?.let { it in masterTokens } != true) {
            return message(419, "Unauthenticated. Invalid Master token.")
        }
        val parts = route.split("/")
        return when {
            route == "settings" -> Answer(200, text(read("settings.json")))
            route == "get-latest-timestamp" -> {
                val settings = data("settings.json").asJsonObject
                json(200, mapOf("_id" to str(settings, "_id"), "init_updated_at" to str(settings, "init_updated_at")))
            }
            route == "pages" -> Answer(200, text(read("pages.json")))
            route == "categories" -> Answer(200, text(read("categories.json")))
            route == "tags" -> tags(query)
            route == "posts" -> posts(query)
            parts.size == 2 && parts[0] == "pages" -> byId("pages.json", parts[1], "Page")
            parts.size == 2 && parts[0] == "posts" -> byId("posts.json", parts[1], "Post")
            else -> message(404, "Not found.")
        }
    }

    private fun byId(file: String, id: String, what: String): Answer =
        data(file).asJsonArray.map { it.asJsonObject }.firstOrNull { str(it, "id") == id }
            ?.let { Answer(200, text(gson.toJson(it))) } ?: message(404, "$what not found.")

    /** search, categories, tags (comma-separated ids, any match), featured, status, orderby, order, page, per_page. */
    private fun posts(q: Map<String, String>): Answer {
        var list = data("posts.json").asJsonArray.map { it.asJsonObject }
        val status = q["status"] ?: "publish"
        list = list.filter { str(it, "status") == status }
        q["search"]?.takeIf { it.isNotBlank() }?.let { s ->
            list = list.filter { p -> listOf("title", "excerpt", "content").any { str(p, it)?.contains(s, ignoreCase = true) == true } }
        }
        for (key in listOf("categories", "tags")) {
            val wanted = ids(q[key]) ?: continue
            list = list.filter { p -> (p.get(key) as? JsonArray)?.any { it.asString in wanted } == true }
        }
        q["featured"]?.let { f -> list = list.filter { (str(it, "featured") ?: "0") == f } }
        val orderBy = q["orderby"] ?: "date"
        list = when (orderBy) {
            "title" -> list.sortedBy { str(it, "title")?.lowercase() }
            "id" -> list.sortedBy { str(it, "id")?.toLongOrNull() }
            else -> list.sortedBy { str(it, "date") }
        }
        if ((q["order"] ?: if (orderBy == "title") "asc" else "desc").equals("desc", ignoreCase = true)) list = list.reversed()
        return paged(list, q, 10)
    }

    /** search (in the name), orderby (name or id), order, page, per_page. */
    private fun tags(q: Map<String, String>): Answer {
        var list = data("tags.json").asJsonArray.map { it.asJsonObject }
        q["search"]?.takeIf { it.isNotBlank() }?.let { s -> list = list.filter { str(it, "name")?.contains(s, ignoreCase = true) == true } }
        list = if (q["orderby"] == "id") list.sortedBy { str(it, "id")?.toLongOrNull() } else list.sortedBy { str(it, "name")?.lowercase() }
        if (q["order"].equals("desc", ignoreCase = true)) list = list.reversed()
        return paged(list, q, 10)
    }

    /** One page of [list] as a JSON array, with the totals in X-WP-Total / X-WP-TotalPages; [] past the end. */
    private fun paged(list: List<JsonObject>, q: Map<String, String>, defaultPerPage: Int): Answer {
        val perPage = (q["per_page"]?.toIntOrNull() ?: defaultPerPage).coerceIn(1, 100)
        val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val slice = list.drop((page - 1) * perPage).take(perPage)
        val pages = (list.size + perPage - 1) / perPage
        return Answer(200, text(gson.toJson(slice)),
            headers = mapOf("X-WP-Total" to list.size.toString(), "X-WP-TotalPages" to pages.toString()))
    }

    /** Body {"page": n, "search": "..."}; answers {"data", "current_page", "last_page", "total"}, 10 apps a page. */
    private fun userApps(body: String): Answer {
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
        val page = (str(request, "page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        var apps = data("apps.json").asJsonArray.map { it.asJsonObject }
        str(request, "search")?.takeIf { it.isNotBlank() }?.let { s -> apps = apps.filter { str(it, "app_name")?.contains(s, ignoreCase = true) == true } }
        val perPage = 10
        val result = JsonObject()
        result.add("data", gson.toJsonTree(apps.drop((page - 1) * perPage).take(perPage)))
        result.addProperty("current_page", page)
        result.addProperty("last_page", maxOf(1, (apps.size + perPage - 1) / perPage))
        result.addProperty("total", apps.size)
        return Answer(200, gson.toJson(result))
    }

    private fun read(name: String): String = overrides[name] ?: File(dataDir, name).readText()
    private fun data(name: String): JsonElement = JsonParser.parseString(read(name))
    private fun text(s: String): String = s.replace("{{server}}", rootUrl)

    private fun bearer(headers: Map<String, String>): String? =
        headers["authorization"]?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()

    private fun ids(value: String?): Set<String>? =
        value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()?.takeIf { it.isNotEmpty() }

    private fun str(o: JsonObject, key: String): String? = o.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split("&")?.filter { it.isNotEmpty() }?.associate {
            val i = it.indexOf('=')
            val k = if (i < 0) it else it.substring(0, i)
            val v = if (i < 0) "" else it.substring(i + 1)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()

    companion object {
        /** Usage: CmsServer [port] [dataDir]; defaults 8080 and stubs/cms/data. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8080
            val dir = File(args.getOrNull(1) ?: "stubs/cms/data")
            require(File(dir, "settings.json").isFile) { "No settings.json in ${dir.absolutePath}" }
            val server = CmsServer(dir).start(port)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println("CMS stand-in serving ${dir.path} at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
