/*
 * Gets the device's Firebase Cloud Messaging token and hands it to
 * FirebaseNotificationService.init; registerToken awaits the fetch and only logs a failure without
 * rethrowing, while saveToken passes a token the caller already has.
 */
package app.notifications

import android.util.Log
import app.dispatch.ErrorLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.ixdenor.app.services.FirebaseNotificationService
import kotlinx.coroutines.tasks.await

object FcmTokenRegistration {

    suspend fun registerToken() {
        try {
            // Obtener token actual
            val token = FirebaseMessaging.getInstance().token.await()
            FirebaseNotificationService.init(token)
            Log.d("FCMService", "✅ Token FCM registrado: ${token.take(20)}...")
        } catch (e: Exception) {
            ErrorLogger.logError("❌ Error registrando token FCM: ", e.message, "FCMService")
        }
    }

    suspend fun saveToken(token: String) {
        FirebaseNotificationService.init(token)
    }
}
