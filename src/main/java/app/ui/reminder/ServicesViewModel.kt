package app.ui.reminder

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.local.clients.firestores.ClientsRepositoryImpl
import com.ixdenor.app.data.local.services.IServicesRepository
import app.roleselection.ActionSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ServicesViewModel(
    application: PeluqueriaApplication,
    val clientsRepository: ClientsRepositoryImpl,
    val servicesRepository: IServicesRepository
) : AndroidViewModel(application) {

    /**
     * The salon id of the last load; null before one (ActionSuspendLambda kind 6 stores it even when null).
     */
    var query: String? = null

    /**
     * The state stays Loading until both the clients and the services have emitted once.
     */
    val servicesState = MutableStateFlow<ReminderServicesUiState>(ReminderServicesUiState.Loading)
    val servicesFlow: StateFlow<ReminderServicesUiState> = servicesState.asStateFlow()

    init {
        // ActionSuspendLambda kind 6: every emission of the salon's active clients or its services
        // replaces the whole SalonEvent (what the appointment edit screen reads); without a salon
        // id, Error. Collection lasts until the view model is cleared and viewModelScope is cancelled.
        viewModelScope.launch(block = ActionSuspendLambda(this, null, 6) as suspend CoroutineScope.() -> Unit)
    }

}
