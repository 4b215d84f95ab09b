/*
 * Builds ServicesViewModel with a real ClientsRepositoryImpl and the app's services repository,
 * then waits on its servicesFlow. When a salon is signed in, the flow emits a SalonEvent listing
 * the salon's clients. When none is signed in, it emits the Error state.
 */
package app.ui.reminder

import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.clients.ClientLocalRepositoryImpl
import com.ixdenor.app.data.local.clients.firestores.ClientsRepository
import com.ixdenor.app.data.local.clients.firestores.ClientsRepositoryImpl
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.signInToSalon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServicesViewModelTest {
    @After
    fun tearDown() = resetProcessState()

    /** The appointment edit screen's view model, as AppointmentEditScreen wires it. */
    private fun viewModel(clients: ClientsRepositoryImpl) = ServicesViewModel(app, clients, app.servicesRepository)

    /**
     * SupervisorJob keeps one failing child coroutine of the repository from cancelling its other
     * work in this scope.
     */
    private fun clients() = ClientsRepositoryImpl(
        ClientLocalRepositoryImpl(app), ClientsRepository(), SyncTimestampManager(app), CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )

    @Test
    fun appointmentEditListsTheSalonsActiveClients() {
        signInToSalon("salon1@example.com")
        val clients = clients()
        // The saved client comes back with its id, which is what the flow's listing is matched on
        // below.
        val saved = runApp { clients.saveClient("salon1", Client(name = "Lucía")).getOrThrow() }
        viewModel(clients).servicesFlow.awaitFirst { it is SalonEvent && it.clients.any { c -> c.id == saved.id } }
    }

    @Test
    fun withoutASalonTheListsAreAnError() {
        // No sign-in happens here, so the view model has no salon to load.
        viewModel(clients()).servicesFlow.awaitFirst { it is ReminderServicesUiState.Error }
    }
}
