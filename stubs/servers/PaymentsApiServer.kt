// Stand-in for the payments API server that RetrofitClient/PagosApiService call (the MercadoPago
// checkout backend at payments-api.example): a local HTTP server doing each called endpoint in
// memory. Nobody has paid and nobody has a subscription until a test's own call sets a state.
// It also answers the payments cloud function verifyAndActivate (us-central1-salon-app.example),
// which activates an authorized MercadoPago subscription in the licence document of the admin
// Firestore. start() binds 127.0.0.1 and points the settings "app.payments.url" and
// "app.functions.url" at it.
package servers

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Every request from both contexts goes through handle, which strips the path prefix, URL-decodes
 * the query, picks a handler from the method and remaining path, and writes that handler's status
 * and reply as Gson JSON, closing the exchange even when a handler throws. Payments are kept by
 * generated id and subscriptions by email, so a second crear-suscripcion for an email replaces the
 * first. Tests call reset, approvePayment or setSubscription to change that state between the
 * app's calls. estado-acceso grants access for any approved payment or an authorized subscription.
 * verifyAndActivate writes licenses/{the part of the email before @} only for an authorized
 * subscription.
 */
object PaymentsApiServer {
    private class Payment(val email: String, val amount: Double, var status: String, var paidAt: Date? = null)
    private class Subscription(
        val id: String, val email: String, val planId: String, var status: String,
        val start: Date = Date(), var end: Date? = null, var next: Date? = null, var last: Date? = null
    )

    private val gson = Gson()
    private val payments = ConcurrentHashMap<String, Payment>()
    private val subscriptions = ConcurrentHashMap<String, Subscription>()
    private var server: HttpServer? = null

    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/api/pagos/mercadopago/", ::handle)
            it.createContext("/verifyAndActivate", ::handle)
            it.start()
            server = it
        }
        val url = "http://127.0.0.1:${running.address.port}"
        System.setProperty("app.payments.url", url)
        System.setProperty("app.functions.url", url)
        return url
    }

    /** Forgets every payment and subscription. */
    fun reset() {
        payments.clear()
        subscriptions.clear()
    }

    /** The checkout of the email's last preference is paid ("aprobado"). */
    fun approvePayment(email: String) {
        val payment = payments.values.lastOrNull { it.email == email } ?: error("no preference for $email")
        payment.status = "aprobado"
        payment.paidAt = Date()
    }

    /**
     * Sets the MercadoPago state of the email's subscription ("authorized", "paused", "cancelled",
     * "pending"), creating it when the email has none; an authorized one runs a month from now.
     */
    fun setSubscription(email: String, status: String, planId: String = "plan") {
        val sub = subscriptions.getOrPut(email) { Subscription(UUID.randomUUID().toString(), email, planId, status) }
        sub.status = status
        if (status == "authorized") {
            sub.last = Date()
            sub.next = Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        }
        if (status == "cancelled") sub.end = Date()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.removePrefix("/api/pagos/mercadopago/").removePrefix("/")
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val (code, reply) = when ("${exchange.requestMethod} $path") {
                "POST crear-preferencia" -> createPreference(gson.fromJson(body, JsonObject::class.java), exchange)
                "POST crear-suscripcion" -> createSubscription(gson.fromJson(body, JsonObject::class.java), exchange)
                "GET estado-pago" -> paymentStatus(query["email"].orEmpty())
                "GET estado-acceso" -> accessStatus(query["email"].orEmpty())
                "GET estado-suscripcion" -> subscriptionStatus(query["email"].orEmpty())
                "POST verifyAndActivate" -> verifyAndActivate(gson.fromJson(body, JsonObject::class.java))
                else -> 404 to mapOf("error" to "Not found")
            }
            val bytes = gson.toJson(reply).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } finally {
            exchange.close()
        }
    }

    private fun checkoutUrl(exchange: HttpExchange, id: String) =
        "http://127.0.0.1:${exchange.localAddress.port}/checkout/$id"

    private fun createPreference(req: JsonObject, exchange: HttpExchange): Pair<Int, Any> {
        val email = req.get("email")?.asString.orEmpty()
        val amount = req.get("monto")?.asDouble ?: 0.0
        if (email.isBlank() || amount <= 0.0) return 400 to mapOf("error" to "email y monto son obligatorios")
        val id = UUID.randomUUID().toString()
        payments[id] = Payment(email, amount, "pendiente")
        return 200 to mapOf(
            "id" to id, "initPoint" to checkoutUrl(exchange, id), "sandboxInitPoint" to checkoutUrl(exchange, id),
            "empresaIdResuelto" to (req.get("empresaId")?.asInt ?: 0), "appSource" to req.get("appSource")?.asString
        )
    }

    private fun createSubscription(req: JsonObject, exchange: HttpExchange): Pair<Int, Any> {
        val email = req.get("email")?.asString.orEmpty()
        val planId = req.get("planId")?.asString.orEmpty()
        if (email.isBlank() || planId.isBlank()) return 400 to mapOf("error" to "email y planId son obligatorios")
        val sub = Subscription(UUID.randomUUID().toString(), email, planId, "pending")
        subscriptions[email] = sub
        return 200 to mapOf("id" to sub.id, "init_point" to checkoutUrl(exchange, sub.id), "status" to sub.status)
    }

    private fun paymentStatus(email: String): Pair<Int, Any> {
        val payment = payments.values.lastOrNull { it.email == email }
            ?: return 404 to mapOf("error" to "Sin pagos para $email")
        return 200 to mapOf("email" to email, "estado" to payment.status, "monto" to payment.amount, "fechaPago" to payment.paidAt?.let(::iso))
    }

    private fun accessStatus(email: String): Pair<Int, Any> {
        val paid = payments.values.any { it.email == email && it.status == "aprobado" }
        val subscribed = subscriptions[email]?.status == "authorized"
        return 200 to mapOf("acceso_habilitado" to (paid || subscribed), "puede_suscribirse_deluxe" to !subscribed)
    }

    private fun subscriptionStatus(email: String): Pair<Int, Any> {
        val sub = subscriptions[email] ?: return 404 to mapOf("error" to "Sin suscripción para $email")
        return 200 to mapOf(
            "email" to email, "status" to sub.status, "planId" to sub.planId, "startDate" to iso(sub.start),
            "endDate" to sub.end?.let(::iso), "nextPaymentDate" to sub.next?.let(::iso),
            "lastPaymentDate" to sub.last?.let(::iso), "amount" to null, "currency" to "ARS", "preapprovalId" to sub.id
        )
    }

    private fun verifyAndActivate(req: JsonObject): Pair<Int, Any> {
        val email = req.get("email")?.asString.orEmpty()
        if (email.isBlank()) return 400 to mapOf("success" to false, "error" to "email es obligatorio")
        val sub = subscriptions[email]
        if (sub?.status != "authorized") {
            return 200 to mapOf("success" to true, "activated" to false, "pending" to (sub?.status == "pending"))
        }
        val license = mapOf(
            "email" to email, "subscriptionStatus" to "authorized", "active" to true, "paid" to true,
            "preapprovalId" to sub.id, "subscriptionStartDate" to Timestamp(sub.start),
            "nextPaymentDate" to sub.next?.let(::Timestamp), "updatedAt" to Timestamp.now()
        )
        FirebaseFirestore.getInstance().collection("licenses").document(email.substringBefore("@"))
            .set(license, SetOptions.merge())
        return 200 to mapOf("success" to true, "activated" to true)
    }

    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(date)
}
