/*
 * Carries a failure message as a ClientsResult, printing as Error(message=...).
 */
package app.ui.clients

/** Error obteniendo clientes. */
data class ClientsError(val message: String) : ClientsResult() {
    override fun toString(): String = "Error(message=$message)"
}
