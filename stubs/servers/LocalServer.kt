// Shared plumbing of the HTTP stand-ins (bot API, push, reminder bot, Formspree): one 127.0.0.1 server per
// stand-in, its base URL set as the setting that points the app at it, and JSON replies.
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

open class LocalServer(private val path: String, private val setting: String, private val suffix: String = "") {
    private var server: HttpServer? = null

    /** Starts the server once; answers the base URL, also set as the setting. */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext(path) { exchange ->
                exchange.use {
                    val (code, reply) = answer(it, it.requestBody.readBytes().toString(Charsets.UTF_8))
                    val bytes = reply.toByteArray()
                    it.responseHeaders.add("Content-Type", "application/json")
                    it.sendResponseHeaders(code, bytes.size.toLong())
                    it.responseBody.use { out -> out.write(bytes) }
                }
            }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}$suffix".also { System.setProperty(setting, it) }
    }

    /** The status and JSON body for a request with this body. */
    open fun answer(exchange: HttpExchange, body: String): Pair<Int, String> = 404 to "{}"
}
