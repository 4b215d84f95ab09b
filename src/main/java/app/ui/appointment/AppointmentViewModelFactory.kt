/*
 * Builds the ServicesViewModel that AppointmentEditScreen requests through viewModel(), passing it
 * the application and the two repositories the factory holds.
 */
package app.ui.appointment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.reminder.ServicesViewModel
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.local.clients.firestores.ClientsRepositoryImpl
import com.ixdenor.app.data.local.services.IServicesRepository

class AppointmentViewModelFactory(
    private val application: PeluqueriaApplication,
    private val clientRepository: ClientsRepositoryImpl,
    private val servicesRepository: IServicesRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ServicesViewModel or any of its supertypes, such as ViewModel.
        // Every other class makes require throw IllegalArgumentException.
        require(modelClass.isAssignableFrom(ServicesViewModel::class.java)) {
            "Unknown ViewModel class"
        }
        // The cast to T holds because the check above restricts T to ServicesViewModel or one of
        // its supertypes.
        @Suppress("UNCHECKED_CAST")
        return ServicesViewModel(
            application = application,
            clientsRepository = clientRepository,
            servicesRepository = servicesRepository
        ) as T
    }
}
