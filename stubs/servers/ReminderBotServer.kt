// Stand-in for a salon's WhatsApp bot, the server that servicios_activos/{salonId}.bot_url names: a local HTTP server
// whose POST {bot_url}/api/send-reminders sends a WhatsApp reminder (kept in memory, in `sent`) for each of the salon's
// pending or confirmed appointments (turnos in the salon's Firestore) that start within its reminder window
// ({salonId}/config: remindersEnabled, reminderHoursBefore; on and 5 hours unless set), once per appointment; one with
// no phone counts as failed. It answers {success, enviados, fallidos, message}. start() binds 127.0.0.1 and points the
// setting "app.bot.url" at it; a salon's bot_url is {app.bot.url}/{salonId}.
package servers

import app.coroutines3.FirebaseManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

object ReminderBotServer : LocalServer("/", "app.bot.url") {
    data class Reminder(val salonId: String, val turnoId: String, val phone: String, val text: String)

    /** Every reminder sent, in order. */
    val sent = CopyOnWriteArrayList<Reminder>()

    override fun answer(exchange: HttpExchange, body: String): Pair<Int, String> {
        val salonId = exchange.requestURI.path.removeSuffix("/api/send-reminders").trim('/')
        val (code, reply) = when {
            !exchange.requestURI.path.endsWith("/api/send-reminders") || salonId.isEmpty() -> 404 to mapOf("success" to false, "message" to "Not found")
            exchange.requestMethod != "POST" -> 405 to mapOf("success" to false, "message" to "Method not allowed")
            else -> 200 to sendReminders(salonId)
        }
        return code to Gson().toJson(reply)
    }

    private fun sendReminders(salonId: String): Map<String, Any> {
        val db = FirebaseManager.getSalonFirestoreOrFallback()
        val config = Tasks.await(db.collection(salonId).document("config").get())
        if (config.getBoolean("remindersEnabled") == false) {
            return mapOf("success" to true, "enviados" to 0, "fallidos" to 0, "message" to "Los recordatorios están desactivados")
        }
        val now = Date()
        val until = Date(now.time + (config.getLong("reminderHoursBefore") ?: 5L) * 3_600_000L)
        val turnos = Tasks.await(
            db.collection(salonId).document("data").collection("turnos")
                .whereGreaterThanOrEqualTo("fecha_hora_inicio", Timestamp(now))
                .whereLessThanOrEqualTo("fecha_hora_inicio", Timestamp(until)).get()
        ).documents.filter { it.getString("estado") in listOf("pendiente", "confirmado") }
        var enviados = 0
        var fallidos = 0
        val format = SimpleDateFormat("dd/MM 'a las' HH:mm", Locale("es"))
        for (turno in turnos) {
            if (sent.any { it.salonId == salonId && it.turnoId == turno.id }) continue
            val phone = turno.getString("cliente_telefono").orEmpty()
            if (phone.isBlank()) {
                fallidos++
                continue
            }
            val text = "Hola ${turno.getString("cliente_nombre")}, te recordamos tu turno de ${turno.getString("servicio_nombre")} " +
                "el ${format.format(turno.getTimestamp("fecha_hora_inicio")!!.toDate())}."
            sent += Reminder(salonId, turno.id, phone, text)
            enviados++
        }
        return mapOf("success" to true, "enviados" to enviados, "fallidos" to fallidos, "message" to "$enviados recordatorios enviados, $fallidos fallidos")
    }
}
