/*
 * Deletes the client found at position in clients each time it is invoked, launching deleteClient
 * on the view model's coroutine scope; the action text passed in does not change which client is
 * removed.
 */
package app.ui.clients

import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.model.Client
import app.ui.clients.ClientsViewModel
import kotlinx.coroutines.launch

class ClientItemClickHandler(
    val viewModel: ClientsViewModel,
    val clients: List<Client>,
    val position: Int
) : (String) -> Unit {
    override fun invoke(action: String) {
        val clienteId = this.clients[this.position].id
        this.viewModel.viewModelScope.launch { viewModel.deleteClient(clienteId) }
    }
}
