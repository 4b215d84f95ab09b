/*
 * Looks up a salon's WhatsApp bot URL in Firestore and asks that bot over HTTP to send reminders,
 * returning counts as a ReminderResult. sendReminders calls getBotUrl first, and both run on the
 * IO dispatcher, turning exceptions into null or a failed result rather than throwing.
 */
package com.ixdenor.app.data.reminder

import app.coroutines3.FirebaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ReminderService {

    /**
     * Shared by every call on this instance; only the connect timeout is set, so read and write
     * timeouts keep OkHttp defaults.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()

    /** Busca bot_url en servicios_activos primero, con fallback a la configuración del salón */
    suspend fun getBotUrl(salonId: String): String? = withContext(Dispatchers.IO) {
        try {
            val db = FirebaseManager.getSalonFirestoreOrFallback()
            // Primero intentar desde servicios_activos
            val metaDoc = db.collection("servicios_activos").document(salonId).get().await()
            val urlSaas = metaDoc.getString("bot_url")
            // A missing or blank value falls through to the per-salon configuration document.
            if (!urlSaas.isNullOrBlank()) return@withContext urlSaas
            
            // Fallback: leer directo de {salonId}/data/configuration/bot_config
            val botCfg = db.collection(salonId).document("data")
                .collection("configuration").document("bot_config").get().await()
            botCfg.getString("bot_url")
        } catch (e: Exception) {
            // Any Firestore failure reads the same as an unconfigured bot.
            null
        }
    }

    suspend fun sendReminders(salonId: String): ReminderResult = withContext(Dispatchers.IO) {
        try {
            val botUrl = getBotUrl(salonId)
                ?: return@withContext ReminderResult(false, 0, 0, "El bot de WhatsApp no está configurado")

            val url = "$botUrl/api/send-reminders"
            val request = Request.Builder()
                .url(url)
                .post("{}".toRequestBody("application/json".toMediaType()))
                .build()

            // This blocking call runs on the IO dispatcher chosen above.
            val response = client.newCall(request).execute()
            val body = response.body?.string() ?: "{}"

            // Success follows the bot's own flag, so a 2xx reply with an empty body parses as "{}"
            // and gives success false with zero counts.
            if (response.isSuccessful) {
                val json = JSONObject(body)
                ReminderResult(
                    success   = json.optBoolean("success", false),
                    enviados  = json.optInt("enviados", 0),
                    fallidos  = json.optInt("fallidos", 0),
                    mensaje   = json.optString("message", "Recordatorios enviados")
                )
            } else {
                // For example, an HTTP 503 reply gives the message "Error del servidor: 503".
                ReminderResult(false, 0, 0, "Error del servidor: ${response.code}")
            }
        } catch (e: Exception) {
            // Also catches a JSONException from a 2xx body that is not valid JSON, reported as a
            // connection error.
            ReminderResult(false, 0, 0, "Error de conexión: ${e.message}")
        }
    }

    data class ReminderResult(
        val success: Boolean,
        val enviados: Int = 0,
        val fallidos: Int = 0,
        val mensaje: String = ""
    )
}
