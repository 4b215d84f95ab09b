/*
 * Shows an edit dialog for one appointment and hands the edited copy back. The screen builds the
 * local and remote data objects, obtains a ServicesViewModel whose state flow supplies the service
 * and client lists, and keeps every editable field in remembered Compose state seeded from the
 * appointment. Date, time, duration and status are each edited in their own dialog, which is shown
 * while its boolean flag is true and closed by clearing that flag. Nothing is written back until
 * the confirm button copies the appointment with the edited values into onSave. Cancel and outside
 * dismissal only call onDismiss.
 */
package app.ui.appointment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import app.ui.duration.DurationPickerDialog
import app.ui.reminder.ClientDialog
import app.ui.reminder.SalonEvent
import app.ui.reminder.ServicesViewModel
import app.ui.appointment.DialogEntries
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.clients.firestores.ClientsRepository
import com.ixdenor.app.data.local.clients.firestores.ClientsRepositoryImpl
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Professional
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Composable
fun AppointmentEditScreen(
    appointment: Appointment,
    allProfessionals: List<Professional>,
    preferences: UserPreferencesStore,
    onDismiss: () -> Unit,
    onSave: (Appointment) -> Unit
) {
    val context = LocalContext.current
    // The cast throws ClassCastException if the application object is not a PeluqueriaApplication.
    // The same object also supplies servicesRepository below.
    val application = context.applicationContext as PeluqueriaApplication

    val database = AppDatabase.getInstance(application)
    val clientDao = database.clientDao()
    val serviceDao = database.serviceDao()
    // Only the remote source is remembered. The sync manager and repository below are constructed
    // again on every recomposition.
    val remoteClientDataSource = remember { ClientsRepository() }
    val syncManager = SyncTimestampManager(context)
    val clientRepository = ClientsRepositoryImpl(
        com.ixdenor.app.data.local.clients.ClientLocalRepositoryImpl(application),
        remoteClientDataSource,
        syncManager,
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    )

    val serviceRepository = application.servicesRepository
    val viewModelFactory = AppointmentViewModelFactory(application, clientRepository, serviceRepository)
    // viewModel() calls the factory only when the owner's store has no ServicesViewModel yet.
    // Repositories built on later recompositions are therefore not passed to the existing
    // instance.
    val servicesViewModel: ServicesViewModel = viewModel(factory = viewModelFactory)

    val servicesState by servicesViewModel.servicesFlow.collectAsState()
    // Until the flow holds a SalonEvent, both lists are empty, so the client and service sections
    // show only their headings.
    val services = (servicesState as? SalonEvent)?.services ?: emptyList()
    val allClients = (servicesState as? SalonEvent)?.clients ?: emptyList()

    // State
    var selectedClient by remember { mutableStateOf<com.ixdenor.app.data.model.Client?>(null) }
    // Client and service start as null rather than from the appointment's ids. No radio button is
    // checked at first, and saving without a pick keeps the original clientId and serviceId.
    var selectedService by remember { mutableStateOf<com.ixdenor.app.data.model.Service?>(null) }
    var showClientPicker by remember { mutableStateOf(false) }

    // UserPreferences() stands in until the store emits. Here the value is used only as a key that
    // restarts the preselection effect.
    val userPreferences by preferences.preferences.collectAsState(initial = UserPreferences())
    // Destructuring the MutableState gives the current value and its setter. Both the effect and
    // the radio buttons write through that setter.
    val (selectedProfessional, onProfessionalChange) = remember { mutableStateOf<Professional?>(null) }

    // Preselects the appointment's professional
    LaunchedEffect(userPreferences, allProfessionals) {
        // If no professional matches the appointment's one, the selection becomes null. This reruns
        // whenever preferences or the list change, overwriting a manual pick.
        onProfessionalChange(allProfessionals.find { it.id == appointment.professionalId })
    }

    // Notes, initialized from the existing appointment
    var notes by remember { mutableStateOf(appointment.notes) }

    // Date: siempre presente, nunca null
    var selectedDateTime by remember { mutableStateOf(appointment.dateTime) }
    // Falls back to 30 minutes when the appointment has no duration
    var selectedDuration by remember { mutableIntStateOf(if (appointment.duration > 0) appointment.duration else 30) }
    // The status picker never offers COMPLETED, but an appointment that already has it keeps it
    // unless another status is chosen.
    var selectedStatus by remember { mutableStateOf(appointment.status) }

    var showDatePicker by remember { mutableStateOf(false) }
    var showTimePicker by remember { mutableStateOf(false) }
    var showDurationPicker by remember { mutableStateOf(false) }
    var showStatusPicker by remember { mutableStateOf(false) }

    // The calendar is rebuilt on each recomposition from selectedDateTime, so the pickers open at
    // the current value. Each listener mutates it and then reads back its time. For example, with
    // 10:30 selected, picking a new day keeps 10:30, because set(year, month, day) leaves the time
    // fields alone.
    val calendar = Calendar.getInstance().also { it.time = selectedDateTime }
    val dateFormat = remember { SimpleDateFormat("dd/MM/yy", Locale.getDefault()) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }

    // COMPLETED is removed from the choices handed to DialogEntries.
    val allStatuses = AppointmentStatus.entries.filter { it != AppointmentStatus.COMPLETED }

    if (showDatePicker) {
        // The Unit key creates one dialog each time the flag turns true. When the flag turns
        // false, this effect leaves composition and onDispose closes the dialog.
        DisposableEffect(Unit) {
            val datePickerDialog = DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    calendar.set(year, month, day)
                    // calendar.time returns a new Date, so assigning it changes the state value
                    // and triggers recomposition.
                    selectedDateTime = calendar.time
                    showDatePicker = false
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Clearing the flag on every dismiss is needed because the dialog is created while the
            // flag is true. A cancel that left it set would stop the button from reopening it.
            datePickerDialog.setOnDismissListener { showDatePicker = false }
            datePickerDialog.show()
            onDispose {
                // The listener is removed before dismiss(), so closing the dialog from onDispose
                // does not write to the flag again.
                datePickerDialog.setOnDismissListener(null)
                datePickerDialog.dismiss()
            }
        }
    }

    if (showTimePicker) {
        DisposableEffect(Unit) {
            // The last argument, true, selects the 24-hour view, which matches the HH:mm label.
            val timePickerDialog = TimePickerDialog(
                context,
                TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    // Only hour and minute change. Seconds, milliseconds and the date carry over,
                    // so 09:15 becomes 14:40 on the same day.
                    selectedDateTime = calendar.time
                    showTimePicker = false
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            )
            timePickerDialog.setOnDismissListener { showTimePicker = false }
            timePickerDialog.show()
            onDispose {
                timePickerDialog.setOnDismissListener(null)
                timePickerDialog.dismiss()
            }
        }
    }

    if (showDurationPicker) {
        // The second lambda only closes the dialog. The third stores the chosen minutes and then
        // closes it.
        DurationPickerDialog(
            selectedDuration,
            { showDurationPicker = false },
            { minutes ->
                selectedDuration = minutes
                showDurationPicker = false
            }
        )
    }

    if (showStatusPicker) {
        // Only the filtered list is passed, so COMPLETED cannot be picked here.
        DialogEntries(
            current = selectedStatus,
            onDismiss = { showStatusPicker = false },
            onSave = { status ->
                selectedStatus = status
                showStatusPicker = false
            },
            statuses = allStatuses
        )
    }

    // Keeps the selections in step with the latest lists
    LaunchedEffect(allClients) {
        // The selection is replaced by the list's instance with the same id. If that id is
        // missing, for example a client just saved through ClientDialog that is not yet in the new
        // list, the selection becomes null and saving falls back to the appointment's clientId.
        selectedClient = selectedClient?.let { current -> allClients.find { it.id == current.id } }
    }
    LaunchedEffect(services) {
        // The same rule applies to services: the selection is matched by id, and a missing id
        // clears it.
        selectedService = selectedService?.let { current -> services.find { it.id == current.id } }
    }

    // The confirm button only calls onSave and does not close the dialog itself. Any null
    // selection is replaced by the appointment's existing id.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onSave(
                    appointment.copy(
                        clientId = selectedClient?.id ?: appointment.clientId,
                        serviceId = selectedService?.id ?: appointment.serviceId,
                        professionalId = selectedProfessional?.id ?: appointment.professionalId,
                        notes = notes,
                        dateTime = selectedDateTime,
                        duration = selectedDuration,
                        status = selectedStatus
                    )
                )
            }) {
                Text("Guardar")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar")
            }
        },
        title = { Text("Editar cita") },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text("Cliente")
                // One radio row is drawn per client, and the checked row is found by comparing
                // ids, not instances.
                allClients.forEach { client ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(
                            selected = client.id == selectedClient?.id,
                            onClick = { selectedClient = client }
                        )
                        Text(client.name)
                    }
                }
                // The ClientDialog is composed after this AlertDialog, once showClientPicker
                // becomes true.
                TextButton(onClick = { showClientPicker = true }) {
                    Text("Añadir cliente")
                }

                Text("Servicio")
                services.forEach { service ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(
                            selected = service.id == selectedService?.id,
                            onClick = { selectedService = service }
                        )
                        Text(service.name)
                    }
                }

                Text("Profesional")
                allProfessionals.forEach { professional ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(
                            selected = professional.id == selectedProfessional?.id,
                            onClick = { onProfessionalChange(professional) }
                        )
                        Text(professional.name)
                    }
                }

                TextButton(onClick = { showDatePicker = true }) {
                    // Both labels format the same Date with the default locale:
                    // day/month/two-digit year, and the 24-hour time.
                    Text(dateFormat.format(selectedDateTime))
                }
                TextButton(onClick = { showTimePicker = true }) {
                    Text(timeFormat.format(selectedDateTime))
                }
                TextButton(onClick = { showDurationPicker = true }) {
                    Text("$selectedDuration min")
                }
                TextButton(onClick = { showStatusPicker = true }) {
                    Text(selectedStatus.toString())
                }

                OutlinedTextField(
                    value = notes.orEmpty(),
                    onValueChange = { notes = it },
                    label = { Text("Notas") }
                )
            }
        }
    )

    if (showClientPicker) {
        // A saved client becomes the selection and closes the dialog. The allClients effect can
        // still clear it if a later list lacks its id.
        ClientDialog(
            onDismiss = { showClientPicker = false },
            onClientSaved = { client ->
                selectedClient = client
                showClientPicker = false
            }
        )
    }
}
