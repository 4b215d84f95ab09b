package app.access

import android.util.Log
import androidx.compose.runtime.MutableState
import app.coroutines3.FirebaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * Con la suscripción ya activa, comprueba si la base de datos propia del salón está configurada
 * (salon_configs/{salonId} con su proyecto de Firebase). Sin ella el gate muestra la pantalla de
 * configuración; un error de lectura cuenta como no configurada.
 */
class AccessStatusEffect(
    private val salonId: String,
    private val isAccessGranted: MutableState<Boolean?>,
    private val isAccessChecked: MutableState<Boolean>,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        isAccessGranted.value = try {
            val config = FirebaseManager.adminFirestore.collection("salon_configs").document(salonId).get().await()
            config.exists() && !config.getString("projectId").isNullOrBlank()
        } catch (e: Exception) {
            Log.e("AccessStatus", "Error comprobando la configuración del salón $salonId", e)
            false
        }
        isAccessChecked.value = true
    }
}
