/*
 * Error payment state holding a message, printed as Error(message=...).
 */
package app.payment2

data class PaymentError(val message: String) : PaymentState() {
    override fun toString(): String = "Error(message=$message)"
}
