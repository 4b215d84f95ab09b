/*
 * Builds the services screen. ServicesScreen creates the view model from the application's
 * repositories and collects its UI state. It keeps two remembered values: the service being edited
 * and whether the form dialog shows. The list and each card body are drawn by lambda classes
 * passed to o_2.content, and ServiceItem draws one card. While the flag is true, ServiceFormDialog
 * holds the name, price, duration and professional in remembered states, and its save path reaches
 * the view model's saveService.
 */
package app.services

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Service
import x1.o_2

// Datos de ejemplo
internal val sampleProfessionals = listOf(
    com.ixdenor.app.data.model.Professional(id = "1", name = "Juan Perez"),
    com.ixdenor.app.data.model.Professional(id = "2", name = "Maria Gomez")
)

private val sampleService = Service(
    id = "1",
    name = "Corte de Pelo",
    duration = 30,
    price = 1500.0,
    professionalId = "1",
)

/**
 * Draws one service as a full-width card with 2 dp elevation; the edit and delete callbacks go
 * straight into the card body and are not called here.
 */
@OptIn(ExperimentalMaterial3Api::class)

@Composable
fun ServiceItem(
    service: com.ixdenor.app.data.model.Service,
    professionals: List<com.ixdenor.app.data.model.Professional>,

    onEdit: (com.ixdenor.app.data.model.Service) -> Unit,
    onDelete: (com.ixdenor.app.data.model.Service) -> Unit
) {
    val professional = professionals.find { it.id == service.professionalId }
    // When no professional has the service's professionalId, the all-professionals label is shown;
    // with the sample list, id "1" gives the first sample name and id "3" gives the fallback.
    val professionalName = professional?.name ?: stringResource(id = R.string.all_professionals)
    // The card body is ServiceScreenLambda kind 6 (service, professional name, edit, delete).
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = o_2.content(app.admin.ServiceScreenLambda(service, professionalName, onEdit, onDelete, 6))
    )
}



/**
 * Form dialog for a new service when service is null, or for editing the given one; the fields
 * start from that service's values or empty.
 */
@Composable
fun ServiceFormDialog(
    service: com.ixdenor.app.data.model.Service?,
    professionals: List<com.ixdenor.app.data.model.Professional>,
    onDismiss: () -> Unit,
    onSave: (com.ixdenor.app.data.model.Service) -> Unit
) {
    // Keyed on service, so opening the dialog for another service resets the field, while
    // recompositions for the same one keep typed text.
    val name = remember(service) { mutableStateOf(service?.name ?: "") }
    // Price and duration are edited as text; a price of 1500.0 starts as "1500.0" and a duration
    // of 30 as "30", and a null service leaves both empty.
    val price = remember(service) { mutableStateOf(service?.price?.toString() ?: "") }
    val duration = remember(service) {
        mutableStateOf(service?.duration?.toString() ?: "")
    }

    // Seleccionar profesional por defecto
    val selectedProfessional = remember(service) {
        // Preselects the service's professional; for a new service, or an id missing from the
        // list, it starts as null.
        mutableStateOf(professionals.find { it.id == service?.professionalId })
    }

    // Starts false and has no key, so it is not reset when the service changes.
    val isActive = remember {
        mutableStateOf(
            value = false,
        )
    }

    // Tapping outside the dialog and the cancel button both call onDismiss; the confirm block
    // reads the same states the form fields write.
    AlertDialog(
        onDismissRequest = onDismiss,
        // The confirm button is ReminderContentLambda kind 1 (hands on the edited copy, then closes).
        confirmButton = {
            app.ui.reminder.ReminderContentLambda(
                service = service,
                onDismiss = onDismiss,
                onSave = onSave,
                name = name,
                price = price,
                duration = duration,
                selectedProfessional = selectedProfessional,
            )()
        },
        // The cancel button is ScreenBlocks kind 18 (a TextButton with the dialog's cancel label).
        dismissButton = o_2.content(app.ui.ScreenBlocks(onDismiss, 18)),
        // The title is ServiceTitleLambda mode 1 (add or edit title by whether a service is given).
        title = o_2.content(app.booking.ServiceTitleLambda(service, 1)),
        text = {
            app.services.ServiceFormFields(
                name = name,
                price = price,
                duration = duration,
                isActive = isActive,
                selectedProfessional = selectedProfessional,
                professionals = professionals,
            )
        }
    )
}


/**
 * Entry point of the screen; navController is only passed on to the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)

@Composable
fun ServicesScreen(navController: b6.j0_2) {
    // The application context must be PeluqueriaApplication, or the cast throws
    // ClassCastException.
    val context = androidx.compose.ui.platform.LocalContext.current.applicationContext
    val application = context as PeluqueriaApplication

    // Factory para el ViewModel
    val factory = ServicesViewModelFactory(
        application.servicesRepository,
        application.clientRepository.value.professionalDao(),
        application.settingsRepository,
        application
    )
    // The factory is rebuilt on each recomposition, but viewModel only uses it when no instance
    // exists yet for this owner.
    val viewModel: ServicesViewModel = androidx.lifecycle.viewmodel.compose.viewModel(factory = factory)
    // Reading uiState.value below makes the screen recompose whenever the view model emits a new
    // state.
    val uiState = viewModel.uiState.collectAsState()

    // Both states are x1.s0_2s: ServiceScreenLambda kind 7 and the list rows cast them to it.
    val showDialog = remember { x1.s0_2.of(mutableStateOf(false)) }
    // A null service here makes the dialog start empty, as for a new service.
    val editing = remember { x1.s0_2.of(mutableStateOf<com.ixdenor.app.data.model.Service?>(null)) }
    // Remembered so the snackbar host and its queued messages survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the error text, so the effect restarts only when the error changes; a change
    // cancels any report still running.
    LaunchedEffect(uiState.value.error) {
        showServicesError(uiState, snackbarHostState, viewModel)
    }

    Scaffold(
        topBar = { ServicesTopBar(navController) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = { AddServiceButton(editing, showDialog) },
        // The list is ServiceScreenLambda kind 7 (state, view model, edited service, dialog flag).
        content = o_2.content(app.admin.ServiceScreenLambda(uiState, viewModel, editing, showDialog, 7))
    )

    // The dialog is drawn after the Scaffold and only while the flag is true; onSave only calls
    // saveService, and closing is left to onDismiss.
    if (showDialog.value) {
        ServiceFormDialog(
            service = editing.value,
            professionals = uiState.value.professionals,
            onDismiss = { showDialog.value = false },
            onSave = { viewModel.saveService(it) }
        )
    }
}
