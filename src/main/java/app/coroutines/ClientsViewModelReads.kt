package app.coroutines

import app.ui.clients.ClientsViewModel
import clients.ClientMessage
import com.ixdenor.app.data.local.clients.firestores.IClientsRepository
import kotlinx.coroutines.flow.MutableStateFlow

// ClientsViewModel as kind 12 reads it: its salon, its repository, and the user message it posts.
internal val ClientsViewModel.salonId: String? get() = currentSalonId

internal val ClientsViewModel.repository: IClientsRepository get() = clientsRepository

private val clientMessages = java.util.WeakHashMap<ClientsViewModel, MutableStateFlow<ClientMessage?>>()

internal val ClientsViewModel.messages: MutableStateFlow<ClientMessage?>
    get() = synchronized(clientMessages) { clientMessages.getOrPut(this) { MutableStateFlow(null) } }
