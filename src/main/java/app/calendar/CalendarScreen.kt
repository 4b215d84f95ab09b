package app.calendar

import android.Manifest
import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.booking.BookingLambda
import app.ui.appointment.DialogEntries
import app.ui.reminder.ClientDialog
import com.ixdenor.app.R
import com.ixdenor.app.data.calendar.AndroidCalendarSync
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.AppointmentStatus
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import x1.o_2

/**
 * The "calendar" route (r8.d_2.g): the agenda from its parts. The view model comes from
 * CalendarViewModelFactory and loads through BookingLambda kind 6's lifecycle observer; the top
 * bar's actions are CalendarLaunchAction 1 (reminders) and 0 (phone-calendar sync, after the
 * calendar permission); the professional filter and the view modes go through
 * AppointmentActionHandler 3 and 2, a row's tap through kind 0 (details), delete through kind 1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarScreen() {
    val context = LocalContext.current
    val application = context.applicationContext as Application
    val viewModel: CalendarViewModel = viewModel(factory = CalendarViewModelFactory(application))
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, viewModel) {
        BookingLambda(6, lifecycleOwner, viewModel).invoke(this) as androidx.compose.runtime.DisposableEffectResult
    }
    val state by viewModel.uiStateFlow.collectAsState()
    var showNewAppointment by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<Appointment?>(null) }
    val syncLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.all { it }) CalendarLaunchAction(viewModel, 0).invoke()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.calendar_title)) },
                actions = {
                    IconButton(onClick = { CalendarLaunchAction(viewModel, 1).invoke() }, enabled = !state.isSendingReminders,
                        content = o_2.content(CalendarComposables(state.isSendingReminders, 0)))
                    IconButton(onClick = {
                        if (AndroidCalendarSync.hasCalendarPermissions(context)) CalendarLaunchAction(viewModel, 0).invoke()
                        else syncLauncher.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
                    }, enabled = !state.isSyncingWithAndroidCalendar, content = o_2.content(CalendarComposables(state.isSyncingWithAndroidCalendar, 1)))
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { showNewAppointment = true }, content = o_2.content(CalendarComposableCache.addAppointmentContent))
        }
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            ProfessionalFilter(state, AppointmentActionHandler(viewModel, 3))
            ViewModeChips(state.selectedView, AppointmentActionHandler(viewModel, 2))
            listOfNotNull(state.calendarErrorMessage, state.professionalsErrorMessage, state.syncSuccessMessage, state.reminderResult)
                .forEach { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.primary) }
            when {
                state.isLoadingCalendar -> Box(Modifier.fillMaxWidth().padding(32.dp)) { CircularProgressIndicator() }
                state.appointments.isEmpty() -> Text(stringResource(R.string.calendar_no_appointments), Modifier.padding(16.dp))
                // The rows as AppointmentListBuilder 0 lays them out: SalonComposables.AppointmentItem keyed by id; a tap opens the details, the row's button the charge.
                else -> LazyColumn(Modifier.fillMaxSize(), content = AppointmentListBuilder(state.appointments,
                    AppointmentActionHandler(viewModel, 0), { it: Any? -> viewModel.openRecordCharge(it as Appointment) }, 0) as LazyListScope.() -> Unit)
            }
        }
    }

    state.selectedAppointment?.let { appointment ->
        AppointmentDetails(
            appointment,
            onDismiss = { viewModel.uiState.update { it.copy(selectedAppointment = null) } },
            onEdit = { viewModel.uiState.update { it.copy(selectedAppointment = null) }; editing = appointment },
            onDelete = {
                AppointmentActionHandler(viewModel, 1).invoke(appointment)
                viewModel.uiState.update { it.copy(selectedAppointment = null) }
            },
        )
    }
    editing?.let { appointment ->
        EditAppointmentDialog(
            appointment,
            onDismiss = { editing = null },
            onSave = { viewModel.updateAppointment(it); editing = null },
        )
    }
    if (showNewAppointment) {
        NewAppointmentDialog(
            state.clientsForPicker, state.availableProfessionals, state.services,
            onDismiss = { showNewAppointment = false },
            onSave = { viewModel.createAppointment(it); showNewAppointment = false },
        )
    }
    val chargeFor = state.appointmentForCharge
    if (state.showRecordChargeDialog && chargeFor != null) {
        RecordChargeDialog(viewModel, state, chargeFor)
    }
}

/**
 * The professional filter: "all" (its label CalendarComposableCache.viewAllProfessionalsContent) and
 * each professional, listed under the button while open; locked unless the role may change it
 * (canChangeProfessionalFilter).
 */
