package app.activation

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.preferences.UserPreferencesStore
import com.ixdenor.app.data.model.ActivateBotBRequest
import com.ixdenor.app.data.network.BotGestionApiClient

/**
 * The WhatsApp bot's activation (LicenseActions mode 1, the deluxe plan's button): the bot-management
 * API's activateBotB for the salon, then the is_whatsapp_active preference (PreferenceWriteContinuation
 * kind 2) and [onActivated].
 */
class ActivationController(private val onActivated: () -> Unit) {
    suspend fun activate(context: Context, salonId: String, email: String) {
        try {
            val response = BotGestionApiClient.instance.activateBotB(ActivateBotBRequest(salonId))
            if (response.isSuccessful) {
                UserPreferencesStore(context).updateWhatsappConnected(true)
                onActivated()
                return
            }
            Log.e("WhatsappActivation", "activateBotB ($email): HTTP ${response.code()}")
        } catch (e: Exception) {
            Log.e("WhatsappActivation", "activateBotB ($email): ${e.message}")
        }
        Toast.makeText(context, "No se pudo activar el bot. Intentá de nuevo.", Toast.LENGTH_LONG).show()
    }
}
