package app.payment2

/**
 * Equality compares both fields; expiryDate is plain text and may be null.
 */
data class SubscriptionExpired(val expiryDate: String?, val message: String) : PaymentState()
