package app.payment2

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines3.FirebaseManager
import app.notification.NotificationService
import com.google.firebase.Timestamp
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.ixdenor.app.data.remote.PagosRepository
import com.ixdenor.app.data.remote.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.TimeUnit

class PaymentGateViewModel(application: Application) : AndroidViewModel(application) {

    internal val paymentState = MutableStateFlow<CashRegisterState>(PaymentLoading)
    fun getPaymentState(): StateFlow<CashRegisterState> = paymentState
    fun launchVerification(userEmail: String, isEmailVerified: Boolean) {
        paymentState.value = PaymentLoading // Mostrar loading
        viewModelScope.launch {
            if (isEmailVerified) {
                verifyAndActivateRemote(userEmail)
            }
            checkSubscription(userEmail)
        }
    }

    internal val _subscriptionState = MutableStateFlow<CashRegisterState?>(null)
    internal val _subscription = MutableStateFlow<SubscriptionInfo?>(null)

    // Preferencias para estado offline y datos de suscripción
    internal val preferences = NotificationService(application)

    // Repositorio de pagos
    internal val pagosRepository = PagosRepository(RetrofitClient.pagosApi)

    // El salonId es la parte del email anterior a la '@', en minúsculas
    private suspend fun checkSubscription(email: String) {
        val salonId = email.split("@").firstOrNull()?.lowercase() ?: ""
        val subscription = fetchSubscription(salonId)
        if (subscription != null && subscription.isActive) {
            paymentState.value = SubscriptionActive
        } else {
            paymentState.value = PaymentError("Error de red. Verifica tu conexión.")
        }
    }

    internal suspend fun fetchSubscription(salonId: String): SubscriptionInfo? {
        // El subscriptionStatus puede no existir en todos los documentos, por lo que se maneja como opcional.
        return try {
            Log.d("PaymentGateViewModel", "🔍 Buscando suscripción para salonId: $salonId") // Log de diagnóstico
            Log.d("PaymentGateViewModel", "🔍 Firestore project: ${FirebaseManager.adminFirestore.app.options.projectId}") // Log del proyecto
            val snapshot = FirebaseManager.adminFirestore.collection("licenses").document(salonId)
                .get(Source.SERVER).await() // Forzar servidor, no caché, para datos frescos

            Log.d("PaymentGateViewModel", "📄 Documento existe: ${snapshot.exists()}, path: ${snapshot.reference.path}") // Log de existencia y path

            if (snapshot.exists()) {
                // Log todos los datos del documento para depuración
                Log.d("PaymentGateViewModel", "📄 Datos del documento: ${snapshot.data}")

                // Priorizar 'subscriptionStatus', luego 'status', luego verificar 'active' y 'paid'
                val subscriptionStatus = snapshot.getString("subscriptionStatus")
                val statusField = snapshot.getString("status")
                val activeField = snapshot.getBoolean("active") ?: false
                val paidField = snapshot.getBoolean("paid") ?: false

                // Log de valores antes de calcular isActive
                Log.d("PaymentGateViewModel", "📊 subscriptionStatus=$subscriptionStatus, status=$statusField, active=$activeField, paid=$paidField")

                // Determinar el estado final (usar 'active'/'paid' si subscriptionStatus está ausente)
                val finalStatus = subscriptionStatus ?: statusField ?: (if (activeField || paidField) "authorized" else "unknown")

                // Campos de fechas y montos - convertir Timestamp a Date si existen
                val startDate = snapshot.getTimestamp("subscriptionStartDate")?.toDate()
                val endDate = snapshot.getTimestamp("subscriptionEndDate")?.toDate()
                val nextPaymentDate = snapshot.getTimestamp("nextPaymentDate")?.toDate()
                val lastPaymentDate = snapshot.getTimestamp("lastPaymentDate")?.toDate()
                    ?: snapshot.getTimestamp("paymentDate")?.toDate()
                    ?: snapshot.getLong("payment_date")?.let { Date(it) }
                val amount = snapshot.getDouble("amount") ?: snapshot.getDouble("price")
                val currency = snapshot.getString("currency")
                val preapprovalId = snapshot.getString("preapprovalId") ?: snapshot.getString("subscriptionId")

                // Validar si la suscripción está activa considerando fechas
                // Si hay endDate, verificar que no haya expirado
                val now = Date()
                val isExpiredByDate = endDate != null && endDate.before(now)

                // Si hay nextPaymentDate, verificar que no esté muy vencido
                val isExpiredByPayment = nextPaymentDate != null &&
                    Date(nextPaymentDate.time + (24 * 7 * 60 * 60 * 1000L)).before(now) // 7 días de gracia

                val finalIsActive = (activeField || paidField) &&
                    (finalStatus == "authorized" || finalStatus == "active") &&
                    !isExpiredByDate && !isExpiredByPayment

                Log.d("PaymentGateViewModel", "📋 Datos de licencia para $salonId: active=$activeField, paid=$paidField, status=$finalStatus, subscriptionActive=$finalIsActive, expiredByDate=$isExpiredByDate, expiredByPayment=$isExpiredByPayment")

                SubscriptionInfo(
                    status = if (finalIsActive) "authorized" else finalStatus,
                    isActive = finalIsActive,
                    startDate = startDate,
                    endDate = endDate,
                    nextPaymentDate = nextPaymentDate,
                    lastPaymentDate = lastPaymentDate,
                    amount = amount,
                    currency = currency,
                    preapprovalId = preapprovalId
                )
            } else {
                Log.w("PaymentGateViewModel", "⚠️ No se encontró documento de licencia para salonId: $salonId en /licenses/$salonId")
                null
            }
        } catch (e: Exception) {
            Log.e("PaymentGateViewModel", "❌ Error obteniendo suscripción de Firestore para $salonId", e)
            null
        }
    }

