/*
 * Draws one list row for the client at position. ClientItem gets a remembered callback that stores
 * a chosen Client into selectedState, and a delete handler keyed on view model, list and position,
 * so a changed list or position rebuilds it.
 */
package app.ui.clients

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dispatch.ClientItem
import androidx.compose.runtime.currentComposer
import com.ixdenor.app.data.model.Client

class ClientListItemContent(
    val clients: List<Client>,
    val position: Int,
    val viewModel: ClientsViewModel,
    val selectedState: MutableState<Any?>
) {
    @Composable
    operator fun invoke() {
    val currentClient = this.clients[this.position]
    ClientItem(
        currentClient,
        remember { StateUpdateCallback(selectedState, 1) } as (Any?) -> Any?,
        remember(viewModel, clients, position) { ClientItemClickHandler(viewModel, clients, position) } as (Any?) -> Any?,
        currentComposer, 0
    )
}
}
