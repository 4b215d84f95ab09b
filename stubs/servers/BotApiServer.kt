// Stand-in for the WhatsApp bot-management API (the cloud functions BotGestionApiClient calls at
// us-central1-sample-project.example): a local HTTP server doing the endpoint the app calls,
// POST /activateBotB {"salonId"}, which records the salon's bot as activated and, merged into
// servicios_activos/{salonId} of the Firestore ReminderService reads, its bot_url: the reminder bot
// stand-in's address for that salon ({app.bot.url}/{salonId}, ReminderBotServer). Requests must carry
// the App Check header the client adds (X-Firebase-AppCheck); without it the answer is 401.
// start() binds 127.0.0.1 and points the setting "app.botapi.url" at it.
package servers

import app.coroutines3.FirebaseManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.CopyOnWriteArraySet

object BotApiServer : LocalServer("/activateBotB", "app.botapi.url", "/") {
    /** The salons whose bot was activated. */
    val activated = CopyOnWriteArraySet<String>()

    override fun answer(exchange: HttpExchange, body: String): Pair<Int, String> {
        val salonId = runCatching { Gson().fromJson(body, JsonObject::class.java).get("salonId").asString }.getOrNull()
        return when {
            exchange.requestMethod != "POST" -> 405 to """{"error":"Method not allowed"}"""
            exchange.requestHeaders.getFirst("X-Firebase-AppCheck").isNullOrBlank() -> 401 to """{"error":"Unauthorized"}"""
            salonId.isNullOrBlank() -> 400 to """{"error":"salonId requerido"}"""
            else -> {
                activated.add(salonId)
                Tasks.await(FirebaseManager.getSalonFirestoreOrFallback().collection("servicios_activos").document(salonId)
                    .set(mapOf("bot_url" to "${ReminderBotServer.start()}/$salonId"), SetOptions.merge()))
                200 to """{"success":true}"""
            }
        }
    }
}