@Composable
private fun ProfessionalFilter(state: CalendarUiState, onSelect: (Any?) -> Unit) {
    val all = o_2.content<@Composable () -> Unit>(CalendarComposableCache.viewAllProfessionalsContent)
    val selected = state.availableProfessionals.find { it.id == state.selectedProfessionalId }
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        OutlinedButton(onClick = { expanded = !expanded }, enabled = state.canChangeProfessionalFilter, modifier = Modifier.fillMaxWidth()) {
            if (selected != null) Text(selected.name) else all()
        }
        if (expanded) {
            TextButton(onClick = { expanded = false; onSelect(null) }) { all() }
            state.availableProfessionals.forEach { TextButton(onClick = { expanded = false; onSelect(it.id) }) { Text(it.name) } }
        }
    }
}

/** The view modes (day, week, month, all); a pick goes to the handler. */
@Composable
internal fun ViewModeChips(selected: CalendarViewMode, onChange: (Any?) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        CalendarViewMode.entries.forEach { mode ->
            FilterChip(selected = mode == selected, onClick = { onChange(mode) }, label = { Text(stringResource(mode.mode)) })
        }
    }
}

/** The details of the tapped appointment, with edit and delete. */
@Composable
internal fun AppointmentDetails(appointment: Appointment, onDismiss: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    val format = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(appointment.clientName) },
        text = {
            Column {
                Text(stringResource(R.string.service_label) + ": " + appointment.serviceType)
                Text(stringResource(R.string.professional_label) + ": " + appointment.professionalName)
                Text(format.format(appointment.dateTime) + " · " + appointment.duration + " min")
                Text(stringResource(R.string.calendar_status_label) + ": " + appointment.status.name)
                if (appointment.notes.isNotEmpty()) Text(appointment.notes)
            }
        },
        confirmButton = { TextButton(onClick = onEdit) { Text(stringResource(R.string.calendar_edit)) } },
        dismissButton = {
            Row {
                IconButton(onClick = onDelete, content = o_2.content(CalendarComposables(false, 2)))
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            }
        },
    )
}

/** A pick among options: a button with the chosen option's name, the options listed under it while open. */
@Composable
private fun <T> Picker(label: String?, options: List<T>, selected: T?, name: (T) -> String, enabled: Boolean = true, onPick: (T) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Column {
        OutlinedButton(onClick = { expanded = !expanded }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            val shown = if (selected != null || label == null) name(selected as T) else "—"
            Text(if (label != null) "$label: $shown" else shown)
        }
        if (expanded) {
            options.forEach { option ->
                TextButton(onClick = { expanded = false; onPick(option) }) { Text(name(option)) }
            }
        }
    }
}

/**
 * The new appointment: client (or a new one through ClientDialog), professional, service, date and
 * time, notes; save stays disabled until client, professional and service are chosen.
 */
