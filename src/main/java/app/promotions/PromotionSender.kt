package app.promotions

import android.util.Log
import app.coroutines3.FirebaseManager
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FieldValue
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends a promotion (title, message) to the salon's registered devices: the active tokens under
 * push_tokens/{salonId}/tokens (as OptionalModuleUtils.saveTokenToCentral writes them), one push
 * each, then the history entry loadHistory reads ({salonId}/data/promotional_notifications).
 */
class PromotionSender(
    private val salonId: String,
    private val title: String,
    private val message: String,
) : suspend (CoroutineScope) -> SendResult {
    override suspend fun invoke(scope: CoroutineScope): SendResult = try {
        val tokens = activeTokens(salonId).mapNotNull { it["fcmToken"] as String? }.distinct()
        if (tokens.isEmpty()) {
            SendResult(false, errorMessage = "No hay dispositivos registrados")
        } else {
            val delivered = tokens.count { push(it) }
            FirebaseManager.getSalonFirestoreOrFallback2().collection(salonId).document("data")
                .collection("promotional_notifications")
                .add(
                    mapOf(
                        "title" to title,
                        "message" to message,
                        "sentAt" to FieldValue.serverTimestamp(),
                        "recipientCount" to tokens.size,
                        "successCount" to delivered
                    )
                ).await()
            SendResult(delivered > 0, tokens.size, delivered, tokens.size - delivered,
                if (delivered == 0) "No se pudo entregar la notificación" else null)
        }
    } catch (e: Exception) {
        Log.e("PromotionalNotif", "Error sending: ${e.message}")
        SendResult(false, errorMessage = "Error al enviar: ${e.message}")
    }

    /**
     * One FCM HTTP v1 message to the token; the setting "app.push.url" points it at another server
     * (the local stand-in).
     */
    private fun push(token: String): Boolean = try {
        val project = FirebaseApp.getInstance().options.projectId
        val body = Gson().toJson(mapOf("message" to mapOf("token" to token, "notification" to mapOf("title" to title, "body" to message))))
        val request = Request.Builder()
            .url((System.getProperty("app.push.url") ?: "https://fcm.googleapis.com") + "/v1/projects/$project/messages:send")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { it.isSuccessful }
    } catch (e: Exception) {
        Log.w("PromotionalNotif", "Push failed: ${e.message}")
        false
    }
}

/** The salon's active registered devices (push_tokens/{salonId}/tokens), each as its stored fields. */
suspend fun activeTokens(salonId: String): List<Map<String, Any?>> =
    FirebaseManager.getAdminFirestore().collection("push_tokens").document(salonId).collection("tokens")
        .whereEqualTo("active", true).get().await().documents.mapNotNull { it.data }

/** The promotions screen's devices card: the active tokens, the salon app's own ("android_app") as owners. */
suspend fun loadDevicesCount(salonId: String): DevicesCount {
    val tokens = try { activeTokens(salonId) } catch (e: Exception) { emptyList() }
    val owners = tokens.count { it["source"] == "android_app" }
    return DevicesCount(tokens.size, tokens.size - owners, owners)
}
