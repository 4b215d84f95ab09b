/*
 * Checks ServicesViewModel, built the way ServicesScreen builds it, as it lists, saves and deletes
 * services in salon1's Firestore data. Each test starts from a view model whose state already
 * lists service s1, then waits with awaitFirst for the change it expects.
 */
package app.services

import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.model.Service
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServicesViewModelTest {
    @After
    fun tearDown() {
        // The repository's listener is stopped first, before the process state is reset.
        app.servicesRepository.stopListening()
        resetProcessState()
    }

    /** A view model as ServicesScreen builds it, once the salon's service "s1" is listed. */
    private fun viewModel(): ServicesViewModel {
        runApp { app.settingsRepository.saveSalonId("salon1") }
        openSalon().collection("salon1").document("data").collection("services").document("s1")
            .set(Service(name = "Corte", price = 12.0))
        val viewModel = ServicesViewModel(app.servicesRepository, app.database.professionalDao(), app.settingsRepository, app)
        // Waiting here makes every test start with s1 already in the state.
        viewModel.uiState.awaitFirst { state -> state.services.any { it.id == "s1" } }
        return viewModel
    }

    @Test
    fun listsTheSalonsServices() {
        // single() also proves that s1 is the only service listed.
        viewModel().uiState.awaitFirst { state -> !state.isLoading && state.services.single().name == "Corte" }
    }

    @Test
    fun savedServiceJoinsTheList() {
        val viewModel = viewModel()
        // The saved service appears once the repository's listing includes it.
        viewModel.saveService(Service(name = "Tinte", price = 30.0))
        viewModel.uiState.awaitFirst { state -> state.services.any { it.name == "Tinte" && it.price == 30.0 } }
    }

    @Test
    fun deletedServiceLeavesTheList() {
        val viewModel = viewModel()
        viewModel.deleteService("s1")
        viewModel.uiState.awaitFirst { state -> state.services.none { it.id == "s1" } }
    }
}