@Composable
internal fun NewAppointmentDialog(
    clients: List<Client>, professionals: List<Professional>, services: List<Service>,
    onDismiss: () -> Unit, onSave: (Appointment) -> Unit,
) {
    var client by remember { mutableStateOf<Client?>(null) }
    var professional by remember { mutableStateOf<Professional?>(null) }
    var service by remember { mutableStateOf<Service?>(null) }
    var notes by remember { mutableStateOf("") }
    var showClientDialog by remember { mutableStateOf(false) }
    val start = remember {
        Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    }
    var dateText by remember { mutableStateOf(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(start.time)) }
    var timeText by remember { mutableStateOf(SimpleDateFormat("HH:mm", Locale.getDefault()).format(start.time)) }
    val dateTime = parseDateTime(dateText, timeText)
    val canSave = client != null && professional != null && service != null && dateTime != null
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_new_appointment_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Picker(stringResource(R.string.client_label), clients, client, { it.name }) { client = it }
                TextButton(onClick = { showClientDialog = true }) { Text(stringResource(R.string.calendar_new_client)) }
                Picker(stringResource(R.string.professional_label), professionals, professional, { it.name }) { professional = it }
                Picker(stringResource(R.string.service_label), services, service, { it.name }) { service = it }
                OutlinedTextField(dateText, { dateText = it }, label = { Text(stringResource(R.string.calendar_date)) }, isError = dateTime == null)
                OutlinedTextField(timeText, { timeText = it }, label = { Text(stringResource(R.string.calendar_time)) }, isError = dateTime == null)
                OutlinedTextField(notes, { notes = it }, label = { Text(stringResource(R.string.dialog_appointment_notes_label)) })
            }
        },
        confirmButton = {
            TextButton(enabled = canSave, onClick = {
                val chosenService = service!!
                onSave(Appointment(
                    id = "", clientName = client!!.name, clientId = client!!.id, clientPhone = client!!.phone,
                    serviceType = chosenService.name, serviceId = chosenService.id, dateTime = dateTime!!,
                    duration = if (chosenService.duration > 0) chosenService.duration else 60,
                    professionalId = professional!!.id, professionalName = professional!!.name, notes = notes,
                ))
            }) { Text(stringResource(R.string.save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
    if (showClientDialog) {
        ClientDialog(onDismiss = { showClientDialog = false }, onClientSaved = { client = it; showClientDialog = false })
    }
}

/**
 * Editing a row's appointment: its date, time and status (the status picker DialogEntries, as
 * AppointmentEditScreen opens it).
 */
@Composable
internal fun EditAppointmentDialog(appointment: Appointment, onDismiss: () -> Unit, onSave: (Appointment) -> Unit) {
    var dateText by remember { mutableStateOf(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(appointment.dateTime)) }
    var timeText by remember { mutableStateOf(SimpleDateFormat("HH:mm", Locale.getDefault()).format(appointment.dateTime)) }
    var status by remember { mutableStateOf(appointment.status) }
    var showStatusPicker by remember { mutableStateOf(false) }
    val dateTime = parseDateTime(dateText, timeText)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.calendar_edit) + ": " + appointment.clientName) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(dateText, { dateText = it }, label = { Text(stringResource(R.string.calendar_date)) }, isError = dateTime == null)
                OutlinedTextField(timeText, { timeText = it }, label = { Text(stringResource(R.string.calendar_time)) }, isError = dateTime == null)
                OutlinedButton(onClick = { showStatusPicker = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.calendar_status_label) + ": " + status.name)
                }
            }
        },
        confirmButton = {
            TextButton(enabled = dateTime != null, onClick = { onSave(appointment.copy(dateTime = dateTime!!, status = status)) }) {
                Text(stringResource(R.string.save))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
    if (showStatusPicker) {
        DialogEntries(current = status, onDismiss = { showStatusPicker = false },
            onSave = { status = it; showStatusPicker = false }, statuses = AppointmentStatus.entries)
    }
}

/** "dd/MM/yyyy" and "HH:mm" as typed, or null when either does not parse. */
internal fun parseDateTime(date: String, time: String): Date? = try {
    SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).apply { isLenient = false }.parse("$date $time")
} catch (e: java.text.ParseException) {
    null
}

/**
 * Recording a charge from a row: the charge form (RoleSelectionContent.clientFormContent: the
 * professional, the price, the notes), confirmed through ProfessionalSelectHandler only with a
 * professional and a price above 0 (as ProfessionalSelectionLambda enables its button).
 */
@Composable
private fun RecordChargeDialog(viewModel: CalendarViewModel, state: CalendarUiState, appointment: Appointment) {
    val expanded = remember { mutableStateOf(false) }
    val professionalName = remember { mutableStateOf<String?>(appointment.professionalName.ifEmpty { null }) }
    val price = remember { mutableStateOf(state.services.find { it.id == appointment.serviceId }?.price?.toString() ?: "") }
    val notes = remember { mutableStateOf(appointment.serviceType) }
    val handlerState = remember { mutableStateOf<Any?>(state) }
    handlerState.value = state
    val professional = state.availableProfessionals.find { it.name == professionalName.value }
    val amount = price.value.toDoubleOrNull() ?: 0.0
    AlertDialog(
        onDismissRequest = { if (!state.isSavingCharge) CalendarLaunchAction(viewModel, 2).invoke() },
        title = { Text(stringResource(R.string.dialog_record_charge_title)) },
        text = {
            app.booking.clientFormContent(
                false, null, state.availableProfessionals.map { it.name }, state.saveChargeErrorMessage,
                expanded, professionalName, price, notes,
            )()
        },
        confirmButton = {
            TextButton(enabled = professional != null && amount > 0.0 && !state.isSavingCharge, onClick = {
                ProfessionalSelectHandler(viewModel, handlerState).invoke(professional, amount, notes.value)
            }) { Text(stringResource(R.string.dialog_record_charge_title)) }
        },
        dismissButton = { TextButton(onClick = { CalendarLaunchAction(viewModel, 2).invoke() }) { Text(stringResource(R.string.cancel)) } },
    )
}