    private suspend fun saveSubscription(
        salonId: String,
        email: String,
        status: String,
        startDate: Date? = null
    ) {
        try {
            val currentTime = Timestamp.now()
            val finalStartDate = startDate?.let { Timestamp(it) }

            val subscriptionData = hashMapOf(
                "salon_id" to salonId,
                "email" to email,
                "subscriptionStatus" to status, // Usar el estado recibido
                "active" to (status == "authorized"), // Activo si el estado es authorized
                "preapprovalId" to null,
                "subscriptionStartDate" to finalStartDate,
                "subscriptionEndDate" to null,
                "amount" to null,
                "currency" to null,
                "updatedAt" to currentTime,
                "paymentSource" to "mercadopago_subscription"
            )

            // 1. Guardar en licenses/{salonId} (documento principal)
            // Usar set con merge para preservar campos existentes si el documento ya existe
            FirebaseManager.adminFirestore.collection("licenses").document(salonId)
                .set(subscriptionData, SetOptions.merge()).await()

            // 2. Guardar también en app_config/licenses/salons/{salonId}
            FirebaseManager.adminFirestore.collection("app_config")
                .document("licenses")
                .collection("salons")
                .document(salonId)
                .set(subscriptionData, SetOptions.merge()).await()

            Log.d("PaymentGateViewModel", "✅ Suscripción guardada para: $salonId")
        } catch (e: Exception) {
            Log.e("PaymentGateViewModel", "Error guardando suscripción", e)
        }
    }

    /**
     * Llama a la cloud function verifyAndActivate y devuelve si la suscripción quedó activada.
     */
    internal suspend fun verifyAndActivateRemote(salonId: String): Boolean {
        try {
            // Normalizar el email a lowercase y eliminar espacios
            val normalizedSalonId = salonId.lowercase().trim()
            Log.d("PaymentGateViewModel", "🔄 Llamando a verifyAndActivate para: $salonId")

            // Construir el body JSON con el email normalizado
            val json = JSONObject()
            json.put("email", normalizedSalonId)

            // Crear OkHttpClient con timeout de 30 segundos
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

            val mediaType = "application/json; charset=utf-8".toMediaType()
            val requestBody = json.toString().toRequestBody(mediaType)
            val request = Request.Builder()
                // The setting "app.functions.url" points the call at another server (the local stand-in).
                .url((System.getProperty("app.functions.url") ?: "https://us-central1-salon-app.example") + "/verifyAndActivate")
                .method("POST", requestBody)
                .build()

            val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }
            val responseBody = response.body?.string() ?: "{}"


            Log.d("PaymentGateViewModel", "📥 Respuesta de verifyAndActivate: $responseBody")
            if (response.isSuccessful) {
                // Parsear la respuesta JSON
                val jsonResponse = JSONObject(responseBody)
                val success = try {
                    jsonResponse.getBoolean("success")
                } catch (ex: Exception) {
                    false
                }
                val activated = try {
                    jsonResponse.getBoolean("activated")
                } catch (ex: Exception) {
                    false
                }

                // success es true, verificar también que activated sea true
                return if (success && activated) {
                    Log.d("PaymentGateViewModel", "✅ Suscripción verificada y activada desde MercadoPago")
                    true
                } else {
                    // No activada: comprobar si está pendiente
                    val pending = try {
                        jsonResponse.getBoolean("pending")
                    } catch (ex: Exception) {
                        false
                    }
                    if (pending) {
                        Log.d("PaymentGateViewModel", "⏳ Suscripción pendiente en MercadoPago")
                        false
                    } else {
                        false
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("PaymentGateViewModel", "❌ Error en verifyAndActivate", e)
        }
        return false
    }

    /** Sin red no se puede confirmar la suscripción. */
    internal fun handleNetworkError(email: String) {
        _subscriptionState.value = PaymentError("Error de red. Verifica tu conexión.")
    }
}
