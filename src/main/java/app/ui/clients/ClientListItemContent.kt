package app.ui.clients

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.items.ClientItem
import com.ixdenor.app.data.model.Client
import animation.q_2

class ClientListItemContent(
    val clients: List<Client>,
    val position: Int,
    val viewModel: ClientsViewModel,
    val selectedState: MutableState<Any?>
) {
    @Composable
    operator fun invoke(scope: q_2) {
    val currentClient = this.clients[this.position]
    ClientItem(
        currentClient,
        remember { StateUpdateCallback(selectedState, 1) },
        remember(viewModel, clients, position) { ClientItemClickHandler(viewModel, clients, position) }
    )
}
}
