/*
 * Polls while the view model's state stays PendingVerification, waiting 10 seconds before each of
 * up to 30 checks, about five minutes. An active result marks preferences and sets
 * SubscriptionActive; otherwise it only logs a timeout.
 */
package app.payment2

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Polls subscription status repeatedly until active, until the state stops being pending,
 * or until attempts are exhausted.
 */
class SubscriptionPoller(private val viewModel: PaymentGateViewModel, private val email: String) {
    suspend operator fun invoke() {
        var attempts = 0
        val maxAttempts = 30

        // Rechecked each round, so another state change ends polling after the current wait.
        while (attempts < maxAttempts &&
            viewModel.paymentState.value == PendingVerification) {

            // esperar 10 segundos
            delay(10_000) // 10 segundos

            attempts++
            Log.d("PaymentGateViewModel", "🔄 Verificando suscripción pendiente (intento $attempts/$maxAttempts)")

            val sub = viewModel.fetchSubscription(email.split("@").firstOrNull()?.lowercase() ?: "")
            // A null result counts as inactive.
            if (sub?.isActive == true) {
                Log.d("PaymentGateViewModel", "✅ ¡Suscripción confirmada después de $attempts intentos!")
                viewModel.preferences.markSubscriptionActive()
                viewModel.paymentState.value = SubscriptionActive
                return
            }
        }

        if (viewModel.paymentState.value == PendingVerification) {
            Log.d("PaymentGateViewModel", "⏰ Tiempo de verificación agotado")
        }
    }
}
