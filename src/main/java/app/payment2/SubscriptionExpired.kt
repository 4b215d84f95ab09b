package app.payment2

/**
 * Equality compares both fields; lastPaymentDate is plain text and may be null.
 */
data class SubscriptionExpired(val lastPaymentDate: String?, val message: String) : PaymentState()
