/*
 * Reads the salon's Firebase settings from the admin project's Firestore and initialises the
 * salon's own Firebase with them, returning whether that happened. The salon id comes from the
 * email. The settings document must exist and hold a non-blank projectId; other fields fall back
 * to empty strings or 0. Any exception while fetching or initialising is logged and becomes false.
 */
package app.professionals

import android.content.Context
import android.util.Log
import app.coroutines3.FirebaseManager
import app.coroutines3.SalonFirebaseConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * Inicializa el Firebase propio del salón del email con su configuración en salon_configs/{salonId}
 * (proyecto administrador) y devuelve si quedó inicializado; sin configuración devuelve false.
 */
class ProfessionalsTask(
    private val context: Context,
    private val email: String,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {
            val salonId = email.split("@").first()
            // await suspends until the Firestore task finishes and rethrows its failure into the
            // catch below.
            val config = FirebaseManager.adminFirestore.collection("salon_configs").document(salonId).get().await()
            val projectId = config.getString("projectId")
            // A missing document or a null or blank projectId returns false before anything is
            // initialised.
            if (!config.exists() || projectId.isNullOrBlank()) {
                Log.w("SalonFirebaseInit", "Sin configuración de Firebase para el salón $salonId")
                return false
            }
            // Missing optional fields become "" or 0L, so initialisation goes ahead with only a
            // projectId present.
            FirebaseManager.initSalonFirebase(
                context,
                SalonFirebaseConfig(
                    salonId = salonId,
                    projectId = projectId,
                    applicationId = config.getString("applicationId") ?: "",
                    apiKey = config.getString("apiKey") ?: "",
                    storageBucket = config.getString("storageBucket") ?: "",
                    createdAt = config.getLong("createdAt") ?: 0L
                )
            )
            true
        } catch (e: Exception) {
            Log.e("SalonFirebaseInit", "Error inicializando el Firebase del salón", e)
            false
        }
    }
}
