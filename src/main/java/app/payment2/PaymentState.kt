package app.payment2

/** Estado de la suscripción que muestra la pantalla de pago. */
sealed class PaymentState

/** PaymentGateViewModel names the family CashRegisterState. */
typealias CashRegisterState = PaymentState

object PaymentLoading : PaymentState()

object SubscriptionActive : PaymentState()

object NoSubscription : PaymentState()

object SubscriptionPending : PaymentState()

/** Paid at MercadoPago, waiting for the confirmation that SubscriptionPoller polls for. */
object PendingVerification : PaymentState()

class SubscriptionPaused : PaymentState()
