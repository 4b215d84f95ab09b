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
    private val clientsRepository: ClientsRepositoryImpl,
    private val servicesRepository: IServicesRepository
) : AndroidViewModel(application) {

    /**
     * Reading query before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var query: String

    /**
     * The state stays Loading until the repository emits its first list.
     */
    private val _servicesState = MutableStateFlow<ServicesUiState>(ServicesUiState.Loading)
    val servicesState: StateFlow<ServicesUiState> = _servicesState.asStateFlow()

    init {
        viewModelScope.launch {

            // Every emission replaces the whole list. Collection lasts until the view model is
            // cleared and viewModelScope is cancelled.
            servicesRepository.getServices().collect { services ->
                _servicesState.value = ServicesUiState.Success(services)
            }
        }
    }

}
