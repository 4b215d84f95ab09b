// Stand-in for push delivery (Firebase Cloud Messaging's HTTP v1 send endpoint), where
// PromotionSender posts one message per registered device: a local HTTP server that takes
// POST /v1/projects/{project}/messages:send with {"message":{"token",...}}, keeps each message for
// its token and answers with the message name (400 when the message names no token).
// start() binds 127.0.0.1 and points the setting "app.push.url" at it.
package servers

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object PushServer : LocalServer("/v1/projects/", "app.push.url") {
    /** Each token's received messages (the "message" objects), in arrival order. */
    val delivered = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()

    override fun answer(exchange: HttpExchange, body: String): Pair<Int, String> {
        val message = runCatching { Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("message") }.getOrNull()
        val token = message?.get("token")?.takeIf { it.isJsonPrimitive }?.asString
        return when {
            exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/messages:send") ->
                404 to """{"error":{"code":404,"status":"NOT_FOUND"}}"""
            token.isNullOrBlank() -> 400 to """{"error":{"code":400,"status":"INVALID_ARGUMENT"}}"""
            else -> {
                val list = delivered.getOrPut(token) { CopyOnWriteArrayList() }
                list.add(message)
                val project = exchange.requestURI.path.removePrefix("/v1/projects/").substringBefore('/')
                200 to """{"name":"projects/$project/messages/${token.hashCode()}-${list.size}"}"""
            }
        }
    }
}
