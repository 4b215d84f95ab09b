package app.ui.clients

import com.ixdenor.app.data.model.Client

/** Clientes obtenidos correctamente (lista posiblemente vacía). */
data class ClientsSuccess(val clients: List<Client>) : ClientsResult() {
    /**
     * Prints as Success(...) rather than the data class default ClientsSuccess(...).
     */
    override fun toString(): String = "Success(clients=$clients)"
}
