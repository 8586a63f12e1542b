// Stands in for the AppLog ALink backend (deep-link query and deferred attribution), served by PointsServer under "applog.example".
package server

import com.sun.net.httpserver.HttpExchange
import org.json.JSONObject
import java.util.UUID
import java.util.zip.GZIPInputStream

/**
 * Links are made with POST alink/link (a JSON object of routing fields → {"token"}). A browser that
 * opens alink/click?token= leaves a click under its User-Agent. alink/query?token= answers a deep
 * link with its fields; alink/attribution matches a first launch to the latest unmatched click of
 * the same user agent, once. Answers are {code, message, data}: code 0 on success.
 */
class AlinkBackend {
    private class Click(val token: String, val userAgent: String, var matched: Boolean = false)

    private val links = LinkedHashMap<String, JSONObject>()
    private val clicks = ArrayList<Click>()

    @Synchronized
    fun handle(exchange: HttpExchange, path: String, query: Map<String, String>) {
        val reply = when (path) {
            "alink/link" -> {
                val fields = JSONObject(body(exchange))
                val token = UUID.randomUUID().toString().replace("-", "")
                links[token] = fields
                ok(JSONObject().put("token", token))
            }
            "alink/click" -> {
                val token = query["token"]
                if (token == null || token !in links) fail("no such link")
                else {
                    clicks.add(Click(token, exchange.requestHeaders.getFirst("User-Agent") ?: ""))
                    ok(JSONObject())
                }
            }
            "alink/query" -> links[query["token"]]?.let { ok(it) } ?: fail("no such link")
            "alink/attribution" -> {
                val params = JSONObject(body(exchange))
                val userAgent = params.optString("user_agent")
                val click = clicks.lastOrNull { !it.matched && it.userAgent == userAgent }
                if (click == null) fail("no click matched")
                else {
                    click.matched = true
                    ok(JSONObject(links.getValue(click.token).toString()).put("is_first_launch", params.optBoolean("is_new").toString()))
                }
            }
            else -> null
        }
        val bytes = (reply ?: JSONObject().put("code", 404).put("message", "not found")).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The request body as text, unzipped when it is gzip. */
    private fun body(exchange: HttpExchange): String {
        val raw = exchange.requestBody.readBytes()
        val gzip = raw.size > 2 && raw[0] == 0x1f.toByte() && raw[1] == 0x8b.toByte()
        return (if (gzip) GZIPInputStream(raw.inputStream()).readBytes() else raw).toString(Charsets.UTF_8)
    }

    private fun ok(data: JSONObject) = JSONObject().put("code", 0).put("message", "success").put("data", data)

    private fun fail(message: String) = JSONObject().put("code", 1).put("message", message)

    companion object {
        const val HOST = "applog.example"
    }
}
