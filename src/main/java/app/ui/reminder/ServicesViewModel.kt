package app.ui.reminder

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.local.clients.firestores.ClientsRepositoryImpl
import com.ixdenor.app.data.local.services.IServicesRepository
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
     * The state stays Loading until the repository emits its first list.
     */
    val servicesState = MutableStateFlow<ReminderServicesUiState>(ReminderServicesUiState.Loading)
    val servicesFlow: StateFlow<ReminderServicesUiState> = servicesState.asStateFlow()

    init {
        viewModelScope.launch {

            // Every emission replaces the whole list. Collection lasts until the view model is
            // cleared and viewModelScope is cancelled.
            servicesRepository.getAllServices().collect { services ->
                servicesState.value = ReminderServicesUiState.Success(services)
            }
        }
    }

}
