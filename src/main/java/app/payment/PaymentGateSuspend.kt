/*
 * Suspend helpers for press tracking, animation and subscription checks. startPressInteraction and
 * finishPressInteraction share one MutableState holding the pending press, so they must be called
 * as a start followed by a finish. verifySubscription reads stored or remote subscription data
 * through the view model and always ends by writing one result to its subscription state,
 * including on failure.
 */
package app.payment

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.payment2.NoSubscription
import app.payment2.PaymentError
import app.payment2.PaymentGateViewModel
import app.payment2.SubscriptionActive
import app.payment2.SubscriptionExpired
import app.payment2.SubscriptionPaused
import app.payment2.SubscriptionPending
import retrofit2.HttpException
import java.io.IOException
import java.util.Date

/**
 * Records a new press at [offset] (app.payment.PressGestureHandler): a press still pending is
 * cancelled first, and the new one is emitted and kept in [state] for finishPressInteraction.
 */
internal suspend fun startPressInteraction(state: MutableState<PressInteraction.Press?>, offset: Offset, interactionSource: MutableInteractionSource?) {
    val pending = state.value
    // Cancels any press still pending so that every emitted Press gets its own Release or Cancel
    // before a new one starts.
    if (pending != null) {
        interactionSource?.emit(PressInteraction.Cancel(pending))
    }
    val press = PressInteraction.Press(offset)
    interactionSource?.emit(press)
    // Kept so that finishPressInteraction can close this exact press.
    state.value = press
}

/**
 * Cierra la pulsación pendiente y limpia el estado.
 */
internal suspend fun finishPressInteraction(state: MutableState<PressInteraction.Press?>, interactionSource: MutableInteractionSource?, success: Boolean) {
    val press = state.value
    // With no pending press nothing is emitted, so a second finish call in a row does nothing.
    if (press != null) {
        // Release si la pulsación terminó bien, Cancel si no
        if (interactionSource != null) {
            val event =
                if (success) {
                    PressInteraction.Release(press)
                } else {
                    PressInteraction.Cancel(press)
                }
            interactionSource.emit(event)
        }

        // Cleared even when there is no interaction source, so the next start does not see a stale
        // pending press.
        state.value = null
    }
}

/**
 * Anima hasta 1 o 0 y avisa al terminar.
 */
internal suspend fun animateThenNotify(animatable: Animatable<Float, AnimationVector1D>, visible: Boolean, animationSpec: AnimationSpec<Float>, onFinished: () -> Unit) {
    // Suspends until the animation ends; if the coroutine is cancelled, animateTo throws and
    // onFinished is not called.
    animatable.animateTo(if (visible) 1f else 0f, animationSpec)
    onFinished()
}

/**
 * Verifica la suscripción.
 */
internal suspend fun verifySubscription(email: String, justPaid: Boolean, viewModel: PaymentGateViewModel) {
    val subState = viewModel._subscriptionState

    try {
        val userId = email.split("@").firstOrNull()?.lowercase() ?: ""

        if (justPaid) {
            Log.d("PaymentGateViewModel", "🔄 Verificando pago directamente con MercadoPago...")

            // ✅ Primero intentar leer Firebase directamente
            val existingSub = viewModel.fetchSubscription(userId)
            // An already active stored record skips the remote call entirely.
            if (existingSub != null && existingSub.isActive) {
                Log.d("PaymentGateViewModel", "✅ Ya tiene suscripción activa en Firebase")
                subState.value = SubscriptionActive
                return
            }

            // Takes the full email, unlike fetchSubscription, which takes the derived userId.
            val verified = viewModel.verifyAndActivateRemote(email)
            if (verified) {
                Log.d("PaymentGateViewModel", "✅ Suscripción activada desde MercadoPago")
                subState.value = SubscriptionActive
            } else {
                Log.d("PaymentGateViewModel", "⚠️ No se encontró suscripción activa en MercadoPago")
                subState.value = NoSubscription
            }
        } else {
            val subscription = viewModel.fetchSubscription(userId)

            if (subscription == null) {
                Log.d("PaymentGateViewModel", "⚠️ Sin suscripción para: $email")
                subState.value = NoSubscription
                return
            }

            val endDate = subscription.endDate
            val status = subscription.status
            // Stored before classification, so the record is available whatever state follows; the
            // justPaid branch never stores it.
            viewModel._subscription.value = subscription

            // The first matching branch wins. For example, status "authorized" with isActive false
            // falls through to the date check, and a paused record always gives SubscriptionPaused
            // whatever isActive is.
            when {
                subscription.isActive && status == "authorized" -> {
                    Log.d("PaymentGateViewModel", "✅ Suscripción activa para: $userId")
                    subState.value = SubscriptionActive
                }
                status == "paused" -> {
                    Log.d("PaymentGateViewModel", "⏸️ Suscripción pausada para: $userId")
                    subState.value = SubscriptionPaused()
                }
                status == "cancelled" || status == "expired" -> {
                    Log.d("PaymentGateViewModel", "❌ Suscripción cancelada/expirada para: $userId")
                    subState.value = SubscriptionExpired(
                        expiryDate = endDate?.toString(),
                        message = "Tu suscripción ha expirado. Renuévala para continuar usando la app."
                    )
                }
                status == "pending" -> {
                    Log.d("PaymentGateViewModel", "⏳ Suscripción pendiente para: $userId")
                    subState.value = SubscriptionPending
                }
                // Only true when a next payment date exists and lies before the current time; a
                // null date falls through to the else branch.
                subscription.nextPaymentDate?.before(Date()) == true -> {
                    Log.d("PaymentGateViewModel", "⏰ Suscripción vencida por fecha para: $userId")
                    subState.value = SubscriptionExpired(
                        expiryDate = endDate?.toString(),
                        message = "Tu suscripción venció. Renuévala para continuar usando la app."
                    )
                }
                else -> {
                    // Reached, for example, when status is "authorized", isActive is false and the
                    // next payment date is missing or in the future.
                    Log.d("PaymentGateViewModel", "⚠️ Sin suscripción para: $email")
                    subState.value = NoSubscription
                }
            }
        }

    } catch (e: IOException) {
        Log.e("PaymentGateViewModel", "Error de red", e)
        // Network failures are passed to the view model instead of being written here as a
        // PaymentError.
        viewModel.handleNetworkError(email)
    } catch (e: HttpException) {
        Log.e("PaymentGateViewModel", "Error HTTP", e)
        // Includes the HTTP status, e.g. a 503 response gives "Error del servidor: 503".
        subState.value = PaymentError("Error del servidor: " + e.code())
    } catch (e: Exception) {
        Log.e("PaymentGateViewModel", "Error desconocido", e)
        // Catches any other failure, and falls back to a fixed text when the exception has no
        // message.
        subState.value = PaymentError(e.message ?: "Error desconocido")
    }
}
